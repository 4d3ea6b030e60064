/*
 * Produces CancelPresenter objects from an OrderRepository provider and a SchedulersProvider
 * provider. get resolves both and passes them to newInstance, which runs the constructor, so each
 * call returns a new presenter.
 */
package am.mister.misteram.ui.order.cancel;

import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelPresenter_Factory implements Factory<CancelPresenter> {
  /**
   * Despite its name, this field supplies an OrderRepository, which newInstance passes as the
   * presenter's first argument.
   */
  private final Provider<OrderRepository> dataManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CancelPresenter_Factory(
      Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CancelPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulersProvider.get());
  }

  public static CancelPresenter_Factory create(
      Provider<OrderRepository> dataManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CancelPresenter_Factory(dataManagerProvider, schedulersProvider);
  }

  public static CancelPresenter newInstance(
      OrderRepository dataManager, SchedulersProvider schedulersProvider) {
    return new CancelPresenter(dataManager, schedulersProvider);
  }
}
