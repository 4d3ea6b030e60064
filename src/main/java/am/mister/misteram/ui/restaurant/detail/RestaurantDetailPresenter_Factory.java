/*
 * Creates RestaurantDetailPresenter objects for Dagger from seven providers: restaurant and
 * address repositories, a details interactor, a preferences helper, a data manager, the
 * Application and a schedulers provider. The constructor or create stores the providers. get pulls
 * one value from each provider and passes them to newInstance, which calls the presenter's
 * constructor. newInstance can also be called directly when the dependencies are already in hand.
 */
package am.mister.misteram.ui.restaurant.detail;

import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailPresenter_Factory implements Factory<RestaurantDetailPresenter> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<RestaurantDetailsInteractor> interactorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * All seven provider types differ, so a misordered argument is rejected by the compiler rather
   * than wiring in the wrong dependency.
   */
  public RestaurantDetailPresenter_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantDetailsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider, Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call reads every provider once, in constructor order, and returns a new presenter.
   * Because there are seven get calls per presenter, any provider that builds fresh objects
   * creates one set per presenter.
   */
  @Override
  public RestaurantDetailPresenter get() {
    return newInstance(restaurantRepositoryProvider.get(), interactorProvider.get(), preferencesHelperProvider.get(), addressRepositoryProvider.get(), dataManagerProvider.get(), applicationProvider.get(), schedulersProvider.get());
  }

  public static RestaurantDetailPresenter_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantDetailsInteractor> interactorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DataManager> dataManagerProvider, Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RestaurantDetailPresenter_Factory(restaurantRepositoryProvider, interactorProvider, preferencesHelperProvider, addressRepositoryProvider, dataManagerProvider, applicationProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely. The caller supplies all seven values in the presenter
   * constructor's order: restaurant repository, interactor, preferences helper, address
   * repository, data manager, application, schedulers.
   */
  public static RestaurantDetailPresenter newInstance(
      RestaurantRepository restaurantRepository, RestaurantDetailsInteractor interactor,
      PreferencesHelper preferencesHelper, AddressRepository addressRepository,
      DataManager dataManager, Application application, SchedulersProvider schedulersProvider) {
    return new RestaurantDetailPresenter(restaurantRepository, interactor, preferencesHelper, addressRepository, dataManager, application, schedulersProvider);
  }
}
