/*
 * Sets the analytic field of an OrderDetailsDishesPresenter from a Dagger provider.
 * OrderDetailsDishesPresenter_Factory calls the static injectAnalytic right after construction,
 * which is how each presenter it builds receives analytic.
 */
package am.mister.misteram.ui.order.details.dishes;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsDishesPresenter_MembersInjector
    implements MembersInjector<OrderDetailsDishesPresenter> {
  private final Provider<Analytic> analyticProvider;

  public OrderDetailsDishesPresenter_MembersInjector(Provider<Analytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderDetailsDishesPresenter> create(
      Provider<Analytic> analyticProvider) {
    return new OrderDetailsDishesPresenter_MembersInjector(analyticProvider);
  }

  @Override
  public void injectMembers(OrderDetailsDishesPresenter instance) {
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * Takes the value as given; a second call replaces the earlier analytic.
   */
  public static void injectAnalytic(OrderDetailsDishesPresenter instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
