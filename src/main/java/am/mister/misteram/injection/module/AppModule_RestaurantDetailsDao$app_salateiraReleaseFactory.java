/*
 * Makes AppModule's RestaurantDetailsDao available as a Dagger Factory: create() records the
 * module, and each get() calls the module method and rejects a null result with a
 * NullPointerException.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory implements Factory<RestaurantDetailsDao> {
  private final AppModule module;

  public AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestaurantDetailsDao get() {
    return restaurantDetailsDao$app_salateiraRelease(module);
  }

  public static AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory create(
      AppModule module) {
    // Equivalent to the public constructor; the module reference is kept for the factory's
    // lifetime.
    return new AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory(module);
  }

  /**
   * Shared by get() and by any caller that holds only the module.
   */
  public static RestaurantDetailsDao restaurantDetailsDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.restaurantDetailsDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
