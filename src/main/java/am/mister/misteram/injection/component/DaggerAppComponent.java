/*
 * Builds the app's object graph and fills the dependencies of activities, fragments and the
 * messaging service. Builder takes an AppModule, and the private constructor runs initialize once
 * to wire every Provider field. After that, the inject methods hand each screen its members, and
 * the accessor methods return shared objects. Providers wrapped in DoubleCheck create their object
 * on the first get() and return that same object afterwards, so repositories, DAOs, DataManager,
 * Analytic, Gson and PreferencesHelper are shared for the life of one component. Presenters and
 * interactors are never stored: the private factory methods build a new one on each call, each
 * with a new SchedulersProvider. Objects are created lazily, when an inject or accessor method
 * first calls get(), not inside initialize.
 */
package am.mister.misteram.injection.component;

import am.mister.misteram.business.FilterInteractor;
import am.mister.misteram.business.NotificationInteractor;
import am.mister.misteram.business.address.details.AddressDetailsInteractor;
import am.mister.misteram.business.dish.DishInteractor;
import am.mister.misteram.business.order.OrderDetailsInteractor;
import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor;
import am.mister.misteram.business.restaurant.RestaurantInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.DataManager_Factory;
import am.mister.misteram.data.UserSessionHelper;
import am.mister.misteram.data.UserSessionHelper_Factory;
import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.analytic.Analytic_Factory;
import am.mister.misteram.data.dao.CityDao;
import am.mister.misteram.data.dao.NotificationDao;
import am.mister.misteram.data.dao.ReviewDao;
import am.mister.misteram.data.dao.dishes.DishDao;
import am.mister.misteram.data.dao.dishes.DishDao_Factory;
import am.mister.misteram.data.dao.dishes.OrderItemDao;
import am.mister.misteram.data.dao.favorite.DishFavoriteDao;
import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao;
import am.mister.misteram.data.dao.order.ArchivedOrderDao;
import am.mister.misteram.data.dao.order.OrderDao;
import am.mister.misteram.data.dao.order.OrderDetailsDao;
import am.mister.misteram.data.dao.order.PromoDao;
import am.mister.misteram.data.dao.restaurant.RestaurantDao;
import am.mister.misteram.data.dao.restaurant.RestaurantDao_Factory;
import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao;
import am.mister.misteram.data.fcm.FcmMessagingService;
import am.mister.misteram.data.fcm.FcmMessagingService_MembersInjector;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.local.PreferencesHelper_Factory;
import am.mister.misteram.data.network.ApiRestService;
import am.mister.misteram.data.repository.AddressRepository;
import am.mister.misteram.data.repository.AddressRepository_Factory;
import am.mister.misteram.data.repository.DishRepository;
import am.mister.misteram.data.repository.DishRepository_Factory;
import am.mister.misteram.data.repository.OrderRepository;
import am.mister.misteram.data.repository.OrderRepository_Factory;
import am.mister.misteram.data.repository.RestaurantRepository;
import am.mister.misteram.data.repository.RestaurantRepository_Factory;
import am.mister.misteram.injection.module.AppModule;
import am.mister.misteram.injection.module.AppModule_ArchivedOrderDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_CityDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_DishFavoriteDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_NotificationDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_OrderDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_OrderDetailsDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_OrderItemDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_PromoDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_ProvideApiRestService$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_ProvideContext$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_ProvideGson$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_ProvidesApplication$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory;
import am.mister.misteram.injection.module.AppModule_ReviewDao$app_salateiraReleaseFactory;
import am.mister.misteram.ui.base.SchedulersProvider;
import am.mister.misteram.ui.cities.CitiesActivity;
import am.mister.misteram.ui.cities.CitiesActivity_MembersInjector;
import am.mister.misteram.ui.cities.CitiesPresenter;
import am.mister.misteram.ui.dish.RestaurantMenuActivity;
import am.mister.misteram.ui.dish.RestaurantMenuActivity_MembersInjector;
import am.mister.misteram.ui.dish.RestaurantMenuPresenter;
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity;
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity_MembersInjector;
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerPresenter;
import am.mister.misteram.ui.dish.detail.content.DishDetailFragment;
import am.mister.misteram.ui.dish.detail.content.DishDetailFragment_MembersInjector;
import am.mister.misteram.ui.dish.detail.content.DishDetailPresenter;
import am.mister.misteram.ui.dish.list.DishesFragment;
import am.mister.misteram.ui.dish.list.DishesFragment_MembersInjector;
import am.mister.misteram.ui.dish.list.DishesPresenter;
import am.mister.misteram.ui.dish.promo.DishPromosActivity;
import am.mister.misteram.ui.dish.promo.DishPromosActivity_MembersInjector;
import am.mister.misteram.ui.dish.promo.DishPromosPresenter;
import am.mister.misteram.ui.filter.FiltersActivity;
import am.mister.misteram.ui.filter.FiltersActivity_MembersInjector;
import am.mister.misteram.ui.filter.FiltersPresenter;
import am.mister.misteram.ui.filter.delivery.DeliveryFilterFragment;
import am.mister.misteram.ui.filter.delivery.DeliveryFilterFragment_MembersInjector;
import am.mister.misteram.ui.filter.delivery.DeliveryFilterPresenter;
import am.mister.misteram.ui.filter.restaurant.RestaurantFilterFragment;
import am.mister.misteram.ui.filter.restaurant.RestaurantFilterFragment_MembersInjector;
import am.mister.misteram.ui.filter.restaurant.RestaurantFilterPresenter;
import am.mister.misteram.ui.intro.FragmentIntroMap;
import am.mister.misteram.ui.intro.FragmentIntroMap_MembersInjector;
import am.mister.misteram.ui.intro.IntroActivity;
import am.mister.misteram.ui.main.MainActivity;
import am.mister.misteram.ui.main.MainActivity_MembersInjector;
import am.mister.misteram.ui.main.MainPresenter;
import am.mister.misteram.ui.map.MapActivity;
import am.mister.misteram.ui.map.MapActivity_MembersInjector;
import am.mister.misteram.ui.map.MapPresenter;
import am.mister.misteram.ui.map.edit.AddressEditActivity;
import am.mister.misteram.ui.map.edit.AddressEditActivity_MembersInjector;
import am.mister.misteram.ui.map.edit.AddressEditPresenter;
import am.mister.misteram.ui.map.unavailable.UnavailableAddressActivity;
import am.mister.misteram.ui.map.unavailable.UnavailableAddressActivity_MembersInjector;
import am.mister.misteram.ui.map.unavailable.UnavailableAddressPresenter;
import am.mister.misteram.ui.notifications.NotificationsFragment;
import am.mister.misteram.ui.notifications.NotificationsFragment_MembersInjector;
import am.mister.misteram.ui.notifications.NotificationsPresenter;
import am.mister.misteram.ui.order.cancel.CancelActivity;
import am.mister.misteram.ui.order.cancel.CancelActivity_MembersInjector;
import am.mister.misteram.ui.order.cancel.CancelPresenter;
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity;
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity_MembersInjector;
import am.mister.misteram.ui.order.checkout.OrderCheckoutPresenter;
import am.mister.misteram.ui.order.checkout.cashback.CashBackActivity;
import am.mister.misteram.ui.order.checkout.cashback.CashBackActivity_MembersInjector;
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity;
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity_MembersInjector;
import am.mister.misteram.ui.order.complete.ReviewCompletePresenter;
import am.mister.misteram.ui.order.details.OrderDetailsActivity;
import am.mister.misteram.ui.order.details.OrderDetailsActivity_MembersInjector;
import am.mister.misteram.ui.order.details.OrderDetailsPresenter;
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesFragment;
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesFragment_MembersInjector;
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesPresenter;
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesPresenter_Factory;
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesPresenter_MembersInjector;
import am.mister.misteram.ui.order.details.favorite.OrderDetailsFavoriteFragment;
import am.mister.misteram.ui.order.details.favorite.OrderDetailsFavoriteFragment_MembersInjector;
import am.mister.misteram.ui.order.details.info.OrderDetailsInfoFragment;
import am.mister.misteram.ui.order.details.info.OrderDetailsInfoFragment_MembersInjector;
import am.mister.misteram.ui.order.details.rating.RatingFragment;
import am.mister.misteram.ui.order.details.rating.RatingFragment_MembersInjector;
import am.mister.misteram.ui.order.details.rating.RatingPresenter;
import am.mister.misteram.ui.order.list.OrderListFragment;
import am.mister.misteram.ui.order.list.OrderListFragment_MembersInjector;
import am.mister.misteram.ui.order.list.OrderListPresenter;
import am.mister.misteram.ui.order.pay.PaymentMethodActivity;
import am.mister.misteram.ui.order.pay.PaymentMethodActivity_MembersInjector;
import am.mister.misteram.ui.order.rate.RateActivity;
import am.mister.misteram.ui.order.rate.RateActivity_MembersInjector;
import am.mister.misteram.ui.order.rate.RatePresenter;
import am.mister.misteram.ui.order.tracking.OrderTrackingActivity;
import am.mister.misteram.ui.order.tracking.OrderTrackingActivity_MembersInjector;
import am.mister.misteram.ui.order.tracking.OrderTrackingPresenter;
import am.mister.misteram.ui.order.view.OrderViewActivity;
import am.mister.misteram.ui.order.view.OrderViewActivity_MembersInjector;
import am.mister.misteram.ui.order.view.OrderViewPresenter;
import am.mister.misteram.ui.order.watch.WatchActivity;
import am.mister.misteram.ui.order.watch.WatchActivity_MembersInjector;
import am.mister.misteram.ui.order.watch.WatchPresenter;
import am.mister.misteram.ui.other.splash.SplashActivity;
import am.mister.misteram.ui.other.splash.SplashActivity_MembersInjector;
import am.mister.misteram.ui.other.splash.SplashPresenter;
import am.mister.misteram.ui.profile.ProfileFragment;
import am.mister.misteram.ui.profile.ProfileFragment_MembersInjector;
import am.mister.misteram.ui.profile.ProfilePresenter;
import am.mister.misteram.ui.profile.about.AboutActivity;
import am.mister.misteram.ui.profile.about.AboutActivity_MembersInjector;
import am.mister.misteram.ui.profile.address.details.AddressDetailsFragment;
import am.mister.misteram.ui.profile.address.details.AddressDetailsFragment_MembersInjector;
import am.mister.misteram.ui.profile.address.details.AddressDetailsPresenter;
import am.mister.misteram.ui.profile.address.list.AddressListFragment;
import am.mister.misteram.ui.profile.address.list.AddressListFragment_MembersInjector;
import am.mister.misteram.ui.profile.address.list.AddressListPresenter;
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity;
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity_MembersInjector;
import am.mister.misteram.ui.profile.cashback.CashbackHistoryPresenter;
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity;
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity_MembersInjector;
import am.mister.misteram.ui.profile.confirm.PhoneConfirmPresenter;
import am.mister.misteram.ui.profile.data.ProfileDataActivity;
import am.mister.misteram.ui.profile.data.ProfileDataActivity_MembersInjector;
import am.mister.misteram.ui.profile.data.ProfileDataPresenter;
import am.mister.misteram.ui.profile.history.HistoryActivity;
import am.mister.misteram.ui.profile.history.HistoryActivity_MembersInjector;
import am.mister.misteram.ui.profile.history.HistoryPresenter;
import am.mister.misteram.ui.profile.support.ChatActivity;
import am.mister.misteram.ui.profile.support.ChatActivity_MembersInjector;
import am.mister.misteram.ui.profile.support.SupportActivity;
import am.mister.misteram.ui.profile.support.SupportActivity_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity;
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailFragment;
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter;
import am.mister.misteram.ui.restaurant.detail.categories.MenuCategoriesFragment;
import am.mister.misteram.ui.restaurant.detail.categories.MenuCategoriesFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.info.RestaurantInfoFragment;
import am.mister.misteram.ui.restaurant.detail.info.RestaurantInfoFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapActivity;
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapActivity_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapPresenter;
import am.mister.misteram.ui.restaurant.detail.promo.RestaurantPromoFragment;
import am.mister.misteram.ui.restaurant.detail.promo.RestaurantPromoFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewFragment;
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewPresenter;
import am.mister.misteram.ui.restaurant.list.RestaurantListFragment;
import am.mister.misteram.ui.restaurant.list.RestaurantListFragment_MembersInjector;
import am.mister.misteram.ui.restaurant.list.RestaurantListPresenter;
import am.mister.misteram.ui.restaurant.search.CompanySearchActivity;
import am.mister.misteram.ui.restaurant.search.CompanySearchActivity_MembersInjector;
import am.mister.misteram.ui.restaurant.search.CompanySearchPresenter;
import am.mister.misteram.util.NotificationUtils;
import am.mister.misteram.util.NotificationUtils_Factory;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private. Each built
 * component owns its own memoized providers, so building two components yields two DataManagers,
 * two sets of repositories and two sets of DAOs that do not see each other's in-memory state.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Memoized through DoubleCheck in initialize, so every injected PreferencesHelper is the same
   * object. Analytic, UserSessionHelper, DataManager, RestaurantDao and the repositories all
   * depend on it, which is why it is wired near the top of initialize.
   */
  private Provider<am.mister.misteram.data.local.PreferencesHelper> preferencesHelperProvider;

  /**
   * Memoized, so the module's Application method runs at most once per component. ApiRestService
   * is built from this provider, so it must be assigned before that factory is created.
   */
  private Provider<Application> providesApplication$app_salateiraReleaseProvider;

  /**
   * Memoized; DataManager and the Address, Restaurant, Order and Dish repositories all receive
   * this one ApiRestService instance.
   */
  private Provider<ApiRestService> provideApiRestService$app_salateiraReleaseProvider;

  /**
   * Memoized; the Gson given to activities through injectGson is the same object that DataManager,
   * AddressRepository, DishRepository and UserSessionHelper use.
   */
  private Provider<Gson> provideGson$app_salateiraReleaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new UserSessionHelper. DataManager is
   * memoized, so it pulls one helper when it is first created and keeps it.
   */
  private Provider<UserSessionHelper> userSessionHelperProvider;

  private Provider<CityDao> cityDao$app_salateiraReleaseProvider;

  /**
   * Memoized. Its factory needs the ApiRestService, PreferencesHelper, Gson, CityDao,
   * DishRepository, Analytic and UserSessionHelper providers, so all of them are assigned earlier
   * in initialize.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Memoized. It is built from the RestaurantFavoriteDao provider and PreferencesHelper, and it
   * feeds RestaurantRepository, RestaurantInteractor and FilterInteractor.
   */
  private Provider<RestaurantDao> restaurantDaoProvider;

  private Provider<RestaurantDetailsDao> restaurantDetailsDao$app_salateiraReleaseProvider;

  private Provider<RestaurantFavoriteDao> restaurantFavoriteDao$app_salateiraReleaseProvider;

  /**
   * Memoized. Many presenters take this repository both directly and through their own interactor,
   * and in both cases it is the same object.
   */
  private Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Memoized. It depends on both addressRepositoryProvider and dataManagerProvider, so it is one
   * of the last repositories wired in initialize.
   */
  private Provider<RestaurantRepository> restaurantRepositoryProvider;

  private Provider<OrderDao> orderDao$app_salateiraReleaseProvider;

  private Provider<OrderDetailsDao> orderDetailsDao$app_salateiraReleaseProvider;

  private Provider<ArchivedOrderDao> archivedOrderDao$app_salateiraReleaseProvider;

  /**
   * Memoized, and built only from the ApiRestService and the three order DAOs. The FCM service
   * also receives this instance.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Memoized; the FCM service and the notificationsUtils() accessor return the same
   * NotificationUtils.
   */
  private Provider<NotificationUtils> notificationUtilsProvider;

  private Provider<NotificationDao> notificationDao$app_salateiraReleaseProvider;

  private Provider<DishFavoriteDao> dishFavoriteDao$app_salateiraReleaseProvider;

  private Provider<OrderItemDao> orderItemDao$app_salateiraReleaseProvider;

  /**
   * Not memoized: each get() constructs a new DishDao around the shared DishFavoriteDao and
   * OrderItemDao. Only DishRepository reads this provider. Presenters and interactors get their
   * DishDao from dishDao() instead.
   */
  private Provider<DishDao> dishDaoProvider;

  private Provider<DishRepository> dishRepositoryProvider;

  /**
   * Memoized. Almost every injector passes this one Analytic instance into screens, and
   * DataManager and AddressRepository hold it as well.
   */
  private Provider<Analytic> analyticProvider;

  /**
   * Not wrapped in DoubleCheck, so the module's Context method is called again on every get().
   * Whether that returns a fresh object depends on AppModule.
   */
  private Provider<Context> provideContext$app_salateiraReleaseProvider;

  private Provider<PromoDao> promoDao$app_salateiraReleaseProvider;

  private Provider<ReviewDao> reviewDao$app_salateiraReleaseProvider;

  /**
   * The only place initialize runs. All provider fields stay null until it finishes, so no inject
   * or accessor call is valid on a half-built component.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * Entry point for creating a component. The caller must set an AppModule before build() or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SplashPresenter on each call. Calling get() on the memoized providers here is
   * what first creates DataManager, the repositories and their own dependencies, if nothing has
   * requested them yet.
   */
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(
        dataManagerProvider.get(),
        preferencesHelperProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        restaurantRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Builds a new MainPresenter per call. The presenter receives the shared OrderDao directly
   * rather than going through OrderRepository.
   */
  private MainPresenter mainPresenter() {
    return new MainPresenter(
        dataManagerProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        preferencesHelperProvider.get(),
        orderDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Builds a fresh interactor over the shared RestaurantRepository and RestaurantDetailsDao.
   * RestaurantDetailPresenter, RestaurantMenuPresenter and DishDetailContainerPresenter each call
   * this, so each holds its own interactor even though the data objects underneath are shared.
   */
  private RestaurantDetailsInteractor restaurantDetailsInteractor() {
    return new RestaurantDetailsInteractor(
        restaurantRepositoryProvider.get(), restaurantDetailsDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Used by four injectors: RestaurantDetailFragment, RestaurantPromoFragment,
   * RestaurantInfoFragment and MenuCategoriesFragment. Each call returns a distinct presenter with
   * its own interactor and SchedulersProvider, so state set on one fragment's presenter is not
   * visible to the others through this component.
   */
  private RestaurantDetailPresenter restaurantDetailPresenter() {
    return new RestaurantDetailPresenter(
        restaurantRepositoryProvider.get(),
        restaurantDetailsInteractor(),
        preferencesHelperProvider.get(),
        addressRepositoryProvider.get(),
        dataManagerProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Builds a new presenter per call. It combines the shared DishFavoriteDao with a new
   * RestaurantDetailsInteractor.
   */
  private RestaurantMenuPresenter restaurantMenuPresenter() {
    return new RestaurantMenuPresenter(
        preferencesHelperProvider.get(),
        dishFavoriteDao$app_salateiraReleaseProvider.get(),
        restaurantDetailsInteractor());
  }

  /**
   * Builds a new interactor per call from the shared RestaurantRepository, RestaurantDao and
   * PreferencesHelper. CompanySearchPresenter and RestaurantListPresenter each get their own.
   */
  private RestaurantInteractor restaurantInteractor() {
    return new RestaurantInteractor(
        restaurantRepositoryProvider.get(),
        restaurantDaoProvider.get(),
        preferencesHelperProvider.get());
  }

  /**
   * The presenter's only dependency is a fresh RestaurantInteractor, so search state is not shared
   * with the restaurant list screen.
   */
  private CompanySearchPresenter companySearchPresenter() {
    return new CompanySearchPresenter(restaurantInteractor());
  }

  /**
   * Builds a new presenter per call. Its interactor and SchedulersProvider are also new, while
   * DataManager, PreferencesHelper, AddressRepository and Application are the shared instances.
   */
  private RestaurantListPresenter restaurantListPresenter() {
    return new RestaurantListPresenter(
        restaurantInteractor(),
        dataManagerProvider.get(),
        preferencesHelperProvider.get(),
        addressRepositoryProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Needs only the shared RestaurantRepository and a new SchedulersProvider.
   */
  private RestaurantMapPresenter restaurantMapPresenter() {
    return new RestaurantMapPresenter(restaurantRepositoryProvider.get(), new SchedulersProvider());
  }

  /**
   * Builds a new presenter per call. CitiesActivity is its only consumer among the injectors.
   */
  private CitiesPresenter citiesPresenter() {
    return new CitiesPresenter(
        dataManagerProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Builds a new presenter per call. PhoneConfirmActivity also gets Gson and Analytic directly in
   * its own injector.
   */
  private PhoneConfirmPresenter phoneConfirmPresenter() {
    return new PhoneConfirmPresenter(
        dataManagerProvider.get(),
        preferencesHelperProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        new SchedulersProvider());
  }

  private ProfileDataPresenter profileDataPresenter() {
    return new ProfileDataPresenter(
        dataManagerProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        preferencesHelperProvider.get(),
        new SchedulersProvider());
  }

  /**
   * The only presenter here built from DataManager and PreferencesHelper alone.
   */
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(dataManagerProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Builds a new interactor per call. It reads notifications from NotificationDao and orders from
   * the shared OrderDao alongside DataManager.
   */
  private NotificationInteractor notificationInteractor() {
    return new NotificationInteractor(
        notificationDao$app_salateiraReleaseProvider.get(),
        dataManagerProvider.get(),
        orderDao$app_salateiraReleaseProvider.get());
  }

  /**
   * NotificationsFragment is the only consumer. Each injection creates a new interactor along with
   * the presenter.
   */
  private NotificationsPresenter notificationsPresenter() {
    return new NotificationsPresenter(
        providesApplication$app_salateiraReleaseProvider.get(),
        notificationInteractor(),
        preferencesHelperProvider.get());
  }

  /**
   * Builds a new presenter per call. It draws on both dish and restaurant repositories plus the
   * shared OrderItemDao.
   */
  private OrderViewPresenter orderViewPresenter() {
    return new OrderViewPresenter(
        dataManagerProvider.get(),
        orderItemDao$app_salateiraReleaseProvider.get(),
        dishRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Builds a new presenter per call with a new SchedulersProvider.
   */
  private CashbackHistoryPresenter cashbackHistoryPresenter() {
    return new CashbackHistoryPresenter(
        dataManagerProvider.get(), preferencesHelperProvider.get(), new SchedulersProvider());
  }

  /**
   * RatePresenter receives OrderDao directly, besides OrderRepository, which wraps the same
   * OrderDao instance.
   */
  private RatePresenter ratePresenter() {
    return new RatePresenter(
        orderRepositoryProvider.get(),
        new SchedulersProvider(),
        orderDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Builds a new presenter per call from OrderRepository and a new SchedulersProvider.
   */
  private CancelPresenter cancelPresenter() {
    return new CancelPresenter(orderRepositoryProvider.get(), new SchedulersProvider());
  }

  /**
   * Receives the shared ArchivedOrderDao, the same object OrderRepository and OrderListPresenter
   * use.
   */
  private HistoryPresenter historyPresenter() {
    return new HistoryPresenter(
        orderRepositoryProvider.get(),
        new SchedulersProvider(),
        archivedOrderDao$app_salateiraReleaseProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get());
  }

  /**
   * Order tracking goes through DataManager rather than OrderRepository.
   */
  private OrderTrackingPresenter orderTrackingPresenter() {
    return new OrderTrackingPresenter(dataManagerProvider.get(), new SchedulersProvider());
  }

  /**
   * Builds a new interactor per call. OrderDetailsPresenter, OrderDetailsDishesPresenter and
   * RatingPresenter each create their own over the shared OrderRepository and OrderDetailsDao.
   */
  private OrderDetailsInteractor orderDetailsInteractor() {
    return new OrderDetailsInteractor(orderRepositoryProvider.get(), orderDetailsDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Used by OrderDetailsActivity, OrderDetailsInfoFragment and OrderDetailsFavoriteFragment. Each
   * receives a separate presenter and interactor, so the activity and its fragments do not share a
   * presenter through this component.
   */
  private OrderDetailsPresenter orderDetailsPresenter() {
    return new OrderDetailsPresenter(
        orderDetailsInteractor(),
        new SchedulersProvider(),
        preferencesHelperProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get());
  }

  private ReviewCompletePresenter reviewCompletePresenter() {
    return new ReviewCompletePresenter(preferencesHelperProvider.get());
  }

  /**
   * Built solely from the shared OrderDao.
   */
  private WatchPresenter watchPresenter() {
    return new WatchPresenter(orderDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Receives OrderDao and ArchivedOrderDao directly, the same instances OrderRepository holds, so
   * changes made through either path land in the same DAO objects.
   */
  private OrderListPresenter orderListPresenter() {
    return new OrderListPresenter(
        orderRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        new SchedulersProvider(),
        orderDao$app_salateiraReleaseProvider.get(),
        archivedOrderDao$app_salateiraReleaseProvider.get());
  }

  /**
   * Builds a new presenter per call. It reads the shared OrderItemDao, which DishRepository,
   * DishDao and the dish presenters also use.
   */
  private OrderCheckoutPresenter orderCheckoutPresenter() {
    return new OrderCheckoutPresenter(
        dataManagerProvider.get(),
        restaurantRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        orderItemDao$app_salateiraReleaseProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Sets Analytic on an already constructed presenter, so Analytic is not available inside the
   * presenter's constructor; it arrives only after newInstance returns.
   */
  private OrderDetailsDishesPresenter injectOrderDetailsDishesPresenter(
      OrderDetailsDishesPresenter instance) {
    OrderDetailsDishesPresenter_MembersInjector.injectAnalytic(
        instance, analyticProvider.get());
    return instance;
  }

  /**
   * Constructs through the factory's newInstance with the constructor arguments, then passes the
   * result through member injection. Both steps must run or the presenter lacks its Analytic.
   */
  private OrderDetailsDishesPresenter orderDetailsDishesPresenter() {
    return injectOrderDetailsDishesPresenter(
        OrderDetailsDishesPresenter_Factory.newInstance(
            dishRepositoryProvider.get(),
            orderDetailsInteractor(),
            dataManagerProvider.get(),
            preferencesHelperProvider.get(),
            providesApplication$app_salateiraReleaseProvider.get(),
            new SchedulersProvider()));
  }

  /**
   * The presenter gets both OrderRepository and an OrderDetailsInteractor that wraps that same
   * repository.
   */
  private RatingPresenter ratingPresenter() {
    return new RatingPresenter(orderRepositoryProvider.get(), new SchedulersProvider(), orderDetailsInteractor());
  }

  /**
   * dishDao() returns a new DishDao on each call, so every DishInteractor holds its own DishDao
   * over the shared DishFavoriteDao and OrderItemDao.
   */
  private DishInteractor dishInteractor() {
    return new DishInteractor(dishRepositoryProvider.get(), dishDao());
  }

  /**
   * dishDao() is called here and again inside dishInteractor(), so the presenter and its
   * interactor hold two different DishDao objects. Both wrap the same shared DishFavoriteDao and
   * OrderItemDao.
   */
  private DishesPresenter dishesPresenter() {
    return new DishesPresenter(
        preferencesHelperProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        dishDao(),
        orderItemDao$app_salateiraReleaseProvider.get(),
        dataManagerProvider.get(),
        new SchedulersProvider(),
        dishInteractor());
  }

  /**
   * Combines two fresh interactors: one for dishes and one for restaurant details.
   */
  private DishDetailContainerPresenter dishDetailContainerPresenter() {
    return new DishDetailContainerPresenter(dishInteractor(), restaurantDetailsInteractor());
  }

  /**
   * The only presenter here that receives PromoDao. It also gets its own DishDao from dishDao().
   */
  private DishDetailPresenter dishDetailPresenter() {
    return new DishDetailPresenter(
        dishRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        dishDao(),
        orderItemDao$app_salateiraReleaseProvider.get(),
        dataManagerProvider.get(),
        promoDao$app_salateiraReleaseProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Builds a new interactor per call over the shared AddressRepository.
   */
  private AddressDetailsInteractor addressDetailsInteractor() {
    return new AddressDetailsInteractor(addressRepositoryProvider.get());
  }

  /**
   * The presenter receives the AddressRepository twice, directly and inside its interactor, and
   * both references point to the same memoized instance.
   */
  private AddressDetailsPresenter addressDetailsPresenter() {
    return new AddressDetailsPresenter(
        providesApplication$app_salateiraReleaseProvider.get(),
        preferencesHelperProvider.get(),
        new SchedulersProvider(),
        addressDetailsInteractor(),
        addressRepositoryProvider.get());
  }

  /**
   * Builds a new presenter per call from the shared AddressRepository, Application,
   * PreferencesHelper and a new SchedulersProvider.
   */
  private AddressListPresenter addressListPresenter() {
    return new AddressListPresenter(
        addressRepositoryProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        preferencesHelperProvider.get(),
        new SchedulersProvider());
  }

  /**
   * Builds a new presenter per call from the shared PreferencesHelper, DataManager,
   * RestaurantRepository and AddressRepository.
   */
  private UnavailableAddressPresenter unavailableAddressPresenter() {
    return new UnavailableAddressPresenter(
        preferencesHelperProvider.get(),
        dataManagerProvider.get(),
        restaurantRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Builds a new presenter per call; CompanyReviewFragment is its only consumer.
   */
  private CompanyReviewPresenter companyReviewPresenter() {
    return new CompanyReviewPresenter(
        restaurantRepositoryProvider.get(), preferencesHelperProvider.get(), new SchedulersProvider());
  }

  /**
   * Like AddressDetailsPresenter, this takes the repository both directly and through a fresh
   * AddressDetailsInteractor wrapping the same instance.
   */
  private AddressEditPresenter addressEditPresenter() {
    return new AddressEditPresenter(
        addressRepositoryProvider.get(),
        providesApplication$app_salateiraReleaseProvider.get(),
        dataManagerProvider.get(),
        restaurantRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        addressDetailsInteractor(),
        new SchedulersProvider());
  }

  /**
   * The only presenter that receives CityDao directly. DataManager holds the same memoized
   * CityDao.
   */
  private MapPresenter mapPresenter() {
    return new MapPresenter(
        preferencesHelperProvider.get(),
        cityDao$app_salateiraReleaseProvider.get(),
        dataManagerProvider.get(),
        restaurantRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Builds a new interactor per call. FiltersPresenter, DeliveryFilterPresenter and
   * RestaurantFilterPresenter each create their own, so no FilterInteractor instance is shared
   * between them through this component.
   */
  private FilterInteractor filterInteractor() {
    return new FilterInteractor(
        restaurantDaoProvider.get(),
        restaurantRepositoryProvider.get(),
        addressRepositoryProvider.get(),
        dataManagerProvider.get(),
        preferencesHelperProvider.get());
  }

  /**
   * The filters screen gets a fresh FilterInteractor plus the shared AddressRepository.
   */
  private FiltersPresenter filtersPresenter() {
    return new FiltersPresenter(filterInteractor(), addressRepositoryProvider.get());
  }

  /**
   * Has its own FilterInteractor, separate from the one FiltersActivity's presenter holds.
   */
  private DeliveryFilterPresenter deliveryFilterPresenter() {
    return new DeliveryFilterPresenter(filterInteractor());
  }

  /**
   * Has its own FilterInteractor, separate from the ones the other two filter presenters hold.
   */
  private RestaurantFilterPresenter restaurantFilterPresenter() {
    return new RestaurantFilterPresenter(filterInteractor());
  }

  /**
   * Wires providers without creating any objects. Each factory keeps the provider references
   * passed to create, so a provider field must be assigned before a later factory receives it.
   * Passing a field that is still null would store null and fail only later, on get().
   */
  private void initialize(final AppModule appModuleParam) {
    // Assigned first because PreferencesHelper, Analytic and NotificationUtils are all built from
    // it.
    this.provideContext$app_salateiraReleaseProvider =
        AppModule_ProvideContext$app_salateiraReleaseFactory.create(appModuleParam);
    // Wrapping in DoubleCheck makes the first get() build the helper and later calls return it.
    // For example, SplashActivity's injector calls get() for its own field and again for the
    // presenter, and both receive one object.
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            PreferencesHelper_Factory.create(provideContext$app_salateiraReleaseProvider));
    this.providesApplication$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_ProvidesApplication$app_salateiraReleaseFactory.create(appModuleParam));
    // Depends on the Application provider assigned just above. Reordering these two statements
    // would hand the factory a null provider.
    this.provideApiRestService$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_ProvideApiRestService$app_salateiraReleaseFactory.create(appModuleParam, providesApplication$app_salateiraReleaseProvider));
    this.provideGson$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_ProvideGson$app_salateiraReleaseFactory.create(appModuleParam));
    // CityDao must exist before DataManager's factory, which takes it.
    this.cityDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_CityDao$app_salateiraReleaseFactory.create(appModuleParam));
    // DishFavoriteDao and OrderItemDao come before dishDaoProvider because DishDao_Factory
    // captures both providers.
    this.dishFavoriteDao$app_salateiraReleaseProvider = DoubleCheck.provider(AppModule_DishFavoriteDao$app_salateiraReleaseFactory.create(appModuleParam));
    this.orderItemDao$app_salateiraReleaseProvider = DoubleCheck.provider(AppModule_OrderItemDao$app_salateiraReleaseFactory.create(appModuleParam));
    // Left without DoubleCheck, so each get() makes a new DishDao. The memoized DishRepository
    // pulls one when it is first created and keeps it.
    this.dishDaoProvider = DishDao_Factory.create(dishFavoriteDao$app_salateiraReleaseProvider, orderItemDao$app_salateiraReleaseProvider);
    // Needs ApiRestService, Gson and the three dish DAO providers, all assigned above.
    // DishRepository in turn must precede DataManager.
    dishRepositoryProvider =
        DoubleCheck.provider(
            DishRepository_Factory.create(
                provideApiRestService$app_salateiraReleaseProvider,
                provideGson$app_salateiraReleaseProvider,
                dishDaoProvider,
                orderItemDao$app_salateiraReleaseProvider,
                dishFavoriteDao$app_salateiraReleaseProvider));
    // Analytic must be wired before DataManager and AddressRepository, whose factories take it.
    this.analyticProvider =
        DoubleCheck.provider(
            Analytic_Factory.create(provideContext$app_salateiraReleaseProvider, preferencesHelperProvider));
    // Not memoized; DataManager is its only consumer among the providers, and it pulls one
    // instance on first creation.
    this.userSessionHelperProvider =
        UserSessionHelper_Factory.create(preferencesHelperProvider, provideGson$app_salateiraReleaseProvider);
    // Placed after dishRepositoryProvider, analyticProvider and userSessionHelperProvider because
    // its factory captures all three.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                provideApiRestService$app_salateiraReleaseProvider,
                preferencesHelperProvider,
                provideGson$app_salateiraReleaseProvider,
                cityDao$app_salateiraReleaseProvider,
                dishRepositoryProvider,
                analyticProvider,
                userSessionHelperProvider));
    // A local holds the memoized provider so the next two factories can receive it. The field is
    // then set to that same object, so the accessor and both factories share one
    // RestaurantFavoriteDao.
    Provider<RestaurantFavoriteDao> restaurantFavoriteDao$app_salateiraReleaseProvider = DoubleCheck.provider(AppModule_RestaurantFavoriteDao$app_salateiraReleaseFactory.create(appModuleParam));
    this.restaurantFavoriteDao$app_salateiraReleaseProvider =
        restaurantFavoriteDao$app_salateiraReleaseProvider;
    // Memoized, and it needs the RestaurantFavoriteDao provider and PreferencesHelper assigned
    // above.
    this.restaurantDaoProvider = DoubleCheck.provider(RestaurantDao_Factory.create(restaurantFavoriteDao$app_salateiraReleaseProvider, preferencesHelperProvider));
    this.restaurantDetailsDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_RestaurantDetailsDao$app_salateiraReleaseFactory.create(appModuleParam));
    // Must come before restaurantRepositoryProvider, which captures it.
    this.addressRepositoryProvider =
        DoubleCheck.provider(
            AddressRepository_Factory.create(
                provideApiRestService$app_salateiraReleaseProvider,
                preferencesHelperProvider,
                provideGson$app_salateiraReleaseProvider,
                analyticProvider));
    // Wired after dataManagerProvider and addressRepositoryProvider, since it captures both along
    // with the restaurant DAOs.
    this.restaurantRepositoryProvider =
        DoubleCheck.provider(
            RestaurantRepository_Factory.create(
                provideApiRestService$app_salateiraReleaseProvider,
                preferencesHelperProvider,
                restaurantDaoProvider,
                restaurantDetailsDao$app_salateiraReleaseProvider,
                restaurantFavoriteDao$app_salateiraReleaseProvider,
                addressRepositoryProvider,
                dataManagerProvider));
    // The three order DAOs are assigned before OrderRepository, whose factory captures all of
    // them.
    this.orderDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_OrderDao$app_salateiraReleaseFactory.create(appModuleParam));
    this.orderDetailsDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_OrderDetailsDao$app_salateiraReleaseFactory.create(appModuleParam));
    this.archivedOrderDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_ArchivedOrderDao$app_salateiraReleaseFactory.create(appModuleParam));
    this.orderRepositoryProvider =
        DoubleCheck.provider(
            OrderRepository_Factory.create(
                provideApiRestService$app_salateiraReleaseProvider,
                orderDetailsDao$app_salateiraReleaseProvider,
                orderDao$app_salateiraReleaseProvider,
                archivedOrderDao$app_salateiraReleaseProvider));
    // Built from the unmemoized Context provider, but memoization here means the module's Context
    // method runs only once for NotificationUtils.
    this.notificationUtilsProvider =
        DoubleCheck.provider(NotificationUtils_Factory.create(provideContext$app_salateiraReleaseProvider));
    this.notificationDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_NotificationDao$app_salateiraReleaseFactory.create(appModuleParam));
    // PromoDao is read only by DishDetailPresenter in this class.
    this.promoDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_PromoDao$app_salateiraReleaseFactory.create(appModuleParam));
    // ReviewDao is reached only through the reviewDao() accessor in this class.
    this.reviewDao$app_salateiraReleaseProvider =
        DoubleCheck.provider(AppModule_ReviewDao$app_salateiraReleaseFactory.create(appModuleParam));
  }

  @Override
  public void inject(SplashActivity activity) {
    // Replaces the activity's preferences helper, presenter and Gson fields. Calling inject again
    // would assign a new presenter.
    injectSplashActivity(activity);
  }

  /**
   * Injects nothing; the call returns without touching the activity.
   */
  @Override
  public void inject(IntroActivity activity) {}

  /**
   * Injects nothing; the call returns without touching the activity.
   */
  @Override
  public void inject(RestaurantDetailActivity activity) {}

  @Override
  public void inject(MainActivity activity) {
    // Gives MainActivity a new MainPresenter on each call.
    injectMainActivity(activity);
  }

  @Override
  public void inject(RestaurantDetailFragment fragment) {
    // Assigns a fresh RestaurantDetailPresenter; the sibling restaurant fragments receive their
    // own.
    injectRestaurantDetailFragment(fragment);
  }

  @Override
  public void inject(RestaurantMenuActivity activity) {
    injectRestaurantMenuActivity(activity);
  }

  @Override
  public void inject(CompanySearchActivity activity) {
    injectCompanySearchActivity(activity);
  }

  @Override
  public void inject(RestaurantPromoFragment fragment) {
    injectRestaurantPromoFragment(fragment);
  }

  @Override
  public void inject(RestaurantInfoFragment fragment) {
    injectRestaurantInfoFragment(fragment);
  }

  @Override
  public void inject(RestaurantListFragment fragment) {
    // Assigns a fresh RestaurantListPresenter with its own RestaurantInteractor.
    injectRestaurantListFragment(fragment);
  }

  @Override
  public void inject(RestaurantMapActivity activity) {
    injectRestaurantMapActivity(activity);
  }

  @Override
  public void inject(CitiesActivity activity) {
    injectCitiesActivity(activity);
  }

  @Override
  public void inject(PhoneConfirmActivity activity) {
    injectPhoneConfirmActivity(activity);
  }

  @Override
  public void inject(ProfileDataActivity activity) {
    injectProfileDataActivity(activity);
  }

  @Override
  public void inject(SupportActivity activity) {
    // SupportActivity receives only Analytic, no presenter.
    injectSupportActivity(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(FcmMessagingService service) {
    // The service receives the shared OrderRepository and NotificationUtils, the same instances
    // screens see, so order data touched by incoming messages lives in the same repository.
    injectFcmMessagingService(service);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(OrderViewActivity activity) {
    // Assigns a new OrderViewPresenter plus the shared PreferencesHelper and Analytic.
    injectOrderViewActivity(activity);
  }

  @Override
  public void inject(DishPromosActivity activity) {
    injectDishPromosActivity(activity);
  }

  @Override
  public void inject(CashbackHistoryActivity activity) {
    injectCashbackHistoryActivity(activity);
  }

  @Override
  public void inject(RateActivity activity) {
    injectRateActivity(activity);
  }

  @Override
  public void inject(CancelActivity activity) {
    injectCancelActivity(activity);
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  @Override
  public void inject(OrderTrackingActivity activity) {
    injectOrderTrackingActivity(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    // OrderDetailsActivity and its info and favorite fragments each get a separately built
    // OrderDetailsPresenter.
    injectOrderDetailsActivity(activity);
  }

  @Override
  public void inject(ReviewCompleteActivity activity) {
    injectReviewCompleteActivity(activity);
  }

  @Override
  public void inject(WatchActivity activity) {
    injectWatchActivity(activity);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(OrderCheckoutActivity activity) {
    injectOrderCheckoutActivity(activity);
  }

  @Override
  public void inject(OrderDetailsInfoFragment fragment) {
    injectOrderDetailsInfoFragment(fragment);
  }

  @Override
  public void inject(OrderDetailsDishesFragment fragment) {
    // Runs the two-step construction of OrderDetailsDishesPresenter before assigning it.
    injectOrderDetailsDishesFragment(fragment);
  }

  @Override
  public void inject(OrderDetailsFavoriteFragment fragment) {
    injectOrderDetailsFavoriteFragment(fragment);
  }

  @Override
  public void inject(RatingFragment fragment) {
    injectRatingFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodActivity activity) {
    injectPaymentMethodActivity(activity);
  }

  @Override
  public void inject(MenuCategoriesFragment fragment) {
    injectMenuCategoriesFragment(fragment);
  }

  @Override
  public void inject(DishesFragment fragment) {
    // Assigns a new DishesPresenter, which brings two new DishDao objects with it.
    injectDishesFragment(fragment);
  }

  @Override
  public void inject(DishDetailContainerActivity activity) {
    injectDishDetailContainerActivity(activity);
  }

  @Override
  public void inject(DishDetailFragment fragment) {
    injectDishDetailFragment(fragment);
  }

  @Override
  public void inject(AddressDetailsFragment fragment) {
    injectAddressDetailsFragment(fragment);
  }

  @Override
  public void inject(AddressListFragment fragment) {
    injectAddressListFragment(fragment);
  }

  @Override
  public void inject(UnavailableAddressActivity activity) {
    injectUnavailableAddressActivity(activity);
  }

  @Override
  public Gson gson() {
    // Returns the memoized Gson, the same object injected into activities and held by the
    // repositories.
    return provideGson$app_salateiraReleaseProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public DataManager dataManger() {
    // Returns the shared DataManager, creating it and its dependency chain on the first call.
    return dataManagerProvider.get();
  }

  @Override
  public ArchivedOrderDao archivedOrderDao() {
    return archivedOrderDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public OrderDao orderDao() {
    return orderDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public OrderItemDao orderItemDao() {
    return orderItemDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public OrderDetailsDao orderDetailsDao() {
    return orderDetailsDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public RestaurantDao restaurantDao() {
    // Returns the memoized RestaurantDao that RestaurantRepository and the interactors also hold.
    return restaurantDaoProvider.get();
  }

  @Override
  public ReviewDao reviewDao() {
    return reviewDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public RestaurantDetailsDao restaurantDetailsDao() {
    return restaurantDetailsDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public RestaurantFavoriteDao restaurantFavoriteDao() {
    // Returns the field assigned from the local in initialize, the same provider the restaurant
    // DAO and repository factories captured.
    return restaurantFavoriteDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public DishFavoriteDao dishFavoriteDao() {
    return dishFavoriteDao$app_salateiraReleaseProvider.get();
  }

  @Override
  public DishDao dishDao() {
    // Builds a new DishDao on each call instead of using dishDaoProvider, so two calls return
    // different objects that wrap the same shared DishFavoriteDao and OrderItemDao.
    return new DishDao(dishFavoriteDao$app_salateiraReleaseProvider.get(), orderItemDao$app_salateiraReleaseProvider.get());
  }

  @Override
  public Analytic analytic() {
    return analyticProvider.get();
  }

  @Override
  public UserSessionHelper userSessionHelper() {
    // Builds a new UserSessionHelper on each call from the shared PreferencesHelper and Gson. It
    // is a different object from the one DataManager holds.
    return new UserSessionHelper(preferencesHelperProvider.get(), provideGson$app_salateiraReleaseProvider.get());
  }

  @Override
  public NotificationUtils notificationsUtils() {
    // Returns the memoized NotificationUtils that the FCM service also receives.
    return notificationUtilsProvider.get();
  }

  @Override
  public void inject(CompanyReviewFragment fragment) {
    injectCompanyReviewFragment(fragment);
  }

  @Override
  public void inject(FragmentIntroMap map) {
    // The intro map fragment receives only the shared PreferencesHelper.
    injectFragmentIntroMap(map);
  }

  @Override
  public void inject(AddressEditActivity activity) {
    injectAddressEditActivity(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    // Assigns a new MapPresenter plus the shared Analytic and Gson.
    injectMapActivity(activity);
  }

  @Override
  public void inject(FiltersActivity activity) {
    injectFiltersActivity(activity);
  }

  @Override
  public void inject(DeliveryFilterFragment fragment) {
    injectDeliveryFilterFragment(fragment);
  }

  @Override
  public void inject(RestaurantFilterFragment fragment) {
    injectRestaurantFilterFragment(fragment);
  }

  @Override
  public void inject(CashBackActivity activity) {
    // CashBackActivity receives only the shared PreferencesHelper.
    injectCashBackActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  /**
   * Member injection runs in statement order, so the presenter is created after the preferences
   * field is set but before Gson. Creating the presenter is what may first instantiate DataManager
   * and the repositories.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    SplashActivity_MembersInjector.injectGson(instance, provideGson$app_salateiraReleaseProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
    return instance;
  }

  private RestaurantDetailFragment injectRestaurantDetailFragment(
      RestaurantDetailFragment instance) {
    // Each injection replaces the fragment's presenter with a newly built one, so calling inject
    // twice leaves the first presenter unreferenced by this fragment.
    RestaurantDetailFragment_MembersInjector.injectPresenter(instance, restaurantDetailPresenter());
    return instance;
  }

  private RestaurantMenuActivity injectRestaurantMenuActivity(RestaurantMenuActivity instance) {
    RestaurantMenuActivity_MembersInjector.injectPresenter(instance, restaurantMenuPresenter());
    return instance;
  }

  private CompanySearchActivity injectCompanySearchActivity(CompanySearchActivity instance) {
    CompanySearchActivity_MembersInjector.injectPresenter(instance, companySearchPresenter());
    // Analytic is injected separately from the presenter; the presenter itself holds no Analytic.
    CompanySearchActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private RestaurantPromoFragment injectRestaurantPromoFragment(RestaurantPromoFragment instance) {
    // Same presenter type as the detail fragment, but a separate instance with its own interactor.
    RestaurantPromoFragment_MembersInjector.injectPresenter(instance, restaurantDetailPresenter());
    return instance;
  }

  private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
    // Another separate RestaurantDetailPresenter, unconnected to the ones in the sibling
    // fragments.
    RestaurantInfoFragment_MembersInjector.injectPresenter(instance, restaurantDetailPresenter());
    return instance;
  }

  private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
    RestaurantListFragment_MembersInjector.injectPresenter(instance, restaurantListPresenter());
    return instance;
  }

  private RestaurantMapActivity injectRestaurantMapActivity(RestaurantMapActivity instance) {
    RestaurantMapActivity_MembersInjector.injectPresenter(instance, restaurantMapPresenter());
    RestaurantMapActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private CitiesActivity injectCitiesActivity(CitiesActivity instance) {
    CitiesActivity_MembersInjector.injectPresenter(instance, citiesPresenter());
    // The activity gets the same PreferencesHelper instance that its CitiesPresenter does not
    // receive but DataManager does.
    CitiesActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    CitiesActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private PhoneConfirmActivity injectPhoneConfirmActivity(PhoneConfirmActivity instance) {
    PhoneConfirmActivity_MembersInjector.injectPresenter(instance, phoneConfirmPresenter());
    PhoneConfirmActivity_MembersInjector.injectGson(instance, provideGson$app_salateiraReleaseProvider.get());
    PhoneConfirmActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private ProfileDataActivity injectProfileDataActivity(ProfileDataActivity instance) {
    ProfileDataActivity_MembersInjector.injectPresenter(instance, profileDataPresenter());
    ProfileDataActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private SupportActivity injectSupportActivity(SupportActivity instance) {
    SupportActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    ChatActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    ChatActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectPresenter(instance, profilePresenter());
    return instance;
  }

  private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
    // The member set through injectDataManager receives the memoized OrderRepository instance.
    FcmMessagingService_MembersInjector.injectDataManager(instance, orderRepositoryProvider.get());
    FcmMessagingService_MembersInjector.injectNotificationUtils(
        instance, notificationUtilsProvider.get());
    return instance;
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
    NotificationsFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private OrderViewActivity injectOrderViewActivity(OrderViewActivity instance) {
    OrderViewActivity_MembersInjector.injectPresenter(instance, orderViewPresenter());
    OrderViewActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    OrderViewActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private DishPromosActivity injectDishPromosActivity(DishPromosActivity instance) {
    // DishPromosPresenter is built with no arguments, so it depends on nothing from this graph.
    DishPromosActivity_MembersInjector.injectPresenter(instance, new DishPromosPresenter());
    DishPromosActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private CashbackHistoryActivity injectCashbackHistoryActivity(CashbackHistoryActivity instance) {
    CashbackHistoryActivity_MembersInjector.injectPresenter(instance, cashbackHistoryPresenter());
    CashbackHistoryActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private RateActivity injectRateActivity(RateActivity instance) {
    // RateActivity receives only its presenter, with no Analytic.
    RateActivity_MembersInjector.injectPresenter(instance, ratePresenter());
    return instance;
  }

  private CancelActivity injectCancelActivity(CancelActivity instance) {
    CancelActivity_MembersInjector.injectPresenter(instance, cancelPresenter());
    CancelActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    HistoryActivity_MembersInjector.injectPresenter(instance, historyPresenter());
    HistoryActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private OrderTrackingActivity injectOrderTrackingActivity(OrderTrackingActivity instance) {
    OrderTrackingActivity_MembersInjector.injectPresenter(instance, orderTrackingPresenter());
    OrderTrackingActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    // Each of the order-details screens calls orderDetailsPresenter() on its own, so this
    // presenter is not the one the info or favorite fragments get.
    OrderDetailsActivity_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
    OrderDetailsActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private ReviewCompleteActivity injectReviewCompleteActivity(ReviewCompleteActivity instance) {
    ReviewCompleteActivity_MembersInjector.injectPresenter(instance, reviewCompletePresenter());
    return instance;
  }

  private WatchActivity injectWatchActivity(WatchActivity instance) {
    WatchActivity_MembersInjector.injectPresenter(instance, watchPresenter());
    WatchActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectPresenter(instance, orderListPresenter());
    OrderListFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private OrderCheckoutActivity injectOrderCheckoutActivity(OrderCheckoutActivity instance) {
    // The presenter is injected first, then Gson, Analytic and PreferencesHelper, all of which are
    // shared instances.
    OrderCheckoutActivity_MembersInjector.injectPresenter(instance, orderCheckoutPresenter());
    OrderCheckoutActivity_MembersInjector.injectGson(instance, provideGson$app_salateiraReleaseProvider.get());
    OrderCheckoutActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    OrderCheckoutActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private OrderDetailsInfoFragment injectOrderDetailsInfoFragment(OrderDetailsInfoFragment instance) {
    // A separate OrderDetailsPresenter from the activity's, paired with the shared
    // PreferencesHelper.
    OrderDetailsInfoFragment_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
    OrderDetailsInfoFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private OrderDetailsDishesFragment injectOrderDetailsDishesFragment(
      OrderDetailsDishesFragment instance) {
    // orderDetailsDishesPresenter() has already injected Analytic into the presenter, and the
    // fragment receives the same Analytic instance.
    OrderDetailsDishesFragment_MembersInjector.injectPresenter(instance, orderDetailsDishesPresenter());
    OrderDetailsDishesFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    OrderDetailsDishesFragment_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    return instance;
  }

  private OrderDetailsFavoriteFragment injectOrderDetailsFavoriteFragment(
      OrderDetailsFavoriteFragment instance) {
    // A third independent OrderDetailsPresenter alongside those of the activity and the info
    // fragment.
    OrderDetailsFavoriteFragment_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
    OrderDetailsFavoriteFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private RatingFragment injectRatingFragment(RatingFragment instance) {
    // RatingPresenter brings its own OrderDetailsInteractor over the shared OrderRepository.
    RatingFragment_MembersInjector.injectPresenter(instance, ratingPresenter());
    return instance;
  }

  private PaymentMethodActivity injectPaymentMethodActivity(PaymentMethodActivity instance) {
    // PaymentMethodActivity receives no presenter, only Analytic and PreferencesHelper.
    PaymentMethodActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    PaymentMethodActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private MenuCategoriesFragment injectMenuCategoriesFragment(MenuCategoriesFragment instance) {
    // A fourth independent RestaurantDetailPresenter.
    MenuCategoriesFragment_MembersInjector.injectPresenter(instance, restaurantDetailPresenter());
    MenuCategoriesFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    // The fragment receives the shared DishFavoriteDao directly, the same instance used by
    // DishRepository and by every DishDao.
    MenuCategoriesFragment_MembersInjector.injectDishFavoriteDao(
        instance,
        dishFavoriteDao$app_salateiraReleaseProvider.get());
    return instance;
  }

  private DishesFragment injectDishesFragment(DishesFragment instance) {
    // The presenter, the shared Analytic and the shared PreferencesHelper are assigned in that
    // order.
    DishesFragment_MembersInjector.injectPresenter(instance, dishesPresenter());
    DishesFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    DishesFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private DishDetailContainerActivity injectDishDetailContainerActivity(
      DishDetailContainerActivity instance) {
    // Assigns a presenter holding fresh dish and restaurant-details interactors.
    DishDetailContainerActivity_MembersInjector.injectPresenter(instance, dishDetailContainerPresenter());
    return instance;
  }

  private DishDetailFragment injectDishDetailFragment(DishDetailFragment instance) {
    // DishDetailPresenter brings its own DishDao; Analytic and PreferencesHelper are the shared
    // instances.
    DishDetailFragment_MembersInjector.injectPresenter(instance, dishDetailPresenter());
    DishDetailFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    DishDetailFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private AddressDetailsFragment injectAddressDetailsFragment(AddressDetailsFragment instance) {
    // The presenter holds the AddressRepository directly and inside its interactor.
    AddressDetailsFragment_MembersInjector.injectPresenter(instance, addressDetailsPresenter());
    AddressDetailsFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
    AddressListFragment_MembersInjector.injectPresenter(instance, addressListPresenter());
    AddressListFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private UnavailableAddressActivity injectUnavailableAddressActivity(
      UnavailableAddressActivity instance) {
    // Assigns the presenter, then the shared Analytic and Gson.
    UnavailableAddressActivity_MembersInjector.injectPresenter(instance, unavailableAddressPresenter());
    UnavailableAddressActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    UnavailableAddressActivity_MembersInjector.injectGson(instance, provideGson$app_salateiraReleaseProvider.get());
    return instance;
  }

  private CompanyReviewFragment injectCompanyReviewFragment(CompanyReviewFragment instance) {
    // CompanyReviewFragment receives only its presenter.
    CompanyReviewFragment_MembersInjector.injectPresenter(instance, companyReviewPresenter());
    return instance;
  }

  private FragmentIntroMap injectFragmentIntroMap(FragmentIntroMap instance) {
    FragmentIntroMap_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    // AddressEditActivity receives only its presenter, with no Analytic.
    AddressEditActivity_MembersInjector.injectPresenter(instance, addressEditPresenter());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    MapActivity_MembersInjector.injectPresenter(instance, mapPresenter());
    MapActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    MapActivity_MembersInjector.injectGson(instance, provideGson$app_salateiraReleaseProvider.get());
    return instance;
  }

  private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
    // The filters activity presenter holds a FilterInteractor separate from the ones its fragments
    // receive.
    FiltersActivity_MembersInjector.injectPresenter(instance, filtersPresenter());
    FiltersActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  private DeliveryFilterFragment injectDeliveryFilterFragment(DeliveryFilterFragment instance) {
    // A new DeliveryFilterPresenter and FilterInteractor on each injection.
    DeliveryFilterFragment_MembersInjector.injectPresenter(instance, deliveryFilterPresenter());
    return instance;
  }

  private RestaurantFilterFragment injectRestaurantFilterFragment(RestaurantFilterFragment instance) {
    // A new RestaurantFilterPresenter and FilterInteractor on each injection.
    RestaurantFilterFragment_MembersInjector.injectPresenter(instance, restaurantFilterPresenter());
    return instance;
  }

  private CashBackActivity injectCashBackActivity(CashBackActivity instance) {
    CashBackActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    // AboutActivity receives only Analytic.
    AboutActivity_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component can be built. It is reachable only
   * through DaggerAppComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called; build() rejects that state.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException from Preconditions. A later call
     * replaces the stored module, and build() uses whichever was set last.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule() was never called. Otherwise it creates a new
     * component, and each build() call yields an independent graph with its own memoized
     * instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
