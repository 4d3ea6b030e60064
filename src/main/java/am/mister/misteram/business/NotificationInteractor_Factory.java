/*
 * Builds NotificationInteractor instances on demand from three providers, for a notification DAO,
 * the DataManager and an order DAO. The create method stores the providers, get resolves them, and
 * newInstance forwards the resolved values to the constructor.
 */
package am.mister.misteram.business;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.NotificationDao;
import am.mister.misteram.data.dao.order.OrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public NotificationInteractor_Factory(Provider<NotificationDao> notificationDaoProvider,
      Provider<DataManager> dataManagerProvider, Provider<OrderDao> orderDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Each call resolves all three providers again and returns a fresh NotificationInteractor. Any
    // single shared DataManager comes from that provider's binding, not from this class.
    return newInstance(notificationDaoProvider.get(), dataManagerProvider.get(), orderDaoProvider.get());
  }

  public static NotificationInteractor_Factory create(
      Provider<NotificationDao> notificationDaoProvider, Provider<DataManager> dataManagerProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new NotificationInteractor_Factory(notificationDaoProvider, dataManagerProvider, orderDaoProvider);
  }

  /**
   * The parameter order mirrors the NotificationInteractor constructor, and get passes its values
   * in that same order.
   */
  public static NotificationInteractor newInstance(NotificationDao notificationDao,
      DataManager dataManager, OrderDao orderDao) {
    return new NotificationInteractor(notificationDao, dataManager, orderDao);
  }
}
