/*
 * Builds ProfileDataPresenter objects for Dagger from four providers. The instance form keeps the
 * providers, and on each get it pulls one value from every provider and passes them to
 * newInstance. The static newInstance takes ready values, so a caller that already holds the
 * dependencies can construct a presenter without any providers.
 */
package am.mister.misteram.ui.profile.data;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataPresenter_Factory implements Factory<ProfileDataPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ProfileDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call builds a new presenter through its constructor. Whether the dependencies are shared
   * between presenters depends on what each provider returns.
   */
  @Override
  public ProfileDataPresenter get() {
    return newInstance(dataManagerProvider.get(), applicationProvider.get(),
        preferencesHelperProvider.get(), schedulersProvider.get());
  }

  public static ProfileDataPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ProfileDataPresenter_Factory(dataManagerProvider, applicationProvider, preferencesHelperProvider, schedulersProvider);
  }

  /**
   * Arguments go to the constructor in this order: data manager, application, preferences helper,
   * schedulers. The order must match the constructor's parameter list.
   */
  public static ProfileDataPresenter newInstance(DataManager dataManager, Application application,
      PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider) {
    return new ProfileDataPresenter(dataManager, application, preferencesHelper, schedulersProvider);
  }
}
