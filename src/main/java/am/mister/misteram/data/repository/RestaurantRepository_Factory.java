/*
 * Builds RestaurantRepository objects from seven dependencies: the REST service,
 * PreferencesHelper, the restaurant, restaurant-details and favorite-restaurant DAOs, an
 * AddressRepository and a DataManager. The constructor only keeps the providers; get() resolves
 * all seven in parameter order and hands them to newInstance, which invokes the
 * RestaurantRepository constructor. Because an AddressRepository is itself a dependency, building
 * this repository also pulls in whatever the AddressRepository provider needs.
 */
package am.mister.misteram.data.repository;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao;
import am.mister.misteram.data.dao.restaurant.RestaurantDao;
import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.network.ApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepository_Factory implements Factory<RestaurantRepository> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider;

  private final Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Supplies the DataManager, the last constructor argument, which is resolved after the
   * AddressRepository.
   */
  private final Provider<DataManager> dataManagerProvider;

  public RestaurantRepository_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider,
      Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.restaurantDetailsDaoProvider = restaurantDetailsDaoProvider;
    this.restaurantFavoriteDaoProvider = restaurantFavoriteDaoProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Seven lookups run left to right on each call. If one throws, the providers before it have
   * already been asked for their values, and the repository is not built.
   */
  @Override
  public RestaurantRepository get() {
    return newInstance(apiRestServiceProvider.get(), preferencesHelperProvider.get(), restaurantDaoProvider.get(), restaurantDetailsDaoProvider.get(), restaurantFavoriteDaoProvider.get(), addressRepositoryProvider.get(), dataManagerProvider.get());
  }

  public static RestaurantRepository_Factory create(
      Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider,
      Provider<RestaurantFavoriteDao> restaurantFavoriteDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RestaurantRepository_Factory(apiRestServiceProvider, preferencesHelperProvider, restaurantDaoProvider, restaurantDetailsDaoProvider, restaurantFavoriteDaoProvider, addressRepositoryProvider, dataManagerProvider);
  }

  /**
   * Takes already resolved values, so code holding a DataManager and an AddressRepository can
   * build the repository without providers. The argument order must match the constructor exactly.
   */
  public static RestaurantRepository newInstance(ApiRestService apiRestService,
      PreferencesHelper preferencesHelper, RestaurantDao restaurantDao,
      RestaurantDetailsDao restaurantDetailsDao, RestaurantFavoriteDao restaurantFavoriteDao,
      AddressRepository addressRepository, DataManager dataManager) {
    return new RestaurantRepository(apiRestService, preferencesHelper, restaurantDao, restaurantDetailsDao, restaurantFavoriteDao, addressRepository, dataManager);
  }
}
