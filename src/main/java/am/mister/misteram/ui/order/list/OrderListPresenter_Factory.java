/*
 * Supplies OrderListPresenter instances by drawing one value from each of five Providers and
 * handing them to the presenter's constructor: order repository, preferences helper, schedulers,
 * order DAO and archived order DAO. get() is the path Dagger takes for each request. create wraps
 * the providers in a new factory, and newInstance skips the providers and takes the five
 * dependencies directly. The factory keeps no state beyond the provider references it receives at
 * construction.
 */
package am.mister.misteram.ui.order.list;

import am.mister.misteram.data.dao.order.ArchivedOrderDao;
import am.mister.misteram.data.dao.order.OrderDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<ArchivedOrderDao> archivedOrderDaoProvider;

  public OrderListPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<OrderDao> orderDaoProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.archivedOrderDaoProvider = archivedOrderDaoProvider;
  }

  @Override
  public OrderListPresenter get() {
    // Draws a value from each of the five providers in constructor order before any presenter is
    // built, so a failure in any provider means no presenter is created.
    return newInstance(orderRepositoryProvider.get(), preferencesHelperProvider.get(), schedulersProvider.get(), orderDaoProvider.get(), archivedOrderDaoProvider.get());
  }

  public static OrderListPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<OrderDao> orderDaoProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider) {
    return new OrderListPresenter_Factory(orderRepositoryProvider, preferencesHelperProvider, schedulersProvider, orderDaoProvider, archivedOrderDaoProvider);
  }

  /**
   * Argument order here must match the OrderListPresenter constructor, since this is the one place
   * in the factory that calls it.
   */
  public static OrderListPresenter newInstance(OrderRepository orderRepository,
      PreferencesHelper preferencesHelper, SchedulersProvider schedulersProvider,
      OrderDao orderDao, ArchivedOrderDao archivedOrderDao) {
    return new OrderListPresenter(orderRepository, preferencesHelper, schedulersProvider, orderDao, archivedOrderDao);
  }
}
