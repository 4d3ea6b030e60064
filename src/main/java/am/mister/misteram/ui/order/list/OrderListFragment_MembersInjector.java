/*
 * Fills an OrderListFragment's presenter and analytic fields from two Providers when Dagger calls
 * injectMembers. Each static inject method writes one field and can be used on its own.
 */
package am.mister.misteram.ui.order.list;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new OrderListFragment_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The presenter is set before the analytic, and each value is fetched just before its field is
    // written, so if the presenter provider throws, the analytic field is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(OrderListFragment instance, OrderListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(OrderListFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
