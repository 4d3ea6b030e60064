/*
 * Supplies the Application from AppModule through the Factory interface. get() delegates to a
 * static helper that returns the module's value or throws a NullPointerException if it is null.
 */
package am.mister.misteram.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplication$app_salateiraReleaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplication$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication$app_salateiraRelease(module);
  }

  public static AppModule_ProvidesApplication$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_ProvidesApplication$app_salateiraReleaseFactory(module);
  }

  /**
   * Usable without a factory instance, given only the module. The null check runs on both this
   * path and get().
   */
  public static Application providesApplication$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.providesApplication$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
