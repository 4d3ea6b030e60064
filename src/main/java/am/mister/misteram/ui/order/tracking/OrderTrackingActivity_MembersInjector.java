/*
 * Wires an OrderTrackingActivity by assigning its presenter and analytic fields from two
 * Providers. injectMembers fetches and writes the presenter first, then the analytic. Each write
 * goes through a static method that can also be called alone with a value the caller already has.
 */
package am.mister.misteram.ui.order.tracking;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTrackingActivity_MembersInjector implements MembersInjector<OrderTrackingActivity> {
  private final Provider<OrderTrackingPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector does no dependency lookup.
   */
  public OrderTrackingActivity_MembersInjector(Provider<OrderTrackingPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderTrackingActivity> create(
      Provider<OrderTrackingPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new OrderTrackingActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(OrderTrackingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(OrderTrackingActivity instance,
      OrderTrackingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(OrderTrackingActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
