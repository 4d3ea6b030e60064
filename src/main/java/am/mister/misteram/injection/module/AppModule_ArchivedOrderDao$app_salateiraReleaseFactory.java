/*
 * Supplies an ArchivedOrderDao from AppModule to the Dagger graph. Both get() and the static
 * helper call the module method and reject a null result, so every consumer receives a non-null
 * DAO.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.order.ArchivedOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ArchivedOrderDao$app_salateiraReleaseFactory implements Factory<ArchivedOrderDao> {
  private final AppModule module;

  public AppModule_ArchivedOrderDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ArchivedOrderDao get() {
    // Delegates to the static helper on each call and caches nothing here, so whether one DAO is
    // reused depends on what the module returns.
    return archivedOrderDao$app_salateiraRelease(module);
  }

  public static AppModule_ArchivedOrderDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_ArchivedOrderDao$app_salateiraReleaseFactory(module);
  }

  public static ArchivedOrderDao archivedOrderDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.archivedOrderDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
