/*
 * Sets an OrderDetailsFavoriteFragment's presenter and analytic fields from Dagger providers. The
 * presenter type is OrderDetailsPresenter from the parent package, the same type injected into
 * OrderDetailsActivity and OrderDetailsInfoFragment. Whether they get one shared object depends on
 * how its provider is scoped, not on this class.
 */
package am.mister.misteram.ui.order.details.favorite;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.ui.order.details.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFavoriteFragment_MembersInjector
    implements MembersInjector<OrderDetailsFavoriteFragment> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public OrderDetailsFavoriteFragment_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderDetailsFavoriteFragment> create(
      Provider<OrderDetailsPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new OrderDetailsFavoriteFragment_MembersInjector(presenterProvider, analyticProvider);
  }

  /**
   * Sets the presenter before analytic, querying each provider once per call.
   */
  @Override
  public void injectMembers(OrderDetailsFavoriteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(OrderDetailsFavoriteFragment instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so the fragment's analytic field has to be visible from this
   * package for this to compile.
   */
  public static void injectAnalytic(OrderDetailsFavoriteFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
