/*
 * Creates OrderCheckoutPresenter objects from six providers: DataManager, RestaurantRepository,
 * PreferencesHelper, Application, OrderItemDao and AddressRepository. create stores the providers.
 * get resolves all six on every call and hands them to newInstance, which invokes the presenter
 * constructor. The factory caches nothing, so any sharing of presenters comes from scoping outside
 * this class.
 */
package am.mister.misteram.ui.order.checkout;

import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.RestaurantRepository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCheckoutPresenter_Factory implements Factory<OrderCheckoutPresenter> {
  /**
   * This provider supplies the DataManager, which is the constructor's first argument.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * The parameters follow the constructor's order. All six types differ, so passing a provider in
   * the wrong slot fails to compile rather than mixing up dependencies.
   */
  public OrderCheckoutPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public OrderCheckoutPresenter get() {
    // Each provider is resolved in order on every get(). A failure in a late provider, such as
    // addressRepositoryProvider, is raised after the earlier ones have already produced values.
    return newInstance(
        dataManagerProvider.get(),
        restaurantRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        applicationProvider.get(),
        orderItemDaoProvider.get(),
        addressRepositoryProvider.get());
  }

  public static OrderCheckoutPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new OrderCheckoutPresenter_Factory(
        dataManagerProvider,
        restaurantRepositoryProvider,
        preferencesHelperProvider,
        applicationProvider,
        orderItemDaoProvider,
        addressRepositoryProvider);
  }

  /**
   * Lets a caller build the presenter from values it already holds, bypassing the providers. It is
   * also the single place get() funnels through.
   */
  public static OrderCheckoutPresenter newInstance(
      DataManager dataManager,
      RestaurantRepository restaurantRepository,
      PreferencesHelper preferencesHelper,
      Application application,
      OrderItemDao orderItemDao,
      AddressRepository addressRepository) {
    return new OrderCheckoutPresenter(
        dataManager,
        restaurantRepository,
        preferencesHelper,
        application,
        orderItemDao,
        addressRepository);
  }
}
