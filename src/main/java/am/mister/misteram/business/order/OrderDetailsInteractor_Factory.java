/*
 * Creates OrderDetailsInteractor objects from an OrderRepository provider and an OrderDetailsDao
 * provider. The create method holds the providers, and each get call resolves both of them and
 * hands them to newInstance.
 */
package am.mister.misteram.business.order;

import am.mister.misteram.data.dao.order.OrderDetailsDao;
import am.mister.misteram.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsInteractor_Factory implements Factory<OrderDetailsInteractor> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<OrderDetailsDao> orderDetailsDaoProvider;

  public OrderDetailsInteractor_Factory(Provider<OrderRepository> repositoryProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDetailsDaoProvider = orderDetailsDaoProvider;
  }

  @Override
  public OrderDetailsInteractor get() {
    // A new interactor is constructed on every call, so callers that need one shared instance must
    // get it through a scoped binding rather than by calling get repeatedly.
    return newInstance(repositoryProvider.get(), orderDetailsDaoProvider.get());
  }

  public static OrderDetailsInteractor_Factory create(
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider) {
    return new OrderDetailsInteractor_Factory(repositoryProvider, orderDetailsDaoProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static OrderDetailsInteractor newInstance(OrderRepository repository,
      OrderDetailsDao orderDetailsDao) {
    return new OrderDetailsInteractor(repository, orderDetailsDao);
  }
}
