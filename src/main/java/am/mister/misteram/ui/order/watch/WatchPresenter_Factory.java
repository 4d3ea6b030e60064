/*
 * Supplies WatchPresenter instances built around an order DAO. get() asks the stored provider for
 * the DAO on every call and passes it to newInstance, which calls the presenter's constructor, so
 * each get() returns a new presenter.
 */
package am.mister.misteram.ui.order.watch;

import am.mister.misteram.data.dao.order.OrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchPresenter_Factory implements Factory<WatchPresenter> {
  private final Provider<OrderDao> orderDaoProvider;

  public WatchPresenter_Factory(Provider<OrderDao> orderDaoProvider) {
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public WatchPresenter get() {
    return newInstance(orderDaoProvider.get());
  }

  public static WatchPresenter_Factory create(Provider<OrderDao> orderDaoProvider) {
    return new WatchPresenter_Factory(orderDaoProvider);
  }

  public static WatchPresenter newInstance(OrderDao orderDao) {
    return new WatchPresenter(orderDao);
  }
}
