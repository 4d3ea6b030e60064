/*
 * Fills three fields of a phone confirmation activity: its presenter, a Gson instance and an
 * analytics object. injectMembers reads each provider once, in the order presenter, Gson,
 * analytics, and passes the value to the matching static setter. Each setter is a plain field
 * write with no checks, so it can also be called alone to replace one dependency.
 */
package am.mister.misteram.ui.profile.confirm;

import am.mister.misteram.data.analytic.Analytic;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneConfirmActivity_MembersInjector implements MembersInjector<PhoneConfirmActivity> {
  private final Provider<PhoneConfirmPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytic> analyticProvider;

  public PhoneConfirmActivity_MembersInjector(Provider<PhoneConfirmPresenter> presenterProvider, Provider<Gson> gsonProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<PhoneConfirmActivity> create(Provider<PhoneConfirmPresenter> presenterProvider, Provider<Gson> gsonProvider, Provider<Analytic> analyticProvider) {
    return new PhoneConfirmActivity_MembersInjector(presenterProvider, gsonProvider, analyticProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmActivity instance) {
    // The three fields are set one after another, so an exception from a later provider leaves the
    // earlier fields already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(PhoneConfirmActivity instance,
      PhoneConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(PhoneConfirmActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalytic(PhoneConfirmActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
