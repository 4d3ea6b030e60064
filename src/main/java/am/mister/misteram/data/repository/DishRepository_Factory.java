/*
 * Builds DishRepository objects from the REST service, Gson, and three DAOs for dishes, order
 * items and favorite dishes. The providers are stored at construction and resolved only in get(),
 * in the order apiRestService, gson, dishDao, orderItemDao, dishFavoriteDao. newInstance passes
 * them to the DishRepository constructor in that same order. DishDao itself also takes an
 * OrderItemDao and a DishFavoriteDao, so whether the repository and its DishDao see the same DAO
 * objects depends on the providers supplied.
 */
package am.mister.misteram.data.repository;

import am.mister.misteram.data.dao.dishes.DishDao;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.dao.favorite.DishFavoriteDao;
import am.mister.misteram.data.network.ApiRestService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishRepository_Factory implements Factory<DishRepository> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DishDao> dishDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<DishFavoriteDao> dishFavoriteDaoProvider;

  public DishRepository_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<Gson> gsonProvider, Provider<DishDao> dishDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<DishFavoriteDao> dishFavoriteDaoProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.gsonProvider = gsonProvider;
    this.dishDaoProvider = dishDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.dishFavoriteDaoProvider = dishFavoriteDaoProvider;
  }

  /**
   * Five provider lookups happen per call; an exception from any of them stops construction and
   * reaches the caller.
   */
  @Override
  public DishRepository get() {
    return newInstance(apiRestServiceProvider.get(), gsonProvider.get(), dishDaoProvider.get(), orderItemDaoProvider.get(), dishFavoriteDaoProvider.get());
  }

  public static DishRepository_Factory create(Provider<ApiRestService> apiRestServiceProvider,
      Provider<Gson> gsonProvider, Provider<DishDao> dishDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<DishFavoriteDao> dishFavoriteDaoProvider) {
    return new DishRepository_Factory(apiRestServiceProvider, gsonProvider, dishDaoProvider, orderItemDaoProvider, dishFavoriteDaoProvider);
  }

  /**
   * Takes ready values instead of providers, and the argument order must match the constructor's.
   */
  public static DishRepository newInstance(ApiRestService apiRestService, Gson gson,
      DishDao dishDao, OrderItemDao orderItemDao, DishFavoriteDao dishFavoriteDao) {
    return new DishRepository(apiRestService, gson, dishDao, orderItemDao, dishFavoriteDao);
  }
}
