/*
 * Provides UserSessionHelper instances built from a PreferencesHelper and a Gson instance, both
 * resolved from providers only when get is called and then passed to the constructor through
 * newInstance.
 */
package am.mister.misteram.data;

import am.mister.misteram.data.local.PreferencesHelper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionHelper_Factory implements Factory<UserSessionHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public UserSessionHelper_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserSessionHelper get() {
    // Returns a new UserSessionHelper on each call, with preferences resolved before Gson.
    return newInstance(preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static UserSessionHelper_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new UserSessionHelper_Factory(preferencesHelperProvider, gsonProvider);
  }

  public static UserSessionHelper newInstance(PreferencesHelper preferencesHelper, Gson gson) {
    return new UserSessionHelper(preferencesHelper, gson);
  }
}
