/*
 * Produces OrderTrackingPresenter instances from a DataManager and a SchedulersProvider, unlike
 * the other presenter factories here, which pass an OrderRepository. get() asks both providers for
 * a value and passes them to newInstance, while create and the constructor only keep the
 * providers.
 */
package am.mister.misteram.ui.order.tracking;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingPresenter_Factory implements Factory<OrderTrackingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public OrderTrackingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OrderTrackingPresenter get() {
    // The DataManager is requested before the schedulers provider, matching the constructor's
    // parameter order.
    return newInstance(dataManagerProvider.get(), schedulersProvider.get());
  }

  public static OrderTrackingPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OrderTrackingPresenter_Factory(dataManagerProvider, schedulersProvider);
  }

  public static OrderTrackingPresenter newInstance(DataManager dataManager,
      SchedulersProvider schedulersProvider) {
    return new OrderTrackingPresenter(dataManager, schedulersProvider);
  }
}
