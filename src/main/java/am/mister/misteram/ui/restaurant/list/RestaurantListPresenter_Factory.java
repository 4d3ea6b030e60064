/*
 * Creates RestaurantListPresenter objects for Dagger from six providers: the restaurant
 * interactor, the data manager, the preferences helper, the address repository, the Android
 * Application and the schedulers. The constructor and create only store the providers, so building
 * the factory triggers no dependency lookup. Each get call reads all six providers and forwards
 * the values to newInstance, which calls the presenter constructor, so every get returns a
 * separate presenter.
 */
package am.mister.misteram.ui.restaurant.list;

import am.mister.misteram.business.restaurant.RestaurantInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListPresenter_Factory implements Factory<RestaurantListPresenter> {
  /**
   * The six provider fields are final and set once in the constructor, and their order here
   * matches the order in which get reads them.
   */
  private final Provider<RestaurantInteractor> restaurantInteractorProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public RestaurantListPresenter_Factory(Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RestaurantListPresenter get() {
    // Arguments are fetched left to right, interactor first and schedulers last. If any provider's
    // get throws, no presenter is built and the providers after it are not asked.
    return newInstance(restaurantInteractorProvider.get(), dataManagerProvider.get(), preferencesHelperProvider.get(), addressRepositoryProvider.get(), applicationProvider.get(), schedulersProvider.get());
  }

  public static RestaurantListPresenter_Factory create(
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RestaurantListPresenter_Factory(restaurantInteractorProvider, dataManagerProvider, preferencesHelperProvider, addressRepositoryProvider, applicationProvider, schedulersProvider);
  }

  /**
   * Parameter order must match the RestaurantListPresenter constructor. This method can also be
   * called directly with hand-made dependencies, without going through providers.
   */
  public static RestaurantListPresenter newInstance(RestaurantInteractor restaurantInteractor,
      DataManager dataManager, PreferencesHelper preferencesHelper,
      AddressRepository addressRepository, Application application,
      SchedulersProvider schedulersProvider) {
    return new RestaurantListPresenter(restaurantInteractor, dataManager, preferencesHelper, addressRepository, application, schedulersProvider);
  }
}
