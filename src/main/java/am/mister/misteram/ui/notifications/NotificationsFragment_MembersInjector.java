/*
 * Sets the presenter and analytic fields of a NotificationsFragment that Dagger did not construct
 * itself. A component builds this injector once through create, with one Provider per field. Each
 * injectMembers call then asks both providers for a value and passes it to the static setters,
 * which a component may also call on their own.
 */
package am.mister.misteram.ui.notifications;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The presenter is assigned before analytic. Each get() may give a new or a shared object
    // depending on how that binding is scoped, so injecting the same fragment twice can swap in
    // different instances.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(
      NotificationsFragment instance, NotificationsPresenter presenter) {
    // The setter writes the field directly, so NotificationsFragment must keep presenter and
    // analytic visible to this package.
    instance.presenter = presenter;
  }

  public static void injectAnalytic(NotificationsFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
