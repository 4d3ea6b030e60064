/*
 * Assigns a RatingPresenter to a RatingFragment's presenter field through Dagger's MembersInjector
 * contract. Each time injectMembers runs, the value comes from the Provider given at construction.
 */
package am.mister.misteram.ui.order.details.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  /**
   * Queried once per injectMembers call, so each injection takes whatever this provider returns at
   * that moment.
   */
  private final Provider<RatingPresenter> presenterProvider;

  public RatingFragment_MembersInjector(Provider<RatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatingFragment> create(Provider<RatingPresenter> presenterProvider) {
    return new RatingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller can set the field without any provider; it writes the field and does
   * nothing else.
   */
  public static void injectPresenter(RatingFragment instance, RatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
