/*
 * Builds DishDao objects from a DishFavoriteDao and an OrderItemDao obtained through providers.
 * get() takes both values, favorites first, and passes them to newInstance, which calls the
 * DishDao constructor; create is a static shortcut for the constructor.
 */
package am.mister.misteram.data.dao.dishes;

import am.mister.misteram.data.dao.favorite.DishFavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishDao_Factory implements Factory<DishDao> {
  private final Provider<DishFavoriteDao> dishFavoriteDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  public DishDao_Factory(Provider<DishFavoriteDao> dishFavoriteDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider) {
    this.dishFavoriteDaoProvider = dishFavoriteDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
  }

  /**
   * Each call constructs a new DishDao; whether the two DAOs are shared between calls depends on
   * the providers that were passed in.
   */
  @Override
  public DishDao get() {
    return newInstance(dishFavoriteDaoProvider.get(), orderItemDaoProvider.get());
  }

  public static DishDao_Factory create(Provider<DishFavoriteDao> dishFavoriteDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider) {
    return new DishDao_Factory(dishFavoriteDaoProvider, orderItemDaoProvider);
  }

  public static DishDao newInstance(DishFavoriteDao dishFavoriteDao, OrderItemDao orderItemDao) {
    return new DishDao(dishFavoriteDao, orderItemDao);
  }
}
