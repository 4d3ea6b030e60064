/*
 * Declares the app's REST endpoints as a Retrofit interface and builds the configured client that
 * implements it. Each method or annotated property maps to one HTTP call whose result comes back
 * as an RxJava Flowable or Single, or for token registration as a plain Call. The request is only
 * sent when that result is subscribed to or executed. Creator.newApiRestService takes Gson, stored
 * preferences and the session helper from the App component. It wires them into an OkHttp client
 * whose interceptors add version, language, city and token data to each request and clear the
 * session on 401 replies, then hands that client to Retrofit. Because preferences are read per
 * request, changes to language, city or tokens apply to the next call without rebuilding the
 * service.
 */
package am.mister.misteram.data.network

import am.mister.misteram.App
import am.mister.misteram.BuildConfig
import am.mister.misteram.data.model.CityEntity
import am.mister.misteram.data.model.CityShort
import am.mister.misteram.data.model.Lang
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.data.model.ProfileSettings
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.navigate.ActionDataEntity
import am.mister.misteram.data.model.order.ArchivedOrderEntity
import am.mister.misteram.data.model.order.CartInfo
import am.mister.misteram.data.model.order.CashbackHistoryResponse
import am.mister.misteram.data.model.order.CheckoutInfoResponse
import am.mister.misteram.data.model.order.OrderDetailsEntity
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.model.order.ReorderData
import am.mister.misteram.data.model.order.ResponseFavoriteOrders
import am.mister.misteram.data.model.order.checkout.CheckPricesResponse
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity
import am.mister.misteram.data.model.payment.ResponsePayment
import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.data.model.restaurant.RestaurantDetailsEntity
import am.mister.misteram.data.model.restaurant.RestaurantEntity
import am.mister.misteram.data.model.restaurant.RestaurantReview
import am.mister.misteram.data.model.user.OrderHistory
import am.mister.misteram.data.model.user.UserSettings
import am.mister.misteram.data.model.user.UserState
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddressResponse
import am.mister.misteram.data.model.user.address.geocoding.ReverseGeocodingResponse

import android.app.Application

import com.google.gson.JsonElement

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response as RetrofitResponse
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the
 * compiled signatures, so Retrofit's reflection sees the exact declared parameter and return
 * types.
 */
@JvmSuppressWildcards
interface ApiRestService {
    @GET("city/{id}/filters")
	fun getFilters(@Path("id") cityId:Int):Flowable<List<Filter>>

    /**
     * The leading slash makes this path absolute, so it resolves against the host of the base URL
     * and drops any path the base URL has. A null url leaves the query parameter out.
     */
    @GET("/public-api/url/params")
    fun sendDeeplinkUrl(@Query("url") path:String?):Single<ActionDataEntity>

    /**
     * The GET annotation sits on the property getter, so each read returns a new cold Flowable and
     * each subscription sends its own request.
     */
    @get:GET("user/state")
	val userState: Flowable<UserState>

    @GET("start-screen/reverse-geocode")
	fun getAddressByLocation(@Query("latitude") latitude:Double, @Query("longitude") longitude:Double):Single<ReverseGeocodingResponse>

    @GET("app/langs")
	fun loadListLang():Flowable<List<Lang>>

    /**
     * Overload of the call above that adds deviceLocale. When it is null, Retrofit drops the
     * parameter and the request matches the plain overload.
     */
    @GET("app/langs")
	fun loadListLang(@Query("deviceLocale") deviceLocale:String?):Flowable<List<Lang>>

    /**
     * The Gson converter serializes Map bodies here and below into a JSON object whose keys the
     * caller chooses. Null values are written or skipped according to the Gson instance's
     * settings.
     */
    @POST("app/langs/update")
	fun updateLang(@Body params:Map<String, Any?>):Flowable<JsonElement>

    @POST("checkout/prices")
	fun checkPrices(@Body params:Map<String, Any?>):Single<CheckPricesResponse>

