/*
 * Builds DishDetailPresenter objects for Dagger from seven providers: the dish repository,
 * preferences helper, dish DAO, order item DAO, data manager, promo DAO and schedulers provider.
 * The providers are captured at construction and untouched until get. get resolves all seven in a
 * fixed order and passes them to newInstance, the only place in this class that calls the
 * presenter constructor. Each get produces a new presenter, while any sharing of the underlying
 * dependencies is left to the providers themselves.
 */
package am.mister.misteram.ui.dish.detail.content;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.dishes.DishDao;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.dao.order.PromoDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.DishRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishDetailPresenter_Factory implements Factory<DishDetailPresenter> {
  private final Provider<DishRepository> dishRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DishDao> dishDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PromoDao> promoDaoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory does not create
   * any dependency.
   */
  public DishDetailPresenter_Factory(
      Provider<DishRepository> dishRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DishDao> dishDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PromoDao> promoDaoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dishRepositoryProvider = dishRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dishDaoProvider = dishDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.promoDaoProvider = promoDaoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Queries the providers left to right in the constructor's parameter order. If one throws, the
   * later ones are never asked and no presenter is built.
   */
  @Override
  public DishDetailPresenter get() {
    return newInstance(dishRepositoryProvider.get(), preferencesHelperProvider.get(), dishDaoProvider.get(), orderItemDaoProvider.get(), dataManagerProvider.get(), promoDaoProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory, without resolving any of
   * them.
   */
  public static DishDetailPresenter_Factory create(
      Provider<DishRepository> dishRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DishDao> dishDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<DataManager> dataManagerProvider, Provider<PromoDao> promoDaoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DishDetailPresenter_Factory(dishRepositoryProvider, preferencesHelperProvider, dishDaoProvider, orderItemDaoProvider, dataManagerProvider, promoDaoProvider, schedulersProvider);
  }

  /**
   * Passes the ready dependencies unchanged, in the same order, to the presenter constructor.
   */
  public static DishDetailPresenter newInstance(DishRepository dishRepository,
      PreferencesHelper preferencesHelper, DishDao dishDao, OrderItemDao orderItemDao,
      DataManager dataManager, PromoDao promoDao, SchedulersProvider schedulersProvider) {
    return new DishDetailPresenter(dishRepository, preferencesHelper, dishDao, orderItemDao, dataManager, promoDao, schedulersProvider);
  }
}
