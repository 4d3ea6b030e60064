/*
 * Creates HistoryPresenter objects for Dagger from an order repository, a schedulers provider, an
 * archived-order DAO and the Application. The providers are stored at construction. Each get call
 * reads one value from all four providers and funnels them through newInstance, which also serves
 * callers that already have the values.
 */
package am.mister.misteram.ui.profile.history;

import am.mister.misteram.data.dao.order.ArchivedOrderDao;
import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * Supplies the OrderRepository that becomes the presenter's first constructor argument.
   */
  private final Provider<OrderRepository> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ArchivedOrderDao> archivedOrderDaoProvider;

  private final Provider<Application> applicationProvider;

  public HistoryPresenter_Factory(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider,
      Provider<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.archivedOrderDaoProvider = archivedOrderDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a fresh presenter, reading the providers in constructor-argument order.
   */
  @Override
  public HistoryPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulersProvider.get(),
        archivedOrderDaoProvider.get(), applicationProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ArchivedOrderDao> archivedOrderDaoProvider,
      Provider<Application> applicationProvider) {
    return new HistoryPresenter_Factory(dataManagerProvider, schedulersProvider, archivedOrderDaoProvider, applicationProvider);
  }

  /**
   * The argument order here must match HistoryPresenter's constructor: repository, schedulers,
   * archived-order DAO, application.
   */
  public static HistoryPresenter newInstance(OrderRepository dataManager,
      SchedulersProvider schedulersProvider, ArchivedOrderDao archivedOrderDao,
      Application application) {
    return new HistoryPresenter(dataManager, schedulersProvider, archivedOrderDao, application);
  }
}
