/*
 * Sets a ProfileFragment's presenter field from a single provider. injectMembers asks the provider
 * once per call and assigns the result through the static injectPresenter.
 */
package am.mister.misteram.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
