/*
 * Gives a CashBackActivity its PreferencesHelper once the activity exists. create wraps the single
 * provider. injectMembers resolves it and stores the result through the static setter.
 */
package am.mister.misteram.ui.order.checkout.cashback;

import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashBackActivity_MembersInjector implements MembersInjector<CashBackActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CashBackActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<CashBackActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CashBackActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CashBackActivity instance) {
    // It reads the provider on each call, so repeated injection may assign a different instance if
    // the binding is unscoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(
      CashBackActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
