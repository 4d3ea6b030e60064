/*
 * Builds OrderRepository objects from the REST service and three order DAOs: order details, orders
 * and archived orders. The constructor stores the four providers, and get() resolves them one by
 * one. newInstance then calls the OrderRepository constructor with the values in the same order.
 */
package am.mister.misteram.data.repository;

import am.mister.misteram.data.dao.order.ArchivedOrderDao;
import am.mister.misteram.data.dao.order.OrderDao;
import am.mister.misteram.data.dao.order.OrderDetailsDao;
import am.mister.misteram.data.network.ApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  /**
   * Supplies the OrderDetailsDao, the second constructor argument.
   */
  private final Provider<OrderDetailsDao> orderDetailDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<ArchivedOrderDao> archivedOrderDaoProvider;

  public OrderRepository_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<OrderDetailsDao> orderDetailDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.orderDetailDaoProvider = orderDetailDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.archivedOrderDaoProvider = archivedOrderDaoProvider;
  }

  /**
   * Each call returns a new OrderRepository; the DAO instances it receives are whatever the
   * providers return, so any sharing between repositories is decided outside this class.
   */
  @Override
  public OrderRepository get() {
    return newInstance(apiRestServiceProvider.get(), orderDetailDaoProvider.get(), orderDaoProvider.get(), archivedOrderDaoProvider.get());
  }

  public static OrderRepository_Factory create(Provider<ApiRestService> apiRestServiceProvider,
      Provider<OrderDetailsDao> orderDetailDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider) {
    return new OrderRepository_Factory(apiRestServiceProvider, orderDetailDaoProvider, orderDaoProvider, archivedOrderDaoProvider);
  }

  /**
   * The order is API service, order details DAO, order DAO, then archived DAO. The two
   * ReviewDao-based DAOs have different types, so swapping them would not compile.
   */
  public static OrderRepository newInstance(ApiRestService apiRestService,
      OrderDetailsDao orderDetailDao, OrderDao orderDao, ArchivedOrderDao archivedOrderDao) {
    return new OrderRepository(apiRestService, orderDetailDao, orderDao, archivedOrderDao);
  }
}
