/*
 * Gives an address list fragment its presenter and analytics fields. injectMembers reads each
 * provider once and calls the matching static setter, presenter before analytics. The setters
 * assign the field directly, which compiles only because those fields are visible to this class
 * within the same package.
 */
package am.mister.misteram.ui.profile.address.list;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<AddressListPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public AddressListFragment_MembersInjector(Provider<AddressListPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<AddressListFragment> create(Provider<AddressListPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new AddressListFragment_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(AddressListFragment instance, AddressListPresenter presenter) {
    // No null check is made: a null from the provider or a direct caller is stored as is.
    instance.presenter = presenter;
  }

  public static void injectAnalytic(AddressListFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
