/*
 * Builds RatingPresenter instances for Dagger from three held Providers. On get(), it asks each
 * one for a value in constructor order and passes them to newInstance, which calls the
 * RatingPresenter constructor. create and the public constructor only store the providers.
 * newInstance can also be called directly with dependencies the caller already has.
 */
package am.mister.misteram.ui.order.details.rating;

import am.mister.misteram.business.order.OrderDetailsInteractor;
import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
  /**
   * Supplies the constructor's first argument, an OrderRepository, whatever the field's name
   * suggests.
   */
  private final Provider<OrderRepository> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OrderDetailsInteractor> interactorProvider;

  public RatingPresenter_Factory(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OrderDetailsInteractor> interactorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RatingPresenter get() {
    // Providers are queried in the order repository, schedulers, interactor, matching
    // newInstance's parameters; a provider that throws stops the later ones from being asked, and
    // no presenter is built.
    return newInstance(dataManagerProvider.get(), schedulersProvider.get(), interactorProvider.get());
  }

  public static RatingPresenter_Factory create(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OrderDetailsInteractor> interactorProvider) {
    return new RatingPresenter_Factory(dataManagerProvider, schedulersProvider, interactorProvider);
  }

  public static RatingPresenter newInstance(OrderRepository dataManager,
      SchedulersProvider schedulersProvider, OrderDetailsInteractor interactor) {
    return new RatingPresenter(dataManager, schedulersProvider, interactor);
  }
}
