/*
 * Produces UnavailableAddressPresenter objects under Dagger's Factory contract. Four providers are
 * held from construction: preferences, the data manager, and the restaurant and address
 * repositories. get() draws one value from each and hands them to newInstance, which runs the
 * presenter constructor. create wraps the constructor as a static entry point.
 */
package am.mister.misteram.ui.map.unavailable;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnavailableAddressPresenter_Factory
    implements Factory<UnavailableAddressPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public UnavailableAddressPresenter_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public UnavailableAddressPresenter get() {
    // Each call resolves all four providers and constructs a new presenter, so nothing is shared
    // between results unless a provider itself hands back the same object.
    return newInstance(preferencesHelperProvider.get(), dataManagerProvider.get(), restaurantRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static UnavailableAddressPresenter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new UnavailableAddressPresenter_Factory(preferencesHelperProvider, dataManagerProvider, restaurantRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * The argument order follows the UnavailableAddressPresenter constructor: preferences, data
   * manager, restaurants, addresses. It is not the order MapPresenter takes, which also needs a
   * city DAO.
   */
  public static UnavailableAddressPresenter newInstance(PreferencesHelper preferencesHelper,
      DataManager dataManager, RestaurantRepository restaurantRepository,
      AddressRepository addressRepository) {
    return new UnavailableAddressPresenter(preferencesHelper, dataManager, restaurantRepository, addressRepository);
  }
}
