/*
 * Sets the presenter field of a RestaurantMenuActivity that already exists from one Dagger
 * provider. injectMembers fetches one presenter per call and assigns it through the static
 * injectPresenter helper.
 */
package am.mister.misteram.ui.dish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantMenuActivity_MembersInjector implements MembersInjector<RestaurantMenuActivity> {
  private final Provider<RestaurantMenuPresenter> presenterProvider;

  public RestaurantMenuActivity_MembersInjector(Provider<RestaurantMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantMenuActivity> create(
      Provider<RestaurantMenuPresenter> presenterProvider) {
    return new RestaurantMenuActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestaurantMenuActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter cannot be private in RestaurantMenuActivity.
   */
  public static void injectPresenter(RestaurantMenuActivity instance,
      RestaurantMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
