/*
 * Sets the presenter field of a RestaurantPromoFragment to a RestaurantDetailPresenter taken from
 * the provider stored at construction. The static injectPresenter assigns the field directly, so
 * the field must stay visible within this package.
 */
package am.mister.misteram.ui.restaurant.detail.promo;

import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantPromoFragment_MembersInjector implements MembersInjector<RestaurantPromoFragment> {
  private final Provider<RestaurantDetailPresenter> presenterProvider;

  public RestaurantPromoFragment_MembersInjector(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantPromoFragment> create(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    return new RestaurantPromoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestaurantPromoFragment instance) {
    // The provider is asked again on every injectMembers call, and the field is overwritten each
    // time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestaurantPromoFragment instance,
      RestaurantDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
