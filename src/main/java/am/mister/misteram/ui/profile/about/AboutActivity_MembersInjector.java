/*
 * Fills an about screen's analytics field after the screen object exists. injectMembers asks the
 * stored provider for an Analytic and hands it to injectAnalytic, which writes it straight into
 * the field.
 */
package am.mister.misteram.ui.profile.about;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Kept unchanged for the injector's lifetime and queried once per injectMembers call, never at
   * construction.
   */
  private final Provider<Analytic> analyticProvider;

  public AboutActivity_MembersInjector(Provider<Analytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Analytic> analyticProvider) {
    return new AboutActivity_MembersInjector(analyticProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectAnalytic(AboutActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
