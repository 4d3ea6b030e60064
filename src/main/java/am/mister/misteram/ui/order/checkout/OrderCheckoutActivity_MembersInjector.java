/*
 * Supplies an OrderCheckoutActivity with four dependencies after it has been created: its
 * presenter, a Gson instance, an Analytic and a PreferencesHelper. create keeps one Provider for
 * each. injectMembers asks each provider for a value and writes it into the activity through a
 * static setter per field. The setters are public and static, so a component can inject a single
 * field without building this injector.
 */
package am.mister.misteram.ui.order.checkout;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCheckoutActivity_MembersInjector
    implements MembersInjector<OrderCheckoutActivity> {
  private final Provider<OrderCheckoutPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderCheckoutActivity_MembersInjector(
      Provider<OrderCheckoutPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.analyticProvider = analyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<OrderCheckoutActivity> create(
      Provider<OrderCheckoutPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderCheckoutActivity_MembersInjector(
        presenterProvider, gsonProvider, analyticProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(OrderCheckoutActivity instance) {
    // The fields are filled in a fixed order: presenter, gson, analytic, preferencesHelper. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(
      OrderCheckoutActivity instance, OrderCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This assigns the field directly, so OrderCheckoutActivity must not make gson private or final.
   */
  public static void injectGson(OrderCheckoutActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalytic(OrderCheckoutActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectPreferencesHelper(
      OrderCheckoutActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
