/*
 * Delivers the RestaurantFavoriteDao bound in AppModule. The factory stores only the module and
 * routes get() through a static helper that guarantees a non-null DAO.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory implements Factory<RestaurantFavoriteDao> {
  private final AppModule module;

  public AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestaurantFavoriteDao get() {
    // Each call reaches the module again, so reuse of one DAO instance depends on the module, not
    // on this class.
    return restaurantFavoriteDao$app_salateiraRelease(module);
  }

  public static AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory create(
      AppModule module) {
    return new AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below instead of returning a null DAO.
   */
  public static RestaurantFavoriteDao restaurantFavoriteDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.restaurantFavoriteDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
