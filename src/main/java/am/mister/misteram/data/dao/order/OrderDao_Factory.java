/*
 * Builds OrderDao objects whose only dependency is a ReviewDao, taken from a provider on each
 * get() and passed to newInstance.
 */
package am.mister.misteram.data.dao.order;

import am.mister.misteram.data.dao.ReviewDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDao_Factory implements Factory<OrderDao> {
  private final Provider<ReviewDao> reviewDaoProvider;

  public OrderDao_Factory(Provider<ReviewDao> reviewDaoProvider) {
    this.reviewDaoProvider = reviewDaoProvider;
  }

  @Override
  public OrderDao get() {
    return newInstance(reviewDaoProvider.get());
  }

  public static OrderDao_Factory create(Provider<ReviewDao> reviewDaoProvider) {
    return new OrderDao_Factory(reviewDaoProvider);
  }

  /**
   * Lets callers that already hold a ReviewDao build an OrderDao without going through a provider.
   */
  public static OrderDao newInstance(ReviewDao reviewDao) {
    return new OrderDao(reviewDao);
  }
}
