/*
 * Fills three fields of a MapActivity from Dagger providers: its presenter, Analytic and Gson.
 * injectMembers fetches one value from each provider and routes it through the matching static
 * inject method. Those static methods can also be called directly with ready-made values.
 */
package am.mister.misteram.ui.map;

import am.mister.misteram.data.analytic.Analytic;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<Gson> gsonProvider;

  public MapActivity_MembersInjector(Provider<MapPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapPresenter> presenterProvider,
      Provider<Analytic> analyticProvider,
      Provider<Gson> gsonProvider) {
    return new MapActivity_MembersInjector(presenterProvider, analyticProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The fields are set in the order presenter, analytic, gson. If a provider's get() throws, the
    // later fields stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private to MapActivity.
   */
  public static void injectPresenter(MapActivity instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(MapActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectGson(MapActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
