/*
 * Produces cashback history presenters from a data manager, a preferences helper and a schedulers
 * provider. The stored providers are resolved only in get(), which forwards the three values to
 * newInstance. newInstance calls the presenter constructor, so every get() yields a new presenter
 * even when the dependencies themselves are shared.
 */
package am.mister.misteram.ui.profile.cashback;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackHistoryPresenter_Factory implements Factory<CashbackHistoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CashbackHistoryPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashbackHistoryPresenter get() {
    // Resolution order is data manager, then preferences, then schedulers, matching the parameter
    // order of newInstance and of the presenter constructor.
    return newInstance(dataManagerProvider.get(), preferencesHelperProvider.get(), schedulersProvider.get());
  }

  public static CashbackHistoryPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CashbackHistoryPresenter_Factory(dataManagerProvider, preferencesHelperProvider, schedulersProvider);
  }

  public static CashbackHistoryPresenter newInstance(DataManager dataManager,
      PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider) {
    // Takes no providers, so code holding the three dependencies can build the presenter straight
    // from them.
    return new CashbackHistoryPresenter(dataManager, preferencesHelper, schedulersProvider);
  }
}
