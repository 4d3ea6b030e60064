/*
 * Creates RatePresenter objects for Dagger from three Providers: an OrderRepository, a
 * SchedulersProvider and an OrderDao. get() pulls one value from each and forwards them to
 * newInstance. newInstance is the only place in this factory that calls the RatePresenter
 * constructor.
 */
package am.mister.misteram.ui.order.rate;

import am.mister.misteram.data.dao.order.OrderDao;
import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePresenter_Factory implements Factory<RatePresenter> {
  /**
   * Holds the OrderRepository provider despite its name; it supplies the constructor's first
   * argument.
   */
  private final Provider<OrderRepository> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public RatePresenter_Factory(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<OrderDao> orderDaoProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public RatePresenter get() {
    // Values are requested in argument order, so a throwing provider stops the calls after it and
    // no presenter is built.
    return newInstance(dataManagerProvider.get(), schedulersProvider.get(), orderDaoProvider.get());
  }

  public static RatePresenter_Factory create(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<OrderDao> orderDaoProvider) {
    return new RatePresenter_Factory(dataManagerProvider, schedulersProvider, orderDaoProvider);
  }

  public static RatePresenter newInstance(OrderRepository dataManager,
      SchedulersProvider schedulersProvider, OrderDao orderDao) {
    return new RatePresenter(dataManager, schedulersProvider, orderDao);
  }
}
