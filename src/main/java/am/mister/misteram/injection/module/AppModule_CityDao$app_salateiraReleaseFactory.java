/*
 * Hands out the CityDao built by AppModule, routing get() through a static helper that refuses a
 * null result from the module method.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CityDao$app_salateiraReleaseFactory implements Factory<CityDao> {
  private final AppModule module;

  public AppModule_CityDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CityDao get() {
    // Calls the module again on each get(). This class keeps no instance, so scoping is left to
    // the module or the graph.
    return cityDao$app_salateiraRelease(module);
  }

  public static AppModule_CityDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_CityDao$app_salateiraReleaseFactory(module);
  }

  public static CityDao cityDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.cityDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
