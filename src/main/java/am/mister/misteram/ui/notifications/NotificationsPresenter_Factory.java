/*
 * Builds NotificationsPresenter objects for the Dagger graph from providers of an Application, a
 * NotificationInteractor and a PreferencesHelper. create stores the three providers in a new
 * factory. get resolves them and forwards the values to newInstance, which calls the presenter
 * constructor; newInstance can also be used directly with ready values. The factory holds no
 * presenter, so whether one is reused is decided by scoping applied around it, not here.
 */
package am.mister.misteram.ui.notifications;

import am.mister.misteram.business.NotificationInteractor;
import am.mister.misteram.data.local.PreferencesHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationInteractor> interctorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NotificationsPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<NotificationInteractor> interctorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.interctorProvider = interctorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The providers are read in constructor order: application, then interctorProvider, then
    // preferences. Every call yields a fresh presenter.
    return newInstance(
        applicationProvider.get(), interctorProvider.get(), preferencesHelperProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationInteractor> interctorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NotificationsPresenter_Factory(
        applicationProvider, interctorProvider, preferencesHelperProvider);
  }

  public static NotificationsPresenter newInstance(
      Application application, NotificationInteractor interctor, PreferencesHelper preferencesHelper) {
    return new NotificationsPresenter(application, interctor, preferencesHelper);
  }
}
