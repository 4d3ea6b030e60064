/*
 * Supplies a ReviewDao from AppModule for injection, calling the module on each get() and throwing
 * a NullPointerException if it returns null.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.ReviewDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ReviewDao$app_salateiraReleaseFactory implements Factory<ReviewDao> {
  private final AppModule module;

  public AppModule_ReviewDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReviewDao get() {
    return reviewDao$app_salateiraRelease(module);
  }

  public static AppModule_ReviewDao$app_salateiraReleaseFactory create(AppModule module) {
    // Only captures the module; the DAO is not created until get() is called.
    return new AppModule_ReviewDao$app_salateiraReleaseFactory(module);
  }

  public static ReviewDao reviewDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.reviewDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
