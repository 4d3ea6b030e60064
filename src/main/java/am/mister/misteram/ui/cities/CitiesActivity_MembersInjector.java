/*
 * Fills the presenter, preferences helper and analytics fields of a CitiesActivity that already
 * exists, taking each value from a Dagger provider. injectMembers pulls one value from each of the
 * three providers per call and writes it through the static inject helpers. Those helpers set the
 * fields directly, so the fields must be visible from this package. Each helper can also be called
 * alone to set a single field.
 */
package am.mister.misteram.ui.cities;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitiesActivity_MembersInjector implements MembersInjector<CitiesActivity> {
  private final Provider<CitiesPresenter> presenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytic> analyticProvider;

  public CitiesActivity_MembersInjector(
      Provider<CitiesPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<CitiesActivity> create(
      Provider<CitiesPresenter> presenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytic> analyticProvider) {
    return new CitiesActivity_MembersInjector(presenterProvider, preferencesHelperProvider, analyticProvider);
  }

  /**
   * Every call asks each provider again, so whether the activity gets shared or fresh objects
   * depends on how the providers are scoped. If a provider throws, the fields after it in this
   * order stay unset.
   */
  @Override
  public void injectMembers(CitiesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(CitiesActivity instance, CitiesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesHelper(CitiesActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytic(CitiesActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
