/*
 * Supplies FilterInteractor objects through Dagger's Factory interface by holding one javax.inject
 * Provider for each of the interactor's five constructor dependencies and resolving them only when
 * an instance is requested. The static create method wraps the five providers in a factory, get
 * pulls one value from each provider and passes it to newInstance, and newInstance calls the
 * FilterInteractor constructor directly. The only state is the five final provider fields, set
 * once in the constructor.
 */
package am.mister.misteram.business;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.restaurant.RestaurantDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterInteractor_Factory implements Factory<FilterInteractor> {
  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FilterInteractor_Factory(
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public FilterInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. Each call builds a new FilterInteractor, while whether the
    // dependencies are shared between calls depends on how each provider is bound.
    return newInstance(restaurantDaoProvider.get(), restaurantRepositoryProvider.get(), addressRepositoryProvider.get(), dataManagerProvider.get(), preferencesHelperProvider.get());
  }

  public static FilterInteractor_Factory create(
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new FilterInteractor_Factory(restaurantDaoProvider, restaurantRepositoryProvider, addressRepositoryProvider, dataManagerProvider, preferencesHelperProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers. Both get and create end up at the
   * FilterInteractor constructor through here, so a change to that constructor's parameters has to
   * be mirrored in this signature, in get, and in the fields.
   */
  public static FilterInteractor newInstance(RestaurantDao restaurantDao,
      RestaurantRepository restaurantRepository, AddressRepository addressRepository,
      DataManager dataManager, PreferencesHelper preferencesHelper) {
    return new FilterInteractor(restaurantDao, restaurantRepository, addressRepository, dataManager, preferencesHelper);
  }
}
