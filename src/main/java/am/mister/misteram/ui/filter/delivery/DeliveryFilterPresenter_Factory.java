/*
 * Builds DeliveryFilterPresenter objects that depend only on a filter interactor. get asks the
 * provider for an interactor on each call and passes it to newInstance, so each get yields a new
 * presenter; create wraps the constructor, and newInstance skips the provider when the interactor
 * is already at hand.
 */
package am.mister.misteram.ui.filter.delivery;

import am.mister.misteram.business.FilterInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFilterPresenter_Factory implements Factory<DeliveryFilterPresenter> {
  private final Provider<FilterInteractor> filterInteractorProvider;

  public DeliveryFilterPresenter_Factory(Provider<FilterInteractor> filterInteractorProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
  }

  @Override
  public DeliveryFilterPresenter get() {
    return newInstance(filterInteractorProvider.get());
  }

  public static DeliveryFilterPresenter_Factory create(
      Provider<FilterInteractor> filterInteractorProvider) {
    return new DeliveryFilterPresenter_Factory(filterInteractorProvider);
  }

  public static DeliveryFilterPresenter newInstance(FilterInteractor filterInteractor) {
    return new DeliveryFilterPresenter(filterInteractor);
  }
}
