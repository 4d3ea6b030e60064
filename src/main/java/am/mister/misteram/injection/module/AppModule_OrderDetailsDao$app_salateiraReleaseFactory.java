/*
 * Supplies an OrderDetailsDao by calling AppModule each time get() runs. The static helper holds
 * the shared logic and turns a null from the module into a NullPointerException.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.order.OrderDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OrderDetailsDao$app_salateiraReleaseFactory implements Factory<OrderDetailsDao> {
  private final AppModule module;

  public AppModule_OrderDetailsDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsDao get() {
    return orderDetailsDao$app_salateiraRelease(module);
  }

  /**
   * Only stores the module; nothing is called on it until get() is invoked.
   */
  public static AppModule_OrderDetailsDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_OrderDetailsDao$app_salateiraReleaseFactory(module);
  }

  public static OrderDetailsDao orderDetailsDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.orderDetailsDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
