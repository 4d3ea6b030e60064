/*
 * Gives an OrderDetailsInfoFragment its presenter and preferences helper from Dagger providers,
 * through injectMembers for both or the static helpers for one at a time. Unlike the favorite
 * fragment it takes no analytic. Its presenter is the parent package's OrderDetailsPresenter
 * rather than a type of its own.
 */
package am.mister.misteram.ui.order.details.info;

import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.order.details.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsInfoFragment_MembersInjector
    implements MembersInjector<OrderDetailsInfoFragment> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderDetailsInfoFragment_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<OrderDetailsInfoFragment> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderDetailsInfoFragment_MembersInjector(presenterProvider, preferencesHelperProvider);
  }

  /**
   * Queries the presenter provider first, then the preferences helper provider, once each per
   * call. The fragment should be injected before it reads either field.
   */
  @Override
  public void injectMembers(OrderDetailsInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(OrderDetailsInfoFragment instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesHelper(OrderDetailsInfoFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
