/*
 * Populates three fields of a DishDetailFragment that already exists from Dagger providers: the
 * presenter, the analytics object and the preferences helper. injectMembers takes one value from
 * each provider and stores it through the static helpers. Those helpers assign the fields
 * directly, so the fields need package-level or wider visibility in DishDetailFragment. Each
 * helper can also be invoked alone to replace a single field.
 */
package am.mister.misteram.ui.dish.detail.content;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishDetailFragment_MembersInjector implements MembersInjector<DishDetailFragment> {
  private final Provider<DishDetailPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DishDetailFragment_MembersInjector(
      Provider<DishDetailPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<DishDetailFragment> create(
      Provider<DishDetailPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DishDetailFragment_MembersInjector(presenterProvider, analyticProvider, preferencesHelperProvider);
  }

  /**
   * Assignments run one after another in this order: presenter, analytics, preferences helper. A
   * provider that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(DishDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(DishDetailFragment instance, DishDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(DishDetailFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectPreferencesHelper(DishDetailFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
