/*
 * Sets the presenter field of a RestaurantDetailFragment from a Dagger provider. injectMembers
 * reads the provider and delegates to the static injectPresenter, which writes the field directly,
 * so that field must not be private.
 */
package am.mister.misteram.ui.restaurant.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDetailFragment_MembersInjector implements MembersInjector<RestaurantDetailFragment> {
  private final Provider<RestaurantDetailPresenter> presenterProvider;

  public RestaurantDetailFragment_MembersInjector(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantDetailFragment> create(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    return new RestaurantDetailFragment_MembersInjector(presenterProvider);
  }

  /**
   * If the fragment passed in is null, the field write throws NullPointerException.
   */
  @Override
  public void injectMembers(RestaurantDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestaurantDetailFragment instance,
      RestaurantDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
