/*
 * Produces RestaurantMenuPresenter objects for Dagger from providers of the preferences helper,
 * the dish favorite DAO and the restaurant details interactor. The providers are kept from
 * construction and read only in get, which resolves each one and hands the values to newInstance.
 * Every get call yields a new presenter.
 */
package am.mister.misteram.ui.dish;

import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor;
import am.mister.misteram.data.dao.favorite.DishFavoriteDao;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMenuPresenter_Factory implements Factory<RestaurantMenuPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DishFavoriteDao> dishFavoriteDaoProvider;

  private final Provider<RestaurantDetailsInteractor> interactorProvider;

  public RestaurantMenuPresenter_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DishFavoriteDao> dishFavoriteDaoProvider,
      Provider<RestaurantDetailsInteractor> interactorProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dishFavoriteDaoProvider = dishFavoriteDaoProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Provider order here must match the constructor's parameter order: preferences helper, then
   * favorite DAO, then interactor.
   */
  @Override
  public RestaurantMenuPresenter get() {
    return newInstance(preferencesHelperProvider.get(), dishFavoriteDaoProvider.get(), interactorProvider.get());
  }

  public static RestaurantMenuPresenter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DishFavoriteDao> dishFavoriteDaoProvider,
      Provider<RestaurantDetailsInteractor> interactorProvider) {
    return new RestaurantMenuPresenter_Factory(preferencesHelperProvider, dishFavoriteDaoProvider, interactorProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, skipping the providers.
   */
  public static RestaurantMenuPresenter newInstance(PreferencesHelper preferencesHelper,
      DishFavoriteDao dishFavoriteDao, RestaurantDetailsInteractor interactor) {
    return new RestaurantMenuPresenter(preferencesHelper, dishFavoriteDao, interactor);
  }
}
