/*
 * Fills three fields of an OrderDetailsDishesFragment from Dagger providers: the presenter, the
 * analytic and the preferences helper. injectMembers sets all three in one pass, while each static
 * helper sets a single field and can be used on its own. Because the helpers write the fields
 * directly, those fields have to stay non-private and reachable from this package.
 */
package am.mister.misteram.ui.order.details.dishes;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsDishesFragment_MembersInjector
    implements MembersInjector<OrderDetailsDishesFragment> {
  private final Provider<OrderDetailsDishesPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderDetailsDishesFragment_MembersInjector(
      Provider<OrderDetailsDishesPresenter> presenterProvider, Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<OrderDetailsDishesFragment> create(
      Provider<OrderDetailsDishesPresenter> presenterProvider, Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderDetailsDishesFragment_MembersInjector(presenterProvider, analyticProvider,
        preferencesHelperProvider);
  }

  /**
   * Asks each provider once per call, in the order presenter, analytic, preferences helper. All
   * three fields are set only after this method returns, so anything the fragment does before this
   * call runs without them.
   */
  @Override
  public void injectMembers(OrderDetailsDishesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(OrderDetailsDishesFragment instance,
      OrderDetailsDishesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(OrderDetailsDishesFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectPreferencesHelper(OrderDetailsDishesFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
