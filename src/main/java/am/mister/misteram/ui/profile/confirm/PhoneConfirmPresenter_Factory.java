/*
 * Makes phone confirmation presenters from a data manager, a preferences helper, the application
 * and a schedulers provider. Construction stores the four providers; get() resolves them and calls
 * newInstance, which runs the presenter constructor, so no dependency is touched until a presenter
 * is requested. Here the application is third in the parameter list, after the preferences helper.
 */
package am.mister.misteram.ui.profile.confirm;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneConfirmPresenter_Factory implements Factory<PhoneConfirmPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PhoneConfirmPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<Application> applicationProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PhoneConfirmPresenter get() {
    // Resolves all four providers on every call and returns a new presenter each time; the
    // argument order must match newInstance.
    return newInstance(dataManagerProvider.get(), preferencesHelperProvider.get(), applicationProvider.get(), schedulersProvider.get());
  }

  public static PhoneConfirmPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<Application> applicationProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new PhoneConfirmPresenter_Factory(dataManagerProvider, preferencesHelperProvider, applicationProvider, schedulersProvider);
  }

  public static PhoneConfirmPresenter newInstance(DataManager dataManager,
      PreferencesHelper preferencesHelper, Application application,
      SchedulersProvider schedulersProvider) {
    // Passes the four values through unchanged, in the presenter constructor's order.
    return new PhoneConfirmPresenter(dataManager, preferencesHelper, application, schedulersProvider);
  }
}
