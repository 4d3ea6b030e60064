/*
 * Creates address list presenters from a repository, the application, a preferences helper and a
 * schedulers provider. The constructor and create only keep the four providers; get() resolves
 * them and delegates to newInstance, which invokes the presenter constructor. Unlike the details
 * factory, the repository comes first here, matching this presenter's own constructor.
 */
package am.mister.misteram.ui.profile.address.list;

import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AddressListPresenter_Factory(Provider<AddressRepository> repositoryProvider, Provider<Application> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Each call resolves all four providers anew and returns a new presenter; the order
    // repository, application, preferences, schedulers must match newInstance.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), preferencesHelperProvider.get(), schedulersProvider.get());
  }

  public static AddressListPresenter_Factory create(Provider<AddressRepository> repositoryProvider, Provider<Application> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new AddressListPresenter_Factory(repositoryProvider, applicationProvider, preferencesHelperProvider, schedulersProvider);
  }

  public static AddressListPresenter newInstance(AddressRepository repository, Application application, PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider) {
    // Needs no providers, so code already holding the four objects can build the presenter
    // directly.
    return new AddressListPresenter(repository, application, preferencesHelper, schedulersProvider);
  }
}
