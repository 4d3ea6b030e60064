/*
 * Fills a WatchActivity's presenter and analytics fields from two providers when injectMembers is
 * called. Until then the providers are only stored, and create is the same as the constructor.
 */
package am.mister.misteram.ui.order.watch;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchActivity_MembersInjector implements MembersInjector<WatchActivity> {
  private final Provider<WatchPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public WatchActivity_MembersInjector(
      Provider<WatchPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<WatchActivity> create(
      Provider<WatchPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new WatchActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(WatchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(WatchActivity instance, WatchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(WatchActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