    @POST("checkout/validate-prices")
	fun validatePrices(@Body params:Map<String, Any?>):Single<CheckPricesResponse>

    @GET("company-dishes/{restaurantId}/{categoryId}")
	fun getMenuDishes(@Path("restaurantId") restaurantId:Int, @Path("categoryId") categoryId:Int):Single<List<DishEntity>>

    /**
     * The favorites flag is an integer rather than a boolean, so passing 1 sends onlyFavorites=1.
     */
    @GET("company-dishes/{restaurantId}")
	fun getMenuDishesFavorite(@Path("restaurantId") restaurantId:Int, @Query("onlyFavorites") flag:Int):Single<List<DishEntity>>

    /**
     * Retrofit rejects a null Path value with an IllegalArgumentException when building the
     * request, so nullable ids here and below must hold a value by the time of the call.
     */
    @GET("company/{id}")
	fun getRestaurant(@Path("id") restaurantId:Int?):Flowable<RestaurantDetailsEntity>

    /**
     * offset and limit page the reviews. For example, offset 20 with limit 10 sends
     * offset=20&limit=10, plus the v parameter that the interceptor appends.
     */
    @GET("company/{company_id}/reviews")
	fun getRestaurantReview(@Path("company_id") companyId:Int, @Query("offset") offset:Int, @Query("limit") limit:Int):Single<List<RestaurantReview>>

    /**
     * The mark and unmark calls for companies and dishes share one shape, and each returns a list
     * of ids from the reply.
     */
    @POST("companies/{id}/mark-favorite")
	fun markFavoriteCompany(@Path("id") id:Int?):Flowable<List<Int>>

    @POST("companies/{id}/unmark-favorite")
	fun unmarkFavoriteCompany(@Path("id") id:Int?):Flowable<List<Int>>

    @POST("dishes/{id}/mark-favorite")
	fun markFavoriteDish(@Path("id") id:Int?):Flowable<List<Int>>

    @POST("dishes/{id}/unmark-favorite")
	fun unmarkFavoriteDish(@Path("id") id:Int?):Flowable<List<Int>>

    /**
     * Address paths start with the city id segment, so the same address call goes to a different
     * URL per city; for example, city 3 gives 3/user-addresses.
     */
    @GET("{city_id}/user-addresses/create")
	fun getAddressCreateInfo(@Path("city_id") cityId:Int):Single<UserAddressInfo>

    @GET("{city_id}/user-addresses/{id}/edit")
	fun getAddressEditInfo(@Path("city_id") cityId:Int, @Path("id") addressId:Int):Single<UserAddressInfo>

    @GET("{city_id}/user-addresses")
	fun getAddressesList(@Path("city_id") cityId:Int):Flowable<List<UserAddress>>

    /**
     * Unlike the other address calls, this path is absolute and carries no city segment.
     */
    @DELETE("/public-api/user-addresses/{id}/delete")
	fun deleteAddress(@Path("id") addressId:Int):Flowable<JsonElement>

    @POST("{city_id}/user-addresses/create")
	fun createAddress(@Path("city_id") cityId:Int, @Body params:Map<String, Any?>):Single<UserAddress>

    @PUT("{city_id}/user-addresses/{id}/edit")
	fun updateAddress(@Path("city_id") cityId:Int, @Path("id") addressId:Int, @Body params:Map<String, Any?>):Single<UserAddress>

    @POST("{city_id}/user-addresses/validate")
	fun validateUserAddress(@Path("city_id") cityId:Int, @Body params:Map<String, Any?>):Single<ValidatedAddressResponse>

    @POST("checkoutstepfirst/{restaurantId}")
	fun getCheckoutInfo(@Path("restaurantId") restaurantId:Int, @Body params:Map<String, Any?>):Flowable<CheckoutInfoResponse>

    @POST("create-order")
	fun sendOrder(@Body params:Map<String, Any?>):Flowable<ResponsePayment>

    @get:GET("user/orders/active")
	val activeOrders: Flowable<List<OrderEntity>>

