/*
 * Fills the dataManager and notificationUtils fields of an FcmMessagingService that has already
 * been constructed. injectMembers resolves both providers and hands the values to two static
 * setters, which assign the fields directly. Those fields therefore must be visible from this
 * package, and they stay unset until injectMembers runs.
 */
package am.mister.misteram.data.fcm;

import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.util.NotificationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  /**
   * Provider for the OrderRepository that ends up in the service's dataManager field.
   */
  private final Provider<OrderRepository> dataManagerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public FcmMessagingService_MembersInjector(Provider<OrderRepository> dataManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<OrderRepository> dataManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new FcmMessagingService_MembersInjector(dataManagerProvider, notificationUtilsProvider);
  }

  /**
   * Sets dataManager before notificationUtils, resolving each provider once per call.
   */
  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  public static void injectDataManager(FcmMessagingService instance, OrderRepository dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectNotificationUtils(FcmMessagingService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
