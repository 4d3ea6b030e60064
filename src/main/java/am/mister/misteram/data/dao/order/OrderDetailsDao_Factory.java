/*
 * Builds OrderDetailsDao objects from a single ReviewDao provider in the same way as the OrderDao
 * factory: get() resolves the provider and newInstance calls the constructor.
 */
package am.mister.misteram.data.dao.order;

import am.mister.misteram.data.dao.ReviewDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsDao_Factory implements Factory<OrderDetailsDao> {
  private final Provider<ReviewDao> reviewDaoProvider;

  public OrderDetailsDao_Factory(Provider<ReviewDao> reviewDaoProvider) {
    this.reviewDaoProvider = reviewDaoProvider;
  }

  /**
   * Resolves the ReviewDao on every call, so each result is a new OrderDetailsDao.
   */
  @Override
  public OrderDetailsDao get() {
    return newInstance(reviewDaoProvider.get());
  }

  public static OrderDetailsDao_Factory create(Provider<ReviewDao> reviewDaoProvider) {
    return new OrderDetailsDao_Factory(reviewDaoProvider);
  }

  public static OrderDetailsDao newInstance(ReviewDao reviewDao) {
    return new OrderDetailsDao(reviewDao);
  }
}
