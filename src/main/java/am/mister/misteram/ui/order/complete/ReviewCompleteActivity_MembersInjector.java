/*
 * Injects the ReviewCompletePresenter into a ReviewCompleteActivity. The component obtains this
 * injector from create. injectMembers then fetches the presenter from the provider and assigns it
 * through the static setter.
 */
package am.mister.misteram.ui.order.complete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewCompleteActivity_MembersInjector
    implements MembersInjector<ReviewCompleteActivity> {
  private final Provider<ReviewCompletePresenter> presenterProvider;

  public ReviewCompleteActivity_MembersInjector(
      Provider<ReviewCompletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewCompleteActivity> create(
      Provider<ReviewCompletePresenter> presenterProvider) {
    return new ReviewCompleteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewCompleteActivity instance) {
    // It resolves a new value on every call and overwrites any presenter already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ReviewCompleteActivity instance, ReviewCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
