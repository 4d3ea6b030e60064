/*
 * Fills an OrderViewActivity's presenter, preferences helper and analytics fields from three
 * Dagger providers. The constructor and create only store the providers. Nothing is asked of them
 * until injectMembers runs. It then fetches one value from each provider and writes it through the
 * matching static inject method.
 */
package am.mister.misteram.ui.order.view;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderViewActivity_MembersInjector implements MembersInjector<OrderViewActivity> {
  private final Provider<OrderViewPresenter> presenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytic> analyticProvider;

  public OrderViewActivity_MembersInjector(
      Provider<OrderViewPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<OrderViewActivity> create(
      Provider<OrderViewPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytic> analyticProvider) {
    return new OrderViewActivity_MembersInjector(
        presenterProvider, preferencesHelperProvider, analyticProvider);
  }

  @Override
  public void injectMembers(OrderViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * Assigns the activity's field directly from this class, so the presenter, preferencesHelper and
   * analytic fields must stay visible within this package. These static setters also let a caller
   * set one field without any provider.
   */
  public static void injectPresenter(OrderViewActivity instance, OrderViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesHelper(
      OrderViewActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytic(OrderViewActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
