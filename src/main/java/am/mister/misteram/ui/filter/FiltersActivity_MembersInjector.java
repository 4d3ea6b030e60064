/*
 * Assigns a FiltersActivity's presenter and analytic fields using two providers passed in at
 * construction. Each injectMembers call pulls a value from each provider and writes it through a
 * static setter; the setters write the fields directly, so both fields must be reachable from this
 * package.
 */
package am.mister.misteram.ui.filter;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<FiltersPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public FiltersActivity_MembersInjector(Provider<FiltersPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<FiltersPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new FiltersActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // The presenter provider is always asked before the analytic one, which matters only if either
    // provider has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(FiltersActivity instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(FiltersActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
