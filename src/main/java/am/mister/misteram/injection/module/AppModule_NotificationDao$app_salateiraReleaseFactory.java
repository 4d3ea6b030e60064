/*
 * Lets the Dagger graph obtain a NotificationDao from AppModule. The module is the factory's only
 * state, and each value it returns is checked against null.
 */
package am.mister.misteram.injection.module;

import am.mister.misteram.data.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotificationDao$app_salateiraReleaseFactory implements Factory<NotificationDao> {
  /**
   * Fixed at construction, so every get() reuses this one module instance.
   */
  private final AppModule module;

  public AppModule_NotificationDao$app_salateiraReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationDao get() {
    return notificationDao$app_salateiraRelease(module);
  }

  public static AppModule_NotificationDao$app_salateiraReleaseFactory create(AppModule module) {
    return new AppModule_NotificationDao$app_salateiraReleaseFactory(module);
  }

  /**
   * Fails fast with a NullPointerException instead of passing a null DAO on to a consumer.
   */
  public static NotificationDao notificationDao$app_salateiraRelease(AppModule module) {
    return Preconditions.checkNotNull(
        module.notificationDao$app_salateiraRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
