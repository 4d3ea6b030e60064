/*
 * Wraps AppModule's DishFavoriteDao method as a Dagger Factory: create() builds the factory, and
 * get() asks the module for the DAO on every request.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.favorite.DishFavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DishFavoriteDao$app_salateiraReleaseFactory implements Factory<DishFavoriteDao> {
  private final AppModule module;

  public AppModule_DishFavoriteDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DishFavoriteDao get() {
    return dishFavoriteDao$app_salateiraRelease(module);
  }

  public static AppModule_DishFavoriteDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_DishFavoriteDao$app_salateiraReleaseFactory(module);
  }

  /**
   * Static, so a caller holding only the module can obtain the DAO. A null from the module fails
   * here with a NullPointerException carrying the message below.
   */
  public static DishFavoriteDao dishFavoriteDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.dishFavoriteDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
