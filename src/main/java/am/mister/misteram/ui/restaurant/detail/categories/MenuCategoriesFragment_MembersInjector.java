/*
 * Fills three fields of a MenuCategoriesFragment, the detail presenter, the analytics object and
 * the dish favourite DAO, from Dagger providers given at construction. The constructor and create
 * only store the providers, so nothing is fetched until injectMembers runs. injectMembers asks
 * each provider once and passes the value to the matching static setter. The setters write
 * straight into the fragment's fields, so those fields cannot be private and must keep these
 * names.
 */
package am.mister.misteram.ui.restaurant.detail.categories;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.dao.favorite.DishFavoriteDao;
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCategoriesFragment_MembersInjector implements MembersInjector<MenuCategoriesFragment> {
  private final Provider<RestaurantDetailPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  private final Provider<DishFavoriteDao> dishFavoriteDaoProvider;

  public MenuCategoriesFragment_MembersInjector(
      Provider<RestaurantDetailPresenter> presenterProvider, Provider<Analytic> analyticProvider,
      Provider<DishFavoriteDao> dishFavoriteDaoProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
    this.dishFavoriteDaoProvider = dishFavoriteDaoProvider;
  }

  public static MembersInjector<MenuCategoriesFragment> create(
      Provider<RestaurantDetailPresenter> presenterProvider, Provider<Analytic> analyticProvider,
      Provider<DishFavoriteDao> dishFavoriteDaoProvider) {
    return new MenuCategoriesFragment_MembersInjector(presenterProvider, analyticProvider, dishFavoriteDaoProvider);
  }

  @Override
  public void injectMembers(MenuCategoriesFragment instance) {
    // Providers are asked in the order presenter, analytic, DAO; calling injectMembers again asks
    // them again and overwrites all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectDishFavoriteDao(instance, dishFavoriteDaoProvider.get());
  }

  public static void injectPresenter(MenuCategoriesFragment instance,
      RestaurantDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(MenuCategoriesFragment instance, Analytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectDishFavoriteDao(MenuCategoriesFragment instance,
      DishFavoriteDao dishFavoriteDao) {
    instance.dishFavoriteDao = dishFavoriteDao;
  }
}
