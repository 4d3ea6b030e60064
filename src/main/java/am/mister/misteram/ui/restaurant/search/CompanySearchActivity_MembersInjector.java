/*
 * Fills CompanySearchActivity's analytic and presenter fields. injectMembers reads each provider
 * once per call and assigns through the static inject methods, which can also set ready values
 * with no provider at all. Both fields must be non-private for these assignments to compile.
 */
package am.mister.misteram.ui.restaurant.search;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the CompanySearchActivity analytic and presenter fields.
 */
public final class CompanySearchActivity_MembersInjector implements MembersInjector<CompanySearchActivity> {
  private final Provider<Analytic> analyticProvider;

  private final Provider<CompanySearchPresenter> presenterProvider;

  public CompanySearchActivity_MembersInjector(Provider<Analytic> analyticProvider,
      Provider<CompanySearchPresenter> presenterProvider) {
    this.analyticProvider = analyticProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanySearchActivity> create(Provider<Analytic> analyticProvider,
      Provider<CompanySearchPresenter> presenterProvider) {
    return new CompanySearchActivity_MembersInjector(analyticProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompanySearchActivity instance) {
    // Analytic is set before the presenter; a scoped provider may hand back the same object on
    // each call.
    injectAnalytic(instance, analyticProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalytic(CompanySearchActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectPresenter(CompanySearchActivity instance,
      CompanySearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
