/*
 * Sets an OrderDetailsActivity's presenter and analytic fields from two Dagger providers, either
 * both at once through injectMembers or one field at a time through the static helpers. The
 * helpers assign the fields directly, so those fields have to stay non-private and visible from
 * this package.
 */
package am.mister.misteram.ui.order.details;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new OrderDetailsActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  /**
   * Asks each provider once per call, presenter first and then analytic. If a provider returns a
   * new object on every get(), each injected activity gets its own.
   */
  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(OrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(OrderDetailsActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
