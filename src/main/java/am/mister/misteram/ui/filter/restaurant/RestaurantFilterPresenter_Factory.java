/*
 * Makes RestaurantFilterPresenter objects whose only dependency is a filter interactor. get
 * resolves the provider on every call and forwards the result to newInstance, which always calls
 * the constructor, so no presenter is reused; create wraps the constructor and newInstance
 * bypasses the provider.
 */
package am.mister.misteram.ui.filter.restaurant;

import am.mister.misteram.business.FilterInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantFilterPresenter_Factory implements Factory<RestaurantFilterPresenter> {
  private final Provider<FilterInteractor> filterInteractorProvider;

  public RestaurantFilterPresenter_Factory(
      Provider<FilterInteractor> filterInteractorProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
  }

  @Override
  public RestaurantFilterPresenter get() {
    return newInstance(filterInteractorProvider.get());
  }

  public static RestaurantFilterPresenter_Factory create(
      Provider<FilterInteractor> filterInteractorProvider) {
    return new RestaurantFilterPresenter_Factory(filterInteractorProvider);
  }

  public static RestaurantFilterPresenter newInstance(FilterInteractor filterInteractor) {
    return new RestaurantFilterPresenter(filterInteractor);
  }
}
