/*
 * Exposes AppModule's Gson to the Dagger graph as a Factory. The module is its only field, and the
 * returned Gson is checked against null.
 */
package am.mister.misteram.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGson$app_salateiraReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGson$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Whether consumers share one Gson depends on the module method, since each get() invokes it
    // again.
    return provideGson$app_salateiraRelease(module);
  }

  public static AppModule_ProvideGson$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_ProvideGson$app_salateiraReleaseFactory(module);
  }

  public static Gson provideGson$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideGson$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
