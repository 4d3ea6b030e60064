package am.mister.misteram.business.restaurant;

import am.mister.misteram.data.dao.restaurant.RestaurantDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates RestaurantInteractor objects from three lazily resolved dependencies: a restaurant
 * repository, a restaurant DAO and the preferences helper. The create method stores the providers,
 * get resolves all three in constructor order, and newInstance performs the constructor call.
 */
public final class RestaurantInteractor_Factory implements Factory<RestaurantInteractor> {
  private final Provider<RestaurantRepository> repositoryProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RestaurantInteractor_Factory(Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public RestaurantInteractor get() {
    // Every call queries all three providers and builds a new RestaurantInteractor. Nothing is
    // cached in the factory itself.
    return newInstance(repositoryProvider.get(), restaurantDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static RestaurantInteractor_Factory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RestaurantInteractor_Factory(repositoryProvider, restaurantDaoProvider, preferencesHelperProvider);
  }

  /**
   * The argument order must match the RestaurantInteractor constructor, and get supplies its
   * resolved values in exactly this order.
   */
  public static RestaurantInteractor newInstance(RestaurantRepository repository,
      RestaurantDao restaurantDao, PreferencesHelper preferencesHelper) {
    return new RestaurantInteractor(repository, restaurantDao, preferencesHelper);
  }
}
