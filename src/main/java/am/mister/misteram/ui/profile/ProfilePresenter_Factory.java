/*
 * Supplies ProfilePresenter instances built from a data manager and a preferences helper. get()
 * asks both stored providers on every call and passes the values to newInstance, which calls the
 * presenter's constructor, so each get() yields a new presenter.
 */
package am.mister.misteram.ui.profile;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(dataManagerProvider.get(), preferencesHelperProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider, preferencesHelperProvider);
  }

  /**
   * Works without providers, taking ready values in the constructor's parameter order. create, by
   * contrast, only wraps providers in a new factory.
   */
  public static ProfilePresenter newInstance(
      DataManager dataManager, PreferencesHelper preferencesHelper) {
    return new ProfilePresenter(dataManager, preferencesHelper);
  }
}
