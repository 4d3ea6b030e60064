/*
 * Sets a DishPromosActivity's presenter and analytic fields from two providers kept since
 * construction. injectMembers fetches one value from each provider per call and assigns presenter
 * first, then analytic, through static setters that other callers can also use with values they
 * already hold.
 */
package am.mister.misteram.ui.dish.promo;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishPromosActivity_MembersInjector implements MembersInjector<DishPromosActivity> {
  private final Provider<DishPromosPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public DishPromosActivity_MembersInjector(Provider<DishPromosPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<DishPromosActivity> create(
      Provider<DishPromosPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new DishPromosActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(DishPromosActivity instance) {
    // Because values are fetched on each call, injecting the same activity twice replaces both
    // fields with whatever the providers return the second time.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(DishPromosActivity instance, DishPromosPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(DishPromosActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
