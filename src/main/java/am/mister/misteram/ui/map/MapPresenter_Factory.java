/*
 * Supplies MapPresenter objects via Dagger's Factory contract. The constructor keeps five
 * providers: preferences, the city DAO, the data manager, and the restaurant and address
 * repositories. get() resolves all five and forwards them to newInstance, which invokes the
 * MapPresenter constructor with the same argument order. create is a static wrapper around the
 * constructor.
 */
package am.mister.misteram.ui.map;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.CityDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public MapPresenter_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public MapPresenter get() {
    // All five get() calls happen before the presenter is built, so a failure in any provider
    // leaves no partly built MapPresenter. Nothing is kept between calls, so each get() yields a
    // new object.
    return newInstance(preferencesHelperProvider.get(), cityDaoProvider.get(), dataManagerProvider.get(), restaurantRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static MapPresenter_Factory create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new MapPresenter_Factory(preferencesHelperProvider, cityDaoProvider, dataManagerProvider, restaurantRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Usable on its own to build a presenter from values already in hand, bypassing the providers.
   * Its parameter order is the one get() follows.
   */
  public static MapPresenter newInstance(PreferencesHelper preferencesHelper, CityDao cityDao,
      DataManager dataManager, RestaurantRepository restaurantRepository,
      AddressRepository addressRepository) {
    return new MapPresenter(preferencesHelper, cityDao, dataManager, restaurantRepository, addressRepository);
  }
}
