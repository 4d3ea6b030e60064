/*
 * Fills a HistoryActivity's presenter and analytic fields from two Dagger providers. injectMembers
 * takes one value from each provider, and the static injectors assign the values straight to the
 * fields, which therefore cannot be private.
 */
package am.mister.misteram.ui.profile.history;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new HistoryActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  /**
   * The presenter is set first, then analytic. Calling this again re-queries both providers and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(HistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter, bypassing presenterProvider.
   */
  public static void injectPresenter(HistoryActivity instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(HistoryActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
