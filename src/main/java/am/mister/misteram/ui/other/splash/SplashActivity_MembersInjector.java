/*
 * Fills a SplashActivity's preferences helper, presenter and Gson fields from three providers. The
 * providers are stored at construction or by create, and nothing is asked of them until
 * injectMembers. That method fetches one value from each provider and writes it through the
 * matching static inject method.
 */
package am.mister.misteram.ui.other.splash;

import am.mister.misteram.data.local.PreferencesHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    return new SplashActivity_MembersInjector(
        preferencesHelperProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPreferencesHelper(
      SplashActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * The static setters assign fields directly, so they work without providers, for example to set
   * a single field by hand.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SplashActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
