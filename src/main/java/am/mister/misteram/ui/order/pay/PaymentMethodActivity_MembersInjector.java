/*
 * Injects an Analytic and a PreferencesHelper into a PaymentMethodActivity by writing its fields
 * directly rather than through a constructor. injectMembers fetches from the analytic provider
 * first, then the preferences provider. It delegates each write to a static helper that a caller
 * can also use on its own.
 */
package am.mister.misteram.ui.order.pay;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  private final Provider<Analytic> analyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PaymentMethodActivity_MembersInjector(Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.analyticProvider = analyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<PaymentMethodActivity> create(Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PaymentMethodActivity_MembersInjector(analyticProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    injectAnalytic(instance, analyticProvider.get());
    // Runs only after the analytic field has been written, so a throwing analytic provider leaves
    // the preferences field untouched.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectAnalytic(PaymentMethodActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  /**
   * Only assigns the field; a null argument is stored as is.
   */
  public static void injectPreferencesHelper(PaymentMethodActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
