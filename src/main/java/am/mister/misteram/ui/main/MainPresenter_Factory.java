/*
 * Builds MainPresenter instances through Dagger's Factory interface. The four providers are stored
 * at construction, and get() asks each for a value and passes them to newInstance, which calls the
 * MainPresenter constructor. The static create and newInstance let callers build a factory or a
 * presenter without an instance of this class.
 */
package am.mister.misteram.ui.main;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.order.OrderDao;
import am.mister.misteram.data.local.PreferencesHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public MainPresenter get() {
    // Providers are read in the constructor's parameter order: data manager, application,
    // preferences, order DAO. No instance is cached here, so each get() call builds a new
    // presenter.
    return newInstance(dataManagerProvider.get(), applicationProvider.get(), preferencesHelperProvider.get(), orderDaoProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new MainPresenter_Factory(dataManagerProvider, applicationProvider, preferencesHelperProvider, orderDaoProvider);
  }

  public static MainPresenter newInstance(DataManager dataManager, Application application,
      PreferencesHelper preferencesHelper, OrderDao orderDao) {
    return new MainPresenter(dataManager, application, preferencesHelper, orderDao);
  }
}
