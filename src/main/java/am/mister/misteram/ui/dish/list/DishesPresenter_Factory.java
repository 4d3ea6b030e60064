package am.mister.misteram.ui.dish.list;

import am.mister.misteram.business.dish.DishInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.dishes.DishDao;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishesPresenter_Factory implements Factory<DishesPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DishDao> dishDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DishInteractor> interactorProvider;

  public DishesPresenter_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider, Provider<DishDao> dishDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<DishInteractor> interactorProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
    this.dishDaoProvider = dishDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DishesPresenter get() {
    // Providers are resolved left to right, so if one fails the later ones are never asked;
    // because newInstance always uses new, each get call yields a separate DishesPresenter.
    return newInstance(preferencesHelperProvider.get(), applicationProvider.get(), dishDaoProvider.get(), orderItemDaoProvider.get(), dataManagerProvider.get(), schedulersProvider.get(), interactorProvider.get());
  }

  public static DishesPresenter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider, Provider<DishDao> dishDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<DishInteractor> interactorProvider) {
    return new DishesPresenter_Factory(preferencesHelperProvider, applicationProvider, dishDaoProvider, orderItemDaoProvider, dataManagerProvider, schedulersProvider, interactorProvider);
  }

  /**
   * Parameter order must match the DishesPresenter constructor exactly; here all seven types
   * differ, so a mismatch would fail to compile rather than wire the wrong object.
   */
  public static DishesPresenter newInstance(PreferencesHelper preferencesHelper,
      Application application, DishDao dishDao, OrderItemDao orderItemDao,
      DataManager dataManager, SchedulersProvider schedulersProvider,
      DishInteractor interactor) {
    return new DishesPresenter(preferencesHelper, application, dishDao, orderItemDao, dataManager, schedulersProvider, interactor);
  }
}
