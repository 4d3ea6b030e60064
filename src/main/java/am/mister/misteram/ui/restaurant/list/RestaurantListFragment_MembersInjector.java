/*
 * Sets the presenter field of a RestaurantListFragment from the RestaurantListPresenter provider
 * kept since construction. injectMembers fetches one value per call and hands it to
 * injectPresenter.
 */
package am.mister.misteram.ui.restaurant.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListFragment_MembersInjector implements MembersInjector<RestaurantListFragment> {
  private final Provider<RestaurantListPresenter> presenterProvider;

  public RestaurantListFragment_MembersInjector(
      Provider<RestaurantListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantListFragment> create(
      Provider<RestaurantListPresenter> presenterProvider) {
    return new RestaurantListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestaurantListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestaurantListFragment instance,
      RestaurantListPresenter presenter) {
    // Plain field assignment with no null check, so whatever the provider returned is stored as
    // is.
    instance.presenter = presenter;
  }
}
