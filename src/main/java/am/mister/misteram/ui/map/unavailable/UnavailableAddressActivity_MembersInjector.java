/*
 * Injects an UnavailableAddressActivity's presenter, Analytic and Gson fields from Dagger
 * providers. injectMembers pulls one value from each provider and passes it to the matching static
 * setter, which does a direct field assignment. The setters are public, so values can also be
 * supplied without going through providers.
 */
package am.mister.misteram.ui.map.unavailable;

import am.mister.misteram.data.analytic.Analytic;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnavailableAddressActivity_MembersInjector
    implements MembersInjector<UnavailableAddressActivity> {
  private final Provider<UnavailableAddressPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<Gson> gsonProvider;

  public UnavailableAddressActivity_MembersInjector(
      Provider<UnavailableAddressPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UnavailableAddressActivity> create(
      Provider<UnavailableAddressPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<Gson> gsonProvider) {
    return new UnavailableAddressActivity_MembersInjector(presenterProvider, analyticProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UnavailableAddressActivity instance) {
    // Assignments run presenter first, then analytic, then gson. An exception from one provider
    // stops the sequence and leaves the remaining fields untouched.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPresenter(UnavailableAddressActivity instance,
      UnavailableAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so it needs the field to be visible from this package rather than
   * private.
   */
  public static void injectAnalytic(UnavailableAddressActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectGson(UnavailableAddressActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
