/*
 * Builds OrderViewPresenter instances from six providers: a data manager, an order item DAO, dish
 * and restaurant repositories, a preferences helper and a schedulers provider. The constructor and
 * create only store the providers. Each get() call asks every provider once, in that fixed order,
 * and hands the six values to newInstance, which calls the presenter's constructor. The factory
 * keeps no presenter of its own, so each get() yields a new presenter.
 */
package am.mister.misteram.ui.order.view;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.DishRepository;
import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewPresenter_Factory implements Factory<OrderViewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<DishRepository> dishRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Named without the Provider suffix, unlike the other fields, but it still holds a
   * Provider<SchedulersProvider> whose get() supplies the schedulers argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public OrderViewPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<DishRepository> dishRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.dishRepositoryProvider = dishRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OrderViewPresenter get() {
    return newInstance(
        dataManagerProvider.get(),
        orderItemDaoProvider.get(),
        dishRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Gives the same result as the constructor, passing the six providers through unchanged and in
   * the same order.
   */
  public static OrderViewPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<DishRepository> dishRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OrderViewPresenter_Factory(
        dataManagerProvider,
        orderItemDaoProvider,
        dishRepositoryProvider,
        restaurantRepositoryProvider,
        preferencesHelperProvider,
        schedulersProvider);
  }

  /**
   * Builds one presenter from ready values with no providers involved. The arguments follow the
   * presenter constructor's parameter order, so reordering those parameters means reordering them
   * here and in get().
   */
  public static OrderViewPresenter newInstance(
      DataManager dataManager,
      OrderItemDao orderItemDao,
      DishRepository dishRepository,
      RestaurantRepository restaurantRepository,
      PreferencesHelper preferencesHelper,
      SchedulersProvider schedulers) {
    return new OrderViewPresenter(
        dataManager,
        orderItemDao,
        dishRepository,
        restaurantRepository,
        preferencesHelper,
        schedulers);
  }
}
