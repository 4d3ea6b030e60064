/*
 * Bridges AppModule's OrderItemDao method to the Dagger Factory interface: create() captures the
 * module, and get() fetches a checked, non-null DAO on demand.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.dishes.OrderItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OrderItemDao$app_salateiraReleaseFactory implements Factory<OrderItemDao> {
  private final AppModule module;

  public AppModule_OrderItemDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderItemDao get() {
    return orderItemDao$app_salateiraRelease(module);
  }

  public static AppModule_OrderItemDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_OrderItemDao$app_salateiraReleaseFactory(module);
  }

  /**
   * Public and static, so the DAO can be built directly from a module without constructing this
   * factory. The null check applies on both paths.
   */
  public static OrderItemDao orderItemDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.orderItemDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
