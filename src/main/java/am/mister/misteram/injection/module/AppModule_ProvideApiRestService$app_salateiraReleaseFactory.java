/*
 * Builds the ApiRestService from AppModule, which needs an Application to do so. The factory holds
 * a Provider of Application rather than an Application, so that dependency is resolved only when
 * get() runs. The result is checked against null before it is returned.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.network.ApiRestService;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiRestService$app_salateiraReleaseFactory implements Factory<ApiRestService> {
  private final AppModule module;

  /**
   * Queried on every get(), so the Application passed to the module comes from whatever binding
   * backs this provider at that moment.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApiRestService$app_salateiraReleaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiRestService get() {
    // Fetches the Application first, then hands it to the module method through the static helper,
    // which applies the null check.
    return provideApiRestService$app_salateiraRelease(module, applicationProvider.get());
  }

  public static AppModule_ProvideApiRestService$app_salateiraReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideApiRestService$app_salateiraReleaseFactory(module, applicationProvider);
  }

  public static ApiRestService provideApiRestService$app_salateiraRelease(AppModule module,
      Application application) {
    return Preconditions.checkNotNull(
        module.provideApiRestService$app_salateiraRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
