/*
 * Declares the app-wide Dagger component that AppModule feeds; Dagger writes its implementation.
 * Each @Provides in AppModule and each class with an @Inject constructor becomes a binding, and
 * @Singleton scoping keeps one instance of a scoped binding per component instance. The methods
 * come in two kinds. No-argument provision methods hand one object to code that builds things by
 * hand. The inject overloads fill the @Inject members of classes the component does not construct.
 * A component instance therefore has to exist before any of those classes call inject.
 */
package am.mister.misteram.injection.component

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.UserSessionHelper
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.dao.ReviewDao
import am.mister.misteram.data.dao.dishes.DishDao
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao
import am.mister.misteram.data.dao.order.ArchivedOrderDao
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.dao.order.OrderDetailsDao
import am.mister.misteram.data.dao.restaurant.RestaurantDao
import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao
import am.mister.misteram.data.fcm.FcmMessagingService
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.injection.module.AppModule
import am.mister.misteram.ui.cities.CitiesActivity
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.dish.detail.content.DishDetailFragment
import am.mister.misteram.ui.dish.list.DishesFragment
import am.mister.misteram.ui.dish.promo.DishPromosActivity
import am.mister.misteram.ui.filter.FiltersActivity
import am.mister.misteram.ui.filter.delivery.DeliveryFilterFragment
import am.mister.misteram.ui.filter.restaurant.RestaurantFilterFragment
import am.mister.misteram.ui.intro.FragmentIntroMap
import am.mister.misteram.ui.intro.IntroActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.ui.map.edit.AddressEditActivity
import am.mister.misteram.ui.map.unavailable.UnavailableAddressActivity
import am.mister.misteram.ui.notifications.NotificationsFragment
import am.mister.misteram.ui.order.cancel.CancelActivity
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity
import am.mister.misteram.ui.order.checkout.cashback.CashBackActivity
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesFragment
import am.mister.misteram.ui.order.details.favorite.OrderDetailsFavoriteFragment
import am.mister.misteram.ui.order.details.info.OrderDetailsInfoFragment
import am.mister.misteram.ui.order.details.rating.RatingFragment
import am.mister.misteram.ui.order.list.OrderListFragment
import am.mister.misteram.ui.order.pay.PaymentMethodActivity
import am.mister.misteram.ui.order.rate.RateActivity
import am.mister.misteram.ui.order.tracking.OrderTrackingActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.order.watch.WatchActivity
import am.mister.misteram.ui.other.splash.SplashActivity
import am.mister.misteram.ui.profile.ProfileFragment
import am.mister.misteram.ui.profile.about.AboutActivity
import am.mister.misteram.ui.profile.address.details.AddressDetailsFragment
import am.mister.misteram.ui.profile.address.list.AddressListFragment
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.profile.history.HistoryActivity
import am.mister.misteram.ui.profile.support.ChatActivity
import am.mister.misteram.ui.profile.support.SupportActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailFragment
import am.mister.misteram.ui.restaurant.detail.categories.MenuCategoriesFragment
import am.mister.misteram.ui.restaurant.detail.info.RestaurantInfoFragment
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapActivity
import am.mister.misteram.ui.restaurant.detail.promo.RestaurantPromoFragment
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewFragment
import am.mister.misteram.ui.restaurant.list.RestaurantListFragment
import am.mister.misteram.ui.restaurant.search.CompanySearchActivity
import am.mister.misteram.util.NotificationUtils

import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun archivedOrderDao(): ArchivedOrderDao
    fun orderDao(): OrderDao
    fun orderDetailsDao(): OrderDetailsDao
    fun reviewDao(): ReviewDao
    fun orderItemDao(): OrderItemDao
    fun restaurantFavoriteDao(): RestaurantFavoriteDao
    fun restaurantDetailsDao(): RestaurantDetailsDao

    fun dishFavoriteDao(): DishFavoriteDao

    fun dishDao(): DishDao
    fun preferencesHelper(): PreferencesHelper
    fun dataManger(): DataManager
    fun userSessionHelper(): UserSessionHelper
    fun inject(dishDetailContainerActivity: DishDetailContainerActivity)
    fun inject(activity: CitiesActivity)
    fun inject(activity: MainActivity)
    fun inject(introActivity: IntroActivity)
    fun notificationsUtils(): NotificationUtils
    fun inject(fragment: DishesFragment)
    fun inject(activity: RestaurantMenuActivity)
    fun inject(fragmentIntroMap: FragmentIntroMap)
    fun inject(fragment: NotificationsFragment)
    fun inject(fragment: DishDetailFragment)
    /**
     * RestaurantDao is likewise built by Dagger from its constructor, not from AppModule.
     */
    fun restaurantDao(): RestaurantDao
    fun inject(fragment: OrderListFragment)
    fun inject(activity: CancelActivity)
    fun inject(fragment: OrderDetailsDishesFragment)
    fun inject(fragment: OrderDetailsInfoFragment)
    fun inject(fragment: OrderCheckoutActivity)
    fun inject(service: FcmMessagingService)
    fun inject(activity: RateActivity)

    fun inject(activity: PhoneConfirmActivity)
    fun inject(activity: ProfileDataActivity)
    fun inject(fragment: RestaurantInfoFragment)
    fun inject(filtersActivity: FiltersActivity)
    fun inject(fragment: MenuCategoriesFragment)
    fun inject(fragment: RestaurantDetailFragment)
    fun inject(fragment: RestaurantListFragment)
    fun analytic(): Analytic
    fun inject(addressEditActivity: AddressEditActivity)
    fun inject(deliveryFilterFragment: DeliveryFilterFragment)
    fun inject(restaurantFilterFragment: RestaurantFilterFragment)
    fun inject(activity: RestaurantDetailActivity)
    fun inject(activity: OrderViewActivity)
    fun inject(activity: CompanySearchActivity)
    fun inject(activity: UnavailableAddressActivity)

    /**
     * Returns the Gson from provideGson, with the Realm exclusion rule and the two RealmList
     * adapters, not a plain Gson(). Parsing Realm lists with a separately created Gson would lose
     * those adapters.
     */
    fun gson(): Gson
    fun inject(activity: SplashActivity)

    fun inject(fragment: ProfileFragment)
    fun inject(activity: ChatActivity)
    fun inject(activity: SupportActivity)
    fun inject(activity: HistoryActivity)
    fun inject(activity: OrderDetailsActivity)
    fun inject(fragment: RatingFragment)
    fun inject(activity: ReviewCompleteActivity)
    fun inject(orderDetailsFavoriteFragment: OrderDetailsFavoriteFragment)
    fun inject(activity: RestaurantMapActivity)
    fun inject(addressListActivity: AddressListFragment)
    fun inject(aboutActivity: AboutActivity)
    fun inject(addressActivity: AddressDetailsFragment)
    fun inject(fragment: RestaurantPromoFragment)
    fun inject(activity: DishPromosActivity)
    fun inject(activity: CashbackHistoryActivity)
    fun inject(cashBackActivity: CashBackActivity)
    fun inject(activity: OrderTrackingActivity)
    fun inject(mapActivity: MapActivity)
    fun inject(paymentMethodActivity: PaymentMethodActivity)
    fun inject(activity: WatchActivity)
    fun inject(companyReviewFragment: CompanyReviewFragment)
}
