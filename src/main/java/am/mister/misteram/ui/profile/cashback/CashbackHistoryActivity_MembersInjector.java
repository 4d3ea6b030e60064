/*
 * Injects a cashback history activity with a presenter and an analytics object after the activity
 * is created. injectMembers resolves the presenter provider first and the analytics provider
 * second, passing each value to its static setter, which writes the field directly.
 */
package am.mister.misteram.ui.profile.cashback;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashbackHistoryActivity_MembersInjector implements MembersInjector<CashbackHistoryActivity> {
  private final Provider<CashbackHistoryPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public CashbackHistoryActivity_MembersInjector(Provider<CashbackHistoryPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<CashbackHistoryActivity> create(Provider<CashbackHistoryPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new CashbackHistoryActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(CashbackHistoryActivity instance) {
    // If the presenter provider throws, the analytics field stays unset, since the two steps run
    // in sequence with no recovery.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(CashbackHistoryActivity instance,
      CashbackHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(CashbackHistoryActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
