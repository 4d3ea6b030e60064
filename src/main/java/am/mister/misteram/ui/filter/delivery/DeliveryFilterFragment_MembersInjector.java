/*
 * Injects the single presenter field of a DeliveryFilterFragment from a provider held since
 * construction. injectMembers fetches a value on each call and hands it to the static
 * injectPresenter, which assigns the field directly and can also be used alone with a ready
 * presenter.
 */
package am.mister.misteram.ui.filter.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFilterFragment_MembersInjector implements MembersInjector<DeliveryFilterFragment> {
  private final Provider<DeliveryFilterPresenter> presenterProvider;

  public DeliveryFilterFragment_MembersInjector(Provider<DeliveryFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryFilterFragment> create(
      Provider<DeliveryFilterPresenter> presenterProvider) {
    return new DeliveryFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryFilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryFilterFragment instance,
      DeliveryFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
