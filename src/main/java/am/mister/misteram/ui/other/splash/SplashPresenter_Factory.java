/*
 * Creates SplashPresenter instances from five providers: a data manager, a preferences helper, the
 * Android Application, and restaurant and address repositories. The constructor and create only
 * keep the providers. Each get() asks every provider once, in declaration order, and hands the
 * values to newInstance, which forwards them to the presenter's constructor. The factory holds no
 * presenter, so every get() builds a new one.
 */
package am.mister.misteram.ui.other.splash;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Supplies the Android Application object, an app-wide context rather than the activity itself.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(
        dataManagerProvider.get(),
        preferencesHelperProvider.get(),
        applicationProvider.get(),
        restaurantRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SplashPresenter_Factory(
        dataManagerProvider,
        preferencesHelperProvider,
        applicationProvider,
        restaurantRepositoryProvider,
        addressRepositoryProvider);
  }

  /**
   * Takes ready values in the same order as SplashPresenter's constructor. If that constructor's
   * parameters change, this signature and the call in get() have to change with it.
   */
  public static SplashPresenter newInstance(
      DataManager dataManager,
      PreferencesHelper preferencesHelper,
      Application application,
      RestaurantRepository restaurantRepository,
      AddressRepository addressRepository) {
    return new SplashPresenter(
        dataManager,
        preferencesHelper,
        application,
        restaurantRepository,
        addressRepository);
  }
}
