/*
 * Supplies a RestaurantFilterFragment with its presenter, taken from a provider stored at
 * construction. Each injectMembers call requests one presenter and passes it to the static
 * injectPresenter, which writes the field directly, so that field must be visible from this
 * package.
 */
package am.mister.misteram.ui.filter.restaurant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantFilterFragment_MembersInjector implements MembersInjector<RestaurantFilterFragment> {
  private final Provider<RestaurantFilterPresenter> presenterProvider;

  public RestaurantFilterFragment_MembersInjector(
      Provider<RestaurantFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestaurantFilterFragment> create(
      Provider<RestaurantFilterPresenter> presenterProvider) {
    return new RestaurantFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestaurantFilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestaurantFilterFragment instance,
      RestaurantFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
