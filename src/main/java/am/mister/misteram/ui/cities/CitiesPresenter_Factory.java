/*
 * Builds CitiesPresenter objects for Dagger from three providers: the data manager, the
 * Application and the schedulers provider. The constructor only stores the providers and get is
 * the only place they are read, so the dependencies are resolved when a presenter is built, not
 * when the factory is.
 */
package am.mister.misteram.ui.cities;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesPresenter_Factory implements Factory<CitiesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CitiesPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the providers in the presenter constructor's parameter order and passes the results
   * to newInstance. Nothing is cached here, so every call yields a new presenter.
   */
  @Override
  public CitiesPresenter get() {
    return newInstance(dataManagerProvider.get(), applicationProvider.get(), schedulersProvider.get());
  }

  public static CitiesPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CitiesPresenter_Factory(dataManagerProvider, applicationProvider, schedulersProvider);
  }

  /**
   * Lets callers build a presenter from dependencies they already hold, without going through the
   * providers.
   */
  public static CitiesPresenter newInstance(DataManager dataManager, Application application,
      SchedulersProvider schedulersProvider) {
    return new CitiesPresenter(dataManager, application, schedulersProvider);
  }
}
