/*
 * Supplies Dagger bindings from a single Application passed in when the module is constructed.
 * Most methods call a no-argument constructor and are @Singleton, so the component calls each one
 * once and reuses the result. The Application backs the plain Application binding, the
 * @ApplicationContext Context and the REST service. The Gson binding is set up to deal with Realm
 * model classes and their wrapped lists.
 */
package am.mister.misteram.injection.module

import am.mister.misteram.data.dao.CityDao
import am.mister.misteram.data.dao.NotificationDao
import am.mister.misteram.data.dao.ReviewDao
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao
import am.mister.misteram.data.dao.order.ArchivedOrderDao
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.dao.order.OrderDetailsDao
import am.mister.misteram.data.dao.order.PromoDao
import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.support.RealmString
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.data.network.RealmIntegerDeserializer
import am.mister.misteram.data.network.RealmStringDeserializer
import am.mister.misteram.injection.ApplicationContext

import android.app.Application
import android.content.Context

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import io.realm.RealmList
import io.realm.RealmObject

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    internal fun providesApplication(): Application {
        return application
    }

    @Provides
    @ApplicationContext
    internal fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideApiRestService(application: Application): ApiRestService {
        return ApiRestService.Creator.newApiRestService(application)
    }

    @Provides
    @Singleton
    internal fun archivedOrderDao(): ArchivedOrderDao {
        return ArchivedOrderDao()
    }

    @Provides
    @Singleton
    internal fun orderDao(): OrderDao {
        // reviewDao() is a plain Kotlin call here, not a Dagger lookup. This OrderDao therefore
        // gets a new ReviewDao instead of the @Singleton one the component returns.
        return OrderDao(reviewDao())
    }

    @Provides
    @Singleton
    internal fun orderDetailsDao(): OrderDetailsDao {
        // As in orderDao(), the ReviewDao passed here is a fresh instance, shared neither with
        // OrderDao nor with the component.
        return OrderDetailsDao(reviewDao())
    }

    @Provides
    @Singleton
    internal fun orderItemDao(): OrderItemDao {
        return OrderItemDao()
    }

    @Provides
    @Singleton
    internal fun reviewDao(): ReviewDao {
        return ReviewDao()
    }

    @Provides
    @Singleton
    internal fun restaurantFavoriteDao(): RestaurantFavoriteDao {
        return RestaurantFavoriteDao()
    }

    @Provides
    @Singleton
    internal fun restaurantDetailsDao(): RestaurantDetailsDao {
        return RestaurantDetailsDao()
    }

    @Provides
    @Singleton
    internal fun dishFavoriteDao(): DishFavoriteDao {
        return DishFavoriteDao()
    }

    @Provides
    @Singleton
    internal fun promoDao(): PromoDao {
        return PromoDao()
    }

    @Provides
    @Singleton
    internal fun cityDao(): CityDao {
        return CityDao()
    }

    @Provides
    @Singleton
    internal fun notificationDao(): NotificationDao {
        return NotificationDao()
    }

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // The strategy skips only fields declared on RealmObject itself, so the base class's own
        // fields never take part in JSON, while fields declared in subclasses still do.
        // shouldSkipClass returning false excludes no type outright.
        var builder = GsonBuilder()
                .setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        return f.declaringClass == RealmObject::class.java
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
        // The anonymous TypeToken subclass keeps the generic argument. These adapters therefore
        // apply only where a field's declared type is exactly RealmList<RealmString> or
        // RealmList<RealmInteger>, and other RealmList element types are not affected by them.
        builder.registerTypeAdapter(object : TypeToken<RealmList<RealmString>>() {}.type, RealmStringDeserializer())
        builder.registerTypeAdapter(object : TypeToken<RealmList<RealmInteger>>() {}.type, RealmIntegerDeserializer())

        return builder.create()
    }
}
