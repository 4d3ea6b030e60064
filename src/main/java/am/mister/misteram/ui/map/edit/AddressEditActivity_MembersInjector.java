/*
 * Sets the presenter field of an AddressEditActivity. injectMembers takes one AddressEditPresenter
 * from the stored provider and assigns it through the static injectPresenter.
 */
package am.mister.misteram.ui.map.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector
    implements MembersInjector<AddressEditActivity> {
  private final Provider<AddressEditPresenter> presenterProvider;

  public AddressEditActivity_MembersInjector(
      Provider<AddressEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<AddressEditPresenter> presenterProvider) {
    return new AddressEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // The provider is asked again on every call, so injecting a second activity fetches a second
    // value from it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressEditActivity instance,
      AddressEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
