/*
 * Supplies RestaurantDetailsInteractor instances by resolving a RestaurantRepository provider and
 * a RestaurantDetailsDao provider each time one is requested. The static create builds the factory
 * from the two providers, and newInstance performs the actual constructor call that get delegates
 * to.
 */
package am.mister.misteram.business.restaurant;

import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao;
import am.mister.misteram.data.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailsInteractor_Factory implements Factory<RestaurantDetailsInteractor> {
  private final Provider<RestaurantRepository> repositoryProvider;

  private final Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider;

  public RestaurantDetailsInteractor_Factory(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restaurantDetailsDaoProvider = restaurantDetailsDaoProvider;
  }

  @Override
  public RestaurantDetailsInteractor get() {
    // The two providers are resolved in argument order on every call, so each returned interactor
    // is a separate object.
    return newInstance(repositoryProvider.get(), restaurantDetailsDaoProvider.get());
  }

  public static RestaurantDetailsInteractor_Factory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantDetailsDao> restaurantDetailsDaoProvider) {
    return new RestaurantDetailsInteractor_Factory(repositoryProvider, restaurantDetailsDaoProvider);
  }

  /**
   * The parameter list mirrors the RestaurantDetailsInteractor constructor, and get depends on
   * that order when it forwards the resolved values.
   */
  public static RestaurantDetailsInteractor newInstance(RestaurantRepository repository,
      RestaurantDetailsDao restaurantDetailsDao) {
    return new RestaurantDetailsInteractor(repository, restaurantDetailsDao);
  }
}
