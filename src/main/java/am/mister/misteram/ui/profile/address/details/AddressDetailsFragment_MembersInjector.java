/*
 * Supplies an address details fragment with its presenter and analytics objects by direct field
 * assignment. injectMembers takes one value from each stored provider and passes it to a static
 * setter, presenter first, then analytics. The static setters can also be called with ready
 * values, which skips the providers.
 */
package am.mister.misteram.ui.profile.address.details;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailsFragment_MembersInjector implements MembersInjector<AddressDetailsFragment> {
  private final Provider<AddressDetailsPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public AddressDetailsFragment_MembersInjector(Provider<AddressDetailsPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<AddressDetailsFragment> create(Provider<AddressDetailsPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new AddressDetailsFragment_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(AddressDetailsFragment instance) {
    // Providers are asked only here, so each injection gets whatever the provider returns at that
    // moment; this class caches nothing.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(AddressDetailsFragment instance, AddressDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(AddressDetailsFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
