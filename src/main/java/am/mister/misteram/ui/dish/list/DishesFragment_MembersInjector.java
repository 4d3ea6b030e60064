/*
 * Fills a DishesFragment's presenter, analytic and preferencesHelper fields from three providers
 * kept since construction. injectMembers asks each provider for a value when it is called and
 * hands it to a static setter, in the order presenter, analytic, preferences helper. The static
 * setters can also be called on their own with values the caller already holds.
 */
package am.mister.misteram.ui.dish.list;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishesFragment_MembersInjector implements MembersInjector<DishesFragment> {
  private final Provider<DishesPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DishesFragment_MembersInjector(Provider<DishesPresenter> presenterProvider,
      Provider<Analytic> analyticProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<DishesFragment> create(
      Provider<DishesPresenter> presenterProvider, Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DishesFragment_MembersInjector(presenterProvider, analyticProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(DishesFragment instance) {
    // Values are pulled from the providers on every call, so whether the fragment receives a
    // shared or a fresh presenter depends on the provider passed in, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so presenter on DishesFragment cannot be private and must be
   * reachable from this package.
   */
  public static void injectPresenter(DishesFragment instance, DishesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(DishesFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectPreferencesHelper(DishesFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
