/*
 * Sets the preferencesHelper field of a FragmentIntroMap from a Dagger Provider. injectMembers
 * pulls one value from the provider and hands it to the static injectPreferencesHelper, which does
 * the plain field write.
 */
package am.mister.misteram.ui.intro;

import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentIntroMap_MembersInjector
    implements MembersInjector<FragmentIntroMap> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FragmentIntroMap_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<FragmentIntroMap> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new FragmentIntroMap_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(FragmentIntroMap instance) {
    // A new get() call is made on every injectMembers call, so whether two fragments share one
    // PreferencesHelper depends on how the provider's binding is scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(FragmentIntroMap instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