    @GET("orders/{orderId}/details")
	fun getOrderDetails(@Path("orderId") orderId:Int?):Flowable<OrderDetailsEntity>

    @POST("orders/{order_id}/mark-favorite")
	fun markFavoriteOrder(@Path("order_id") orderId:Int?):Flowable<OrderDetailsEntity>

    @POST("orders/{order_id}/unmark-favorite")
	fun unmarkFavoriteOrder(@Path("order_id") orderId:Int?):Flowable<OrderDetailsEntity>

    @GET("user/orders/history")
	fun getOrderHistory(@Query("offset") offset:Int, @Query("limit") limit:Int):Flowable<OrderHistory>

    @GET("user/orders/favorite")
	fun getListFavoriteOrders():Flowable<ResponseFavoriteOrders>

    @POST("order-cart-info")
	fun getOrderCartInfo(@Body params:Map<String, Any?>):Flowable<CartInfo>

    /**
     * A null from omits the query parameter entirely, so the server receives only the order id.
     */
    @GET("orders/{orderId}/route")
	fun getCourierRoute(@Path("orderId") orderId:Int, @Query("from") from:Long?):Flowable<CourierRouteDataEntity>

    @POST("orders/{order_id}/update-favorites-data")
	fun updateOrderInfo(@Path("order_id") orderId:Int?, @Query("title") title:String?):Flowable<ArchivedOrderEntity>

    @POST("orders/{orderId}/reviews")
	fun createOrderReview(@Path("orderId") orderId:Int?, @Query("companyRating") companyRating:Int, @Query("courierRating") courierRating:Int, @Query("companyMessage") companyMessage:String?, @Query("courierMessage") courierMessage:String?):Flowable<JsonElement>

    /**
     * Wrapping the result in Response<Void> leaves the body unparsed. Non-2xx statuses then arrive
     * as values the caller must check, not as stream errors.
     */
    @PUT("reviews/{id}")
	fun updateOrderReview(@Path("id") reviewId:Int?, @Query("companyRating") companyRating:Int, @Query("courierRating") courierRating:Int, @Query("companyMessage") companyMessage:String?, @Query("courierMessage") courierMessage:String?):Flowable<RetrofitResponse<Void>>

    @POST("orders/{orderId}/cancel")
	fun cancelOrder(@Path("orderId") orderId:Int):Flowable<JsonElement>

    @GET("cities")
	fun getCities():Flowable<List<CityShort>>

    @GET("city/{cityId}")
	fun getDetailCity(@Path("cityId") cityId:Int?):Flowable<CityEntity>

    /**
     * With encoded = true, the map's keys and values go into the URL as given without
     * percent-encoding, so the caller must encode any reserved characters first.
     */
    @GET("companies/{cityId}")
	fun getRestaurants(@Path("cityId") cityId:Int, @QueryMap(encoded = true) params: Map<String, String>):Flowable<List<RestaurantEntity>>

    /**
     * Returns a Retrofit Call rather than an Rx type, so nothing is sent until the caller runs
     * execute or enqueue.
     */
    @POST("app")
	fun registerAppToken(@Body params:Map<String, Any?>):Call<JsonElement>?

    @POST("app/auth/phone/verify")
	fun verifyPhoneNumber(@Query("phone") phone:String?, @Query("lang") lang:String?):Flowable<JsonElement>

    @POST("app/auth/phone/confirm")
	fun confirmPhoneNumber(@Body params:Map<String, Any?>):Flowable<JsonElement>

    @get:GET("settings")
	val settings: Flowable<UserSettings>

    @PUT("user/account/city")
	fun changeAccountCity(@Query("cityId") cityId:Int):Flowable<JsonElement>

    @get:GET("profile/info")
	val profileSettings: Flowable<ProfileSettings>

    @POST("app/auth/logout")
	fun logout():Flowable<JsonElement>

    @GET("user/cashback/transactions")
	fun getCashbackHistory(@Query("offset") offset:Int, @Query("limit") limit:Int):Single<CashbackHistoryResponse>

