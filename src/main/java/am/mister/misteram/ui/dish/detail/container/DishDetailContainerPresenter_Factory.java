/*
 * Creates DishDetailContainerPresenter objects for Dagger from two providers, one for the dish
 * interactor and one for the restaurant details interactor. Both providers are stored in the
 * constructor and read only when get is called. The interactors are therefore resolved each time a
 * presenter is created, not when the factory is built.
 */
package am.mister.misteram.ui.dish.detail.container;

import am.mister.misteram.business.dish.DishInteractor;
import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishDetailContainerPresenter_Factory implements Factory<DishDetailContainerPresenter> {
  private final Provider<DishInteractor> dishInteractorProvider;

  private final Provider<RestaurantDetailsInteractor> restaurantInteractorProvider;

  public DishDetailContainerPresenter_Factory(Provider<DishInteractor> dishInteractorProvider,
      Provider<RestaurantDetailsInteractor> restaurantInteractorProvider) {
    this.dishInteractorProvider = dishInteractorProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
  }

  /**
   * Resolves the dish interactor first, then the restaurant interactor, to match the presenter
   * constructor's argument order.
   */
  @Override
  public DishDetailContainerPresenter get() {
    return newInstance(dishInteractorProvider.get(), restaurantInteractorProvider.get());
  }

  public static DishDetailContainerPresenter_Factory create(
      Provider<DishInteractor> dishInteractorProvider,
      Provider<RestaurantDetailsInteractor> restaurantInteractorProvider) {
    return new DishDetailContainerPresenter_Factory(dishInteractorProvider, restaurantInteractorProvider);
  }

  /**
   * Constructs a presenter from interactors the caller already holds, bypassing the providers.
   */
  public static DishDetailContainerPresenter newInstance(DishInteractor dishInteractor,
      RestaurantDetailsInteractor restaurantInteractor) {
    return new DishDetailContainerPresenter(dishInteractor, restaurantInteractor);
  }
}
