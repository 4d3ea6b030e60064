/*
 * Builds RestaurantMapPresenter objects for Dagger from a repository provider and a schedulers
 * provider. The constructor and create only store the two providers. get asks both providers on
 * every call and passes the results to newInstance, so each get returns a new presenter.
 */
package am.mister.misteram.ui.restaurant.detail.map;

import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMapPresenter_Factory implements Factory<RestaurantMapPresenter> {
  private final Provider<RestaurantRepository> repositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public RestaurantMapPresenter_Factory(Provider<RestaurantRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RestaurantMapPresenter get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static RestaurantMapPresenter_Factory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RestaurantMapPresenter_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Argument order must match the presenter constructor, repository first and then schedulers;
   * this method can also build a presenter directly, without any providers.
   */
  public static RestaurantMapPresenter newInstance(RestaurantRepository repository,
      SchedulersProvider schedulersProvider) {
    return new RestaurantMapPresenter(repository, schedulersProvider);
  }
}
