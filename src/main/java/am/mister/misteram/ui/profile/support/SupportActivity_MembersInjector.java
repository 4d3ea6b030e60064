/*
 * Sets a SupportActivity's single analytic field from one Dagger provider. injectMembers reads the
 * provider, and the static injectAnalytic writes the value straight into the field.
 */
package am.mister.misteram.ui.profile.support;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<Analytic> analyticProvider;

  public SupportActivity_MembersInjector(Provider<Analytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<SupportActivity> create(Provider<Analytic> analyticProvider) {
    return new SupportActivity_MembersInjector(analyticProvider);
  }

  /**
   * Each call reads the provider again, so the field holds whatever the provider returned last.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectAnalytic(SupportActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
