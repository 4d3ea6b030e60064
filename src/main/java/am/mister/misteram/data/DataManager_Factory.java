/*
 * Assembles DataManager instances from seven provided dependencies: the REST API service,
 * preferences, a Gson instance, a city DAO, the dish repository, the analytics object and the
 * UserSessionHelper. The factory keeps one final Provider field per dependency, get resolves all
 * of them in constructor order, and newInstance runs the DataManager constructor. Because Dagger's
 * Factory extends Provider, the UserSessionHelper_Factory in this package has the right type to
 * back the userSessionHelperProvider field.
 */
package am.mister.misteram.data;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.dao.CityDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.network.ApiRestService;
import am.mister.misteram.data.repository.DishRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The seven provider fields are set once in the constructor and only read in get.
 */
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<DishRepository> dishRepositoryProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<UserSessionHelper> userSessionHelperProvider;

  public DataManager_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<CityDao> cityDaoProvider, Provider<DishRepository> dishRepositoryProvider,
      Provider<Analytic> analyticProvider, Provider<UserSessionHelper> userSessionHelperProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.dishRepositoryProvider = dishRepositoryProvider;
    this.analyticProvider = analyticProvider;
    this.userSessionHelperProvider = userSessionHelperProvider;
  }

  @Override
  public DataManager get() {
    // All seven providers are resolved on every call, left to right, before the DataManager
    // constructor runs. A provider that fails to produce its value stops construction there.
    return newInstance(apiRestServiceProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), cityDaoProvider.get(), dishRepositoryProvider.get(), analyticProvider.get(), userSessionHelperProvider.get());
  }

  public static DataManager_Factory create(Provider<ApiRestService> apiRestServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<CityDao> cityDaoProvider, Provider<DishRepository> dishRepositoryProvider,
      Provider<Analytic> analyticProvider, Provider<UserSessionHelper> userSessionHelperProvider) {
    return new DataManager_Factory(apiRestServiceProvider, preferencesHelperProvider, gsonProvider, cityDaoProvider, dishRepositoryProvider, analyticProvider, userSessionHelperProvider);
  }

  /**
   * A change to the DataManager constructor's parameters has to be repeated here, in get, in the
   * constructor and in create, because all four list the dependencies in the same order.
   */
  public static DataManager newInstance(ApiRestService apiRestService,
      PreferencesHelper preferencesHelper, Gson gson, CityDao cityDao,
      DishRepository dishRepository, Analytic analytic, UserSessionHelper userSessionHelper) {
    return new DataManager(apiRestService, preferencesHelper, gson, cityDao, dishRepository, analytic, userSessionHelper);
  }
}
