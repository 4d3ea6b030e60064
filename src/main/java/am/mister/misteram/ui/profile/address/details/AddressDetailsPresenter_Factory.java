/*
 * Builds address details presenters from five dependencies held as providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the presenter constructor.
 * create and the constructor only store the providers, so no dependency is resolved until get()
 * runs. The static newInstance lets callers that already hold the five objects build a presenter
 * without providers.
 */
package am.mister.misteram.ui.profile.address.details;

import am.mister.misteram.business.address.details.AddressDetailsInteractor;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailsPresenter_Factory implements Factory<AddressDetailsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AddressDetailsInteractor> interactorProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Only stores the providers and calls get() on none of them, so any failure inside a dependency
   * shows up at the first get() rather than here.
   */
  public AddressDetailsPresenter_Factory(Provider<Application> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider, Provider<AddressDetailsInteractor> interactorProvider, Provider<AddressRepository> addressRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.interactorProvider = interactorProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressDetailsPresenter get() {
    // Arguments are fetched left to right, application first and address repository last, matching
    // newInstance's parameters; each call makes a new presenter.
    return newInstance(applicationProvider.get(), preferencesHelperProvider.get(), schedulersProvider.get(), interactorProvider.get(), addressRepositoryProvider.get());
  }

  public static AddressDetailsPresenter_Factory create(Provider<Application> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider, Provider<AddressDetailsInteractor> interactorProvider, Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressDetailsPresenter_Factory(applicationProvider, preferencesHelperProvider, schedulersProvider, interactorProvider, addressRepositoryProvider);
  }

  public static AddressDetailsPresenter newInstance(Application application, PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider, AddressDetailsInteractor interactor, AddressRepository addressRepository) {
    // Forwards the five values unchanged, in the order the presenter constructor declares them.
    return new AddressDetailsPresenter(application, preferencesHelper, schedulersProvider, interactor, addressRepository);
  }
}
