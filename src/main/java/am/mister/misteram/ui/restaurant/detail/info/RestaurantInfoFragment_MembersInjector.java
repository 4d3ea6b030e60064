/*
 * Sets the presenter field of a RestaurantInfoFragment from a Dagger provider stored at
 * construction. injectMembers asks the provider once per call and passes the result to
 * injectPresenter, which writes the field directly, so the field must not be private.
 */
package am.mister.misteram.ui.restaurant.detail.info;

import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  private final Provider<RestaurantDetailPresenter> presenterProvider;

  public RestaurantInfoFragment_MembersInjector(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(
      Provider<RestaurantDetailPresenter> presenterProvider) {
    return new RestaurantInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    // Whether this fragment shares a presenter with the other fragments that take a
    // RestaurantDetailPresenter depends only on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestaurantInfoFragment instance,
      RestaurantDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
