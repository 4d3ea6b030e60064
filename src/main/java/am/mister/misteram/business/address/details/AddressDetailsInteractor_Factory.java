/*
 * Provides AddressDetailsInteractor objects whose only dependency, an AddressRepository, is taken
 * lazily from a Provider when get is called.
 */
package am.mister.misteram.business.address.details;

import am.mister.misteram.data.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailsInteractor_Factory implements Factory<AddressDetailsInteractor> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressDetailsInteractor_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressDetailsInteractor get() {
    // The repository is fetched at this point, not when the factory is constructed, so building
    // the factory never requires the repository to exist yet.
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressDetailsInteractor_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressDetailsInteractor_Factory(addressRepositoryProvider);
  }

  public static AddressDetailsInteractor newInstance(AddressRepository addressRepository) {
    return new AddressDetailsInteractor(addressRepository);
  }
}
