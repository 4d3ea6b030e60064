/*
 * Produces DishInteractor instances from a DishRepository provider and a DishDao provider. Both
 * providers are resolved inside get and then passed to newInstance, which calls the constructor.
 */
package am.mister.misteram.business.dish;

import am.mister.misteram.data.dao.dishes.DishDao;
import am.mister.misteram.data.repository.DishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishInteractor_Factory implements Factory<DishInteractor> {
  private final Provider<DishRepository> repositoryProvider;

  private final Provider<DishDao> dishDaoProvider;

  public DishInteractor_Factory(Provider<DishRepository> repositoryProvider,
      Provider<DishDao> dishDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dishDaoProvider = dishDaoProvider;
  }

  @Override
  public DishInteractor get() {
    // Repository first, then DAO: this order matches the field names' roles in the DishInteractor
    // constructor call in newInstance.
    return newInstance(repositoryProvider.get(), dishDaoProvider.get());
  }

  public static DishInteractor_Factory create(Provider<DishRepository> repositoryProvider,
      Provider<DishDao> dishDaoProvider) {
    return new DishInteractor_Factory(repositoryProvider, dishDaoProvider);
  }

  public static DishInteractor newInstance(DishRepository repository, DishDao dishDao) {
    return new DishInteractor(repository, dishDao);
  }
}
