/*
 * Produces the PromoDao bound in AppModule. The factory holds only the module and forwards each
 * get() to a null-checking static helper.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.order.PromoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PromoDao$app_salateiraReleaseFactory implements Factory<PromoDao> {
  private final AppModule module;

  public AppModule_PromoDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PromoDao get() {
    // Repeated calls invoke the module repeatedly, so whether callers share one PromoDao is up to
    // the module.
    return promoDao$app_salateiraRelease(module);
  }

  public static AppModule_PromoDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_PromoDao$app_salateiraReleaseFactory(module);
  }

  public static PromoDao promoDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.promoDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
