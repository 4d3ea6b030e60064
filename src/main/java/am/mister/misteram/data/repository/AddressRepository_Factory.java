/*
 * Builds AddressRepository objects from four dependencies: the REST service, the
 * PreferencesHelper, a Gson instance and Analytic. The constructor only stores the four providers,
 * and nothing is resolved until get(). get() reads them in the same order as the AddressRepository
 * constructor's parameters and forwards them through newInstance. create and newInstance are
 * static entry points for code that holds providers or ready values respectively.
 */
package am.mister.misteram.data.repository;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.network.ApiRestService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytic> analyticProvider;

  public AddressRepository_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<Analytic> analyticProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.analyticProvider = analyticProvider;
  }

  /**
   * Each call yields a new AddressRepository; an exception from any provider's get() propagates to
   * the caller before the constructor runs.
   */
  @Override
  public AddressRepository get() {
    return newInstance(apiRestServiceProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), analyticProvider.get());
  }

  public static AddressRepository_Factory create(Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<Analytic> analyticProvider) {
    return new AddressRepository_Factory(apiRestServiceProvider, preferencesHelperProvider, gsonProvider, analyticProvider);
  }

  /**
   * Parameters keep the constructor's order of API service, preferences, Gson, then Analytic.
   */
  public static AddressRepository newInstance(ApiRestService apiRestService,
      PreferencesHelper preferencesHelper, Gson gson, Analytic analytic) {
    return new AddressRepository(apiRestService, preferencesHelper, gson, analytic);
  }
}
