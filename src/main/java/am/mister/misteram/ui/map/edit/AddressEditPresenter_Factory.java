/*
 * Creates AddressEditPresenter objects through Dagger's Factory interface. Seven providers are
 * captured at construction: the address and restaurant repositories, the Application, the data
 * manager, preferences, an AddressDetailsInteractor and a SchedulersProvider. get() resolves each
 * one and passes the results to newInstance, which calls the presenter's constructor. create
 * offers a static route to the factory itself.
 */
package am.mister.misteram.ui.map.edit;

import am.mister.misteram.business.address.details.AddressDetailsInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditPresenter_Factory implements Factory<AddressEditPresenter> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AddressDetailsInteractor> interactorProvider;

  /**
   * Holds a Provider whose value is itself a SchedulersProvider. get() is called on this outer
   * Provider to obtain the SchedulersProvider passed to the presenter.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public AddressEditPresenter_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressDetailsInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // Providers are resolved in the same order as the constructor parameters. If one throws, the
    // presenter is not constructed and the exception reaches the caller of get(). No result is
    // cached, so two get() calls give two presenters.
    return newInstance(addressRepositoryProvider.get(), applicationProvider.get(), dataManagerProvider.get(), restaurantRepositoryProvider.get(), preferencesHelperProvider.get(), interactorProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the constructor. No provider is read until get() is called on the returned factory.
   */
  public static AddressEditPresenter_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddressDetailsInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AddressEditPresenter_Factory(addressRepositoryProvider, applicationProvider, dataManagerProvider, restaurantRepositoryProvider, preferencesHelperProvider, interactorProvider, schedulersProvider);
  }

  /**
   * Takes already resolved values, so a caller holding concrete objects can build the presenter
   * without Provider wrappers. The parameter order here has to match the AddressEditPresenter
   * constructor.
   */
  public static AddressEditPresenter newInstance(AddressRepository addressRepository,
      Application application, DataManager dataManager,
      RestaurantRepository restaurantRepository, PreferencesHelper preferencesHelper,
      AddressDetailsInteractor interactor, SchedulersProvider schedulersProvider) {
    return new AddressEditPresenter(addressRepository, application, dataManager, restaurantRepository, preferencesHelper, interactor, schedulersProvider);
  }
}
