package am.mister.misteram.ui.restaurant.search;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and analytic fields of a CompanySearchActivity after it exists, as the
 * framework creates activities without constructor arguments.
 */
public final class CompanySearchActivity_MembersInjector implements MembersInjector<CompanySearchActivity> {
  private final Provider<CompanySearchPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public CompanySearchActivity_MembersInjector(Provider<CompanySearchPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<CompanySearchActivity> create(
      Provider<CompanySearchPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new CompanySearchActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(CompanySearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(CompanySearchActivity instance,
      CompanySearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(CompanySearchActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