    @get:GET("user/notifications")
	 val userNotifications: Flowable<List<NotificationEntity>>

    @GET("orders/{id}/reorder-cart")
	fun getReorderCartData(@Path("id") orderId:Int, @Query("cartEmpty") cartEmpty:Int):Flowable<ReorderData>

    /**
     * Each call builds a new OkHttpClient and Retrofit, so calling it again creates a separate
     * client with its own connection pool.
     */
    object Creator {
		@JvmStatic
		fun newApiRestService(application:Application):ApiRestService {
			// The cast fails with a ClassCastException unless the Application passed in is an App.
			val app = application as App
			val gson = app.appComponent.gson()
			val preferencesHelper = app.appComponent.preferencesHelper()
			// Both timeouts are 10 seconds. A connect or a stalled read longer than that fails the
			// call with an IOException, which reaches the Rx stream as an error.
			val client = OkHttpClient.Builder().apply {
				connectTimeout(10, TimeUnit.SECONDS)
				readTimeout(10, TimeUnit.SECONDS)
				val logging = HttpLoggingInterceptor()
				// Level NONE makes this interceptor pass traffic through without logging anything.
				// Application interceptors run in the order they are added, so a higher level
				// would log requests before the next interceptor adds its headers.
				logging.level = HttpLoggingInterceptor.Level.NONE
				addInterceptor(logging)
				// Adds the API version query parameter and the app, language, city and auth headers to every request
				addInterceptor(object: Interceptor {
					@Throws(IOException::class)
					override fun intercept(chain:Interceptor.Chain):Response {
						val original = chain.request()
						val builder = original.newBuilder()
						// addQueryParameter appends v even when the URL already has query
						// parameters; for example, cities becomes cities?v=1.2.4, and a paged call
						// keeps its offset and limit.
						val customUrl = original.url.newBuilder().addQueryParameter("v", "1.2.4").build()
						builder.url(customUrl)
						builder.addHeader("App-Version", "2.8.8")
						// The preference is read twice, so Kotlin cannot smart-cast it and
						// langCode stays nullable. The check below satisfies the type, while a
						// missing language falls back to "ua".
						val langCode = if (preferencesHelper.userLangCode == null) "ua" else preferencesHelper.userLangCode
						if (langCode != null) builder.addHeader("App-Lang", langCode)
						builder.addHeader("Content-Type", "application/json")
						builder.addHeader("X-Requested-With", "XMLHttpRequest")
						// A city id of 0 counts as no city chosen, and the header is left out;
						// city 12 sends App-City-Id: 12.
						if (preferencesHelper.currentCityId != 0) {
							builder.addHeader("App-City-Id", "" + preferencesHelper.currentCityId)
						}
						// Each token header is sent only when that token is stored, so calls made
						// before registration or login go out without it.
						val appToken = preferencesHelper.appToken
						if (appToken != null) builder.addHeader("App-Token", appToken)
						val userToken = preferencesHelper.authToken
						if (userToken != null) builder.addHeader("App-Auth-Token", userToken)
						// In builds with IS_SAAS set, a fixed account token header is added to
						// every request.
						if (BuildConfig.IS_SAAS) builder.addHeader("App-Account-Token", "YOUR_ACCOUNT_TOKEN")
						return chain.proceed(builder.build())
					}
				})
				// Added last, so among these interceptors it is the first to see each network
				// response on the way back. It can therefore clear the session on a 401 before the
				// reply reaches Retrofit.
				val userSessionHelper = app.appComponent.userSessionHelper()
				addInterceptor(CustomErrorInterceptor(userSessionHelper))
			}.build()
			// The RxJava2 adapter lets the methods return Flowable and Single. The Gson converter
			// uses the app-wide gson for request bodies and response parsing.
			return Retrofit.Builder()
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.baseUrl(BuildConfig.ENDPOINT)
				.client(client)
				.build()
				.create(ApiRestService::class.java)
		}
	}
}
