/*
 * Builds RestaurantDao objects from a RestaurantFavoriteDao and a PreferencesHelper. The
 * constructor stores the two providers, get() resolves them in that order, and newInstance
 * receives the values. create wraps the constructor so callers can build the factory from
 * providers without using new.
 */
package am.mister.misteram.data.dao.restaurant;

import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDao_Factory implements Factory<RestaurantDao> {
  private final Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RestaurantDao_Factory(Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.restaurantFavoriteDaoProvider = restaurantFavoriteDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * The argument order passed to newInstance must match the RestaurantDao constructor, with the
   * favorites DAO first and the preferences helper second.
   */
  @Override
  public RestaurantDao get() {
    return newInstance(restaurantFavoriteDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static RestaurantDao_Factory create(
      Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RestaurantDao_Factory(restaurantFavoriteDaoProvider, preferencesHelperProvider);
  }

  public static RestaurantDao newInstance(RestaurantFavoriteDao restaurantFavoriteDao,
      PreferencesHelper preferencesHelper) {
    return new RestaurantDao(restaurantFavoriteDao, preferencesHelper);
  }
}
