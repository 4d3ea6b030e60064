/*
 * Fills a ProfileDataActivity's presenter and analytic fields from two Dagger providers. create or
 * the constructor stores the providers, and injectMembers then pulls one value from each and hands
 * it to the static injectors. Those injectors write the fields directly, so the fields must stay
 * visible to this package.
 */
package am.mister.misteram.ui.profile.data;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDataActivity_MembersInjector implements MembersInjector<ProfileDataActivity> {
  private final Provider<ProfileDataPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public ProfileDataActivity_MembersInjector(Provider<ProfileDataPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<ProfileDataActivity> create(
      Provider<ProfileDataPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new ProfileDataActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  /**
   * The presenter is assigned before analytic. A second call asks both providers again and
   * overwrites both fields with their results.
   */
  @Override
  public void injectMembers(ProfileDataActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(ProfileDataActivity instance,
      ProfileDataPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(ProfileDataActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
