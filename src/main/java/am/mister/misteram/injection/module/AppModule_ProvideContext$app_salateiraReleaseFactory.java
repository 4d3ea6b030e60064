/*
 * Supplies the Context bound in AppModule. get() asks the module through a static helper that
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package am.mister.misteram.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_salateiraReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Calls the module on each request; this factory caches nothing.
    return provideContext$app_salateiraRelease(module);
  }

  public static AppModule_ProvideContext$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$app_salateiraReleaseFactory(module);
  }

  public static Context provideContext$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideContext$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
