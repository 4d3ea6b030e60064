/*
 * Sets a RateActivity's presenter field from a Provider of RatePresenter whenever Dagger calls
 * injectMembers; create and the constructor only capture that provider.
 */
package am.mister.misteram.ui.order.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateActivity_MembersInjector implements MembersInjector<RateActivity> {
  private final Provider<RatePresenter> presenterProvider;

  public RateActivity_MembersInjector(Provider<RatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateActivity> create(Provider<RatePresenter> presenterProvider) {
    return new RateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write, which requires the field in RateActivity to be reachable from this package,
   * so it cannot be private.
   */
  public static void injectPresenter(RateActivity instance, RatePresenter presenter) {
    instance.presenter = presenter;
  }
}
