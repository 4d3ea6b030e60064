/*
 * Injects a RestaurantMapActivity with its map presenter and the analytics object, both taken from
 * Dagger providers held since construction. injectMembers fetches each value once per call and
 * routes it through a static setter that assigns the activity's field directly.
 */
package am.mister.misteram.ui.restaurant.detail.map;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantMapActivity_MembersInjector implements MembersInjector<RestaurantMapActivity> {
  private final Provider<RestaurantMapPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public RestaurantMapActivity_MembersInjector(Provider<RestaurantMapPresenter> presenterProvider,
      Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<RestaurantMapActivity> create(
      Provider<RestaurantMapPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new RestaurantMapActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(RestaurantMapActivity instance) {
    // The presenter is fetched and set before analytic; a second injectMembers call fetches both
    // again and replaces the current values.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(RestaurantMapActivity instance,
      RestaurantMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(RestaurantMapActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
