/*
 * Produces FiltersPresenter objects from a filter interactor provider and an address repository
 * provider. get resolves both providers and passes the results to newInstance, which calls the
 * presenter constructor, so every get returns a new presenter. create wraps the constructor, and
 * newInstance serves callers that already hold both dependencies.
 */
package am.mister.misteram.ui.filter;

import am.mister.misteram.business.FilterInteractor;
import am.mister.misteram.data.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  private final Provider<FilterInteractor> filterInteractorProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public FiltersPresenter_Factory(Provider<FilterInteractor> filterInteractorProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public FiltersPresenter get() {
    // The filter interactor is requested before the address repository, matching the constructor's
    // parameter order.
    return newInstance(filterInteractorProvider.get(), addressRepositoryProvider.get());
  }

  public static FiltersPresenter_Factory create(
      Provider<FilterInteractor> filterInteractorProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new FiltersPresenter_Factory(filterInteractorProvider, addressRepositoryProvider);
  }

  public static FiltersPresenter newInstance(FilterInteractor filterInteractor,
      AddressRepository addressRepository) {
    return new FiltersPresenter(filterInteractor, addressRepository);
  }
}
