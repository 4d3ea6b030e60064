/*
 * Exposes AppModule's OrderDao method through the Factory interface, so graph code can call get()
 * without knowing the module method. A null return is rejected.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.order.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OrderDao$app_salateiraReleaseFactory implements Factory<OrderDao> {
  private final AppModule module;

  public AppModule_OrderDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderDao get() {
    // Nothing is memoized here: each get() runs the module method again and returns whatever it
    // gives.
    return orderDao$app_salateiraRelease(module);
  }

  public static AppModule_OrderDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_OrderDao$app_salateiraReleaseFactory(module);
  }

  public static OrderDao orderDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.orderDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
