/*
 * Creates CompanyReviewPresenter objects for Dagger from three providers: the restaurant
 * repository, the preferences helper and the schedulers. The constructor and create only keep the
 * providers. get asks all three once per call, in that order, and passes the values to
 * newInstance, so every get yields a new presenter.
 */
package am.mister.misteram.ui.restaurant.detail.review;

import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyReviewPresenter_Factory implements Factory<CompanyReviewPresenter> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CompanyReviewPresenter_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CompanyReviewPresenter get() {
    // Providers are read left to right, repository, preferences, schedulers, and none of the
    // results is cached here.
    return newInstance(restaurantRepositoryProvider.get(), preferencesHelperProvider.get(), schedulersProvider.get());
  }

  public static CompanyReviewPresenter_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CompanyReviewPresenter_Factory(restaurantRepositoryProvider, preferencesHelperProvider, schedulersProvider);
  }

  /**
   * Parameter order mirrors the CompanyReviewPresenter constructor. Adding a constructor
   * dependency means adding a provider field, a constructor parameter and an argument here.
   */
  public static CompanyReviewPresenter newInstance(RestaurantRepository restaurantRepository,
      PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider) {
    return new CompanyReviewPresenter(restaurantRepository, preferencesHelper, schedulersProvider);
  }
}
