/*
 * Routes the per-type persistence operations of a Realm schema to the proxy classes of 44
 * registered model types. Each dispatch method tests a class against the same 44 types, in the
 * order of the static block. It then calls the matching proxy's static method or constructor, and
 * throws the exception built by getMissingProxyClassException when no type matches. Methods given
 * an object rather than a Class work out the model class from the object, taking the superclass
 * when the object is a RealmObjectProxy. Only newInstance touches shared state: it fills
 * BaseRealm's object context before building a proxy and clears it in a finally block.
 */
package io.realm;

import am.mister.misteram.data.model.CityEntity;
import am.mister.misteram.data.model.CompanyDeliveryTypeEntity;
import am.mister.misteram.data.model.CurrencyEntity;
import am.mister.misteram.data.model.NotificationEntity;
import am.mister.misteram.data.model.RestaurantShortEntity;
import am.mister.misteram.data.model.dish.DishEntity;
import am.mister.misteram.data.model.dish.FoodTypeEntity;
import am.mister.misteram.data.model.dish.NutrientEntity;
import am.mister.misteram.data.model.location.AddressEntity;
import am.mister.misteram.data.model.location.LocationEntity;
import am.mister.misteram.data.model.navigate.ActionDataEntity;
import am.mister.misteram.data.model.navigate.ParamsEntity;
import am.mister.misteram.data.model.order.ArchivedOrderEntity;
import am.mister.misteram.data.model.order.CheckoutObject;
import am.mister.misteram.data.model.order.DishesDataEntity;
import am.mister.misteram.data.model.order.DishesDataItemEntity;
import am.mister.misteram.data.model.order.OrderDetailsEntity;
import am.mister.misteram.data.model.order.OrderEntity;
import am.mister.misteram.data.model.order.OrderItemEntity;
import am.mister.misteram.data.model.order.UserFavoritesDataEntity;
import am.mister.misteram.data.model.order.VideoStreamDataEntity;
import am.mister.misteram.data.model.order.VideoStreamPopupData;
import am.mister.misteram.data.model.order.review.CompanyReviewDataEntity;
import am.mister.misteram.data.model.order.review.CourierReviewDataEntity;
import am.mister.misteram.data.model.order.review.ReviewDataEntity;
import am.mister.misteram.data.model.order.review.ReviewDataShortEntity;
import am.mister.misteram.data.model.order.tracking.CourierEntity;
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity;
import am.mister.misteram.data.model.order.tracking.PositionEntity;
import am.mister.misteram.data.model.order.tracking.RouteDrivingEntity;
import am.mister.misteram.data.model.payment.OnlinePaymentData;
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity;
import am.mister.misteram.data.model.restaurant.DeliveryInfoEntity;
import am.mister.misteram.data.model.restaurant.DishCategoryEntity;
import am.mister.misteram.data.model.restaurant.PromoEntity;
import am.mister.misteram.data.model.restaurant.RestaurantDetailsEntity;
import am.mister.misteram.data.model.restaurant.RestaurantEntity;
import am.mister.misteram.data.model.restaurant.ScheduleEntity;
import am.mister.misteram.data.model.support.RealmInteger;
import am.mister.misteram.data.model.support.RealmString;
import am.mister.misteram.data.model.user.DishesFavoriteEntity;
import am.mister.misteram.data.model.user.OrderHistory;
import am.mister.misteram.data.model.user.RestaurantFavoriteEntity;
import am.mister.misteram.data.model.user.UserState;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the default module. MODEL_CLASSES fixes which types it accepts, and every if-else
 * chain below has to name the same classes, each with its own proxy. Adding a model type therefore
 * means editing the static block, the schema map and every chain. A class left out of one chain
 * falls through to that chain's final else and throws, even though getModelClasses still reports
 * it. The class has no instance fields; its only state is the static set.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Model types this mediator serves. The set is built once during class initialization and
     * getModelClasses returns it as is. Membership uses Class equality, which for Class objects is
     * identity, so each of the 44 entries is a distinct key. Iteration follows HashSet order, not
     * the order of the add calls below, so code that iterates this set must not depend on that
     * order.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 44 matches the number of add calls. The backing HashMap rounds
        // 44 up to 64 buckets and, with the default load factor of 0.75, sets a resize threshold
        // of 48. All 44 entries therefore fit without rehashing. Registering more than 48 types
        // would cause one resize and still work.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(44);
        // The add calls list the classes in the same sequence the dispatch chains test them, from
        // CheckoutObject first to RealmInteger last. Adding a class twice changes nothing, because
        // a duplicate add returns false and the set keeps one entry.
        modelClasses.add(CheckoutObject.class);
        modelClasses.add(DishesDataEntity.class);
        modelClasses.add(OrderDetailsEntity.class);
        modelClasses.add(OrderItemEntity.class);
        modelClasses.add(UserFavoritesDataEntity.class);
        modelClasses.add(VideoStreamDataEntity.class);
        modelClasses.add(OrderEntity.class);
        modelClasses.add(DishesDataItemEntity.class);
        modelClasses.add(ReviewDataShortEntity.class);
        modelClasses.add(CompanyReviewDataEntity.class);
        modelClasses.add(ReviewDataEntity.class);
        modelClasses.add(CourierReviewDataEntity.class);
        modelClasses.add(CourierRouteDataEntity.class);
        modelClasses.add(RouteDrivingEntity.class);
        modelClasses.add(CourierEntity.class);
        modelClasses.add(PositionEntity.class);
        modelClasses.add(VideoStreamPopupData.class);
        modelClasses.add(ArchivedOrderEntity.class);
        modelClasses.add(PromoEntity.class);
        modelClasses.add(DishCategoryEntity.class);
        modelClasses.add(RestaurantEntity.class);
        modelClasses.add(ScheduleEntity.class);
        modelClasses.add(DeliveryInfoEntity.class);
        modelClasses.add(RestaurantDetailsEntity.class);
        modelClasses.add(ActionDataEntity.class);
        modelClasses.add(ParamsEntity.class);
        modelClasses.add(CurrencyEntity.class);
        modelClasses.add(DishEntity.class);
        modelClasses.add(FoodTypeEntity.class);
        modelClasses.add(NutrientEntity.class);
        modelClasses.add(LocationEntity.class);
        modelClasses.add(AddressEntity.class);
        // OnlinePaymentDataEntity and OnlinePaymentData are two separate model types. Every chain
        // below tests them as different classes with different proxies, so an object of one never
        // reaches the other's proxy despite the similar names.
        modelClasses.add(OnlinePaymentDataEntity.class);
        modelClasses.add(OnlinePaymentData.class);
        modelClasses.add(RestaurantShortEntity.class);
        modelClasses.add(RestaurantFavoriteEntity.class);
        modelClasses.add(DishesFavoriteEntity.class);
        modelClasses.add(UserState.class);
        modelClasses.add(OrderHistory.class);
        modelClasses.add(NotificationEntity.class);
        modelClasses.add(CityEntity.class);
        modelClasses.add(CompanyDeliveryTypeEntity.class);
        // RealmString and RealmInteger are registered like every other type and have their own
        // proxy in each chain, so they are stored, inserted, copied and read from JSON as objects
        // in their own right. Because they are last in each chain, RealmString matches only after
        // 42 failed tests and RealmInteger only after 43.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmInteger.class);
        // The set is wrapped in an unmodifiable view, and the local reference goes out of scope
        // when the block ends, so membership cannot change afterwards. Calling add or remove on
        // MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Describes the expected table layout for all 44 types. It asks each proxy for its own
     * OsObjectSchemaInfo and keys the result by model class. The key set must match MODEL_CLASSES
     * one for one. A class registered in the static block but not put here would have no
     * expected-schema entry, while the other methods would still accept it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the model set: a capacity of 44 becomes 64 buckets with a threshold of 48, so
        // the 44 puts below never trigger a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(44);
        // Each value comes from a static call on the matching proxy, so the column layout is
        // described by the proxy and not by this class. Because put replaces the value for an
        // existing key, listing a class twice would keep only the later value and leave the map at
        // 44 entries.
        infoMap.put(CheckoutObject.class, am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DishesDataEntity.class, am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailsEntity.class, am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderItemEntity.class, am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserFavoritesDataEntity.class, am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoStreamDataEntity.class, am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderEntity.class, am_mister_misteram_data_model_order_OrderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DishesDataItemEntity.class, am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReviewDataShortEntity.class, am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompanyReviewDataEntity.class, am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReviewDataEntity.class, am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CourierReviewDataEntity.class, am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CourierRouteDataEntity.class, am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RouteDrivingEntity.class, am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CourierEntity.class, am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PositionEntity.class, am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoStreamPopupData.class, am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArchivedOrderEntity.class, am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoEntity.class, am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DishCategoryEntity.class, am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RestaurantEntity.class, am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScheduleEntity.class, am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryInfoEntity.class, am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RestaurantDetailsEntity.class, am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionDataEntity.class, am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParamsEntity.class, am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CurrencyEntity.class, am_mister_misteram_data_model_CurrencyEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DishEntity.class, am_mister_misteram_data_model_dish_DishEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FoodTypeEntity.class, am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NutrientEntity.class, am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationEntity.class, am_mister_misteram_data_model_location_LocationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddressEntity.class, am_mister_misteram_data_model_location_AddressEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OnlinePaymentDataEntity.class, am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OnlinePaymentData.class, am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RestaurantShortEntity.class, am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RestaurantFavoriteEntity.class, am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DishesFavoriteEntity.class, am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserState.class, am_mister_misteram_data_model_user_UserStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderHistory.class, am_mister_misteram_data_model_user_OrderHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationEntity.class, am_mister_misteram_data_model_NotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityEntity.class, am_mister_misteram_data_model_CityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompanyDeliveryTypeEntity.class, am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, am_mister_misteram_data_model_support_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        // RealmInteger is the 44th and last put. After it the map holds exactly 44 entries, which
        // is below the threshold of 48 worked out above.
        infoMap.put(RealmInteger.class, am_mister_misteram_data_model_support_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        // A new map is built on every call. A caller can add to it or remove from it without
        // affecting MODEL_CLASSES or the result of a later call.
        return infoMap;
    }

    /**
     * Creates the column-info object for one model class from the OsSchemaInfo the caller passes
     * in. Callers must pass the model class itself, such as CheckoutObject.class. A proxy class,
     * or a subclass of a model class, matches no branch and ends in the exception at the bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so its argument check applies even to a class
        // that would later fall through to the final else.
        checkClass(clazz);

        // Class.equals is reference identity, so the chain is a linear scan. CheckoutObject
        // matches on the first test, while RealmInteger needs all 44. Reordering the branches
        // changes only how many tests a class costs, never which proxy it reaches.
        if (clazz.equals(CheckoutObject.class)) {
            // The OsSchemaInfo is passed on unchanged. This method adds no column logic of its own
            // and only picks which proxy builds the result.
            return am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DishesDataEntity.class)) {
            return am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderItemEntity.class)) {
            return am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderEntity.class)) {
            return am_mister_misteram_data_model_order_OrderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourierEntity.class)) {
            return am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PositionEntity.class)) {
            return am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromoEntity.class)) {
            return am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantEntity.class)) {
            // RestaurantEntity is the 21st test. RestaurantDetailsEntity (24th) and
            // RestaurantShortEntity (35th) are separate types, each sent to its own proxy's
            // createColumnInfo, so the three never share column info.
            return am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleEntity.class)) {
            return am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActionDataEntity.class)) {
            return am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParamsEntity.class)) {
            return am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrencyEntity.class)) {
            return am_mister_misteram_data_model_CurrencyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DishEntity.class)) {
            return am_mister_misteram_data_model_dish_DishEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NutrientEntity.class)) {
            return am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationEntity.class)) {
            return am_mister_misteram_data_model_location_LocationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressEntity.class)) {
            return am_mister_misteram_data_model_location_AddressEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserState.class)) {
            return am_mister_misteram_data_model_user_UserStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderHistory.class)) {
            return am_mister_misteram_data_model_user_OrderHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationEntity.class)) {
            return am_mister_misteram_data_model_NotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityEntity.class)) {
            return am_mister_misteram_data_model_CityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return am_mister_misteram_data_model_support_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            return am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the 44 types. The exception is thrown, not
            // returned, so this method never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its schema name as a fixed string literal. Each literal matches the
     * simple name of the imported class but is not computed from it. Renaming a model class
     * therefore leaves the returned name unchanged until its literal is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Every method here that takes a Class calls checkClass before the lookup. The methods
        // that take an object instead (copyOrUpdate, both inserts, both insertOrUpdates and
        // createDetachedCopy) skip it.
        checkClass(clazz);

        // Example: for NotificationEntity.class the chain fails 39 tests and returns
        // "NotificationEntity" on the 40th.
        if (clazz.equals(CheckoutObject.class)) {
            // The returned name has no package part. All 44 simple names here differ, so each
            // class maps to a distinct name. Adding a model class whose simple name repeats an
            // existing one would make two classes report the same string.
            return "CheckoutObject";
        } else if (clazz.equals(DishesDataEntity.class)) {
            return "DishesDataEntity";
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return "OrderDetailsEntity";
        } else if (clazz.equals(OrderItemEntity.class)) {
            return "OrderItemEntity";
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return "UserFavoritesDataEntity";
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return "VideoStreamDataEntity";
        } else if (clazz.equals(OrderEntity.class)) {
            return "OrderEntity";
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return "DishesDataItemEntity";
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return "ReviewDataShortEntity";
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return "CompanyReviewDataEntity";
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return "ReviewDataEntity";
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return "CourierReviewDataEntity";
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return "CourierRouteDataEntity";
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return "RouteDrivingEntity";
        } else if (clazz.equals(CourierEntity.class)) {
            return "CourierEntity";
        } else if (clazz.equals(PositionEntity.class)) {
            return "PositionEntity";
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return "VideoStreamPopupData";
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return "ArchivedOrderEntity";
        } else if (clazz.equals(PromoEntity.class)) {
            return "PromoEntity";
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return "DishCategoryEntity";
        } else if (clazz.equals(RestaurantEntity.class)) {
            return "RestaurantEntity";
        } else if (clazz.equals(ScheduleEntity.class)) {
            return "ScheduleEntity";
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return "DeliveryInfoEntity";
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return "RestaurantDetailsEntity";
        } else if (clazz.equals(ActionDataEntity.class)) {
            return "ActionDataEntity";
        } else if (clazz.equals(ParamsEntity.class)) {
            return "ParamsEntity";
        } else if (clazz.equals(CurrencyEntity.class)) {
            return "CurrencyEntity";
        } else if (clazz.equals(DishEntity.class)) {
            return "DishEntity";
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return "FoodTypeEntity";
        } else if (clazz.equals(NutrientEntity.class)) {
            return "NutrientEntity";
        } else if (clazz.equals(LocationEntity.class)) {
            return "LocationEntity";
        } else if (clazz.equals(AddressEntity.class)) {
            return "AddressEntity";
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return "OnlinePaymentDataEntity";
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return "OnlinePaymentData";
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return "RestaurantShortEntity";
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return "RestaurantFavoriteEntity";
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return "DishesFavoriteEntity";
        } else if (clazz.equals(UserState.class)) {
            return "UserState";
        } else if (clazz.equals(OrderHistory.class)) {
            return "OrderHistory";
        } else if (clazz.equals(NotificationEntity.class)) {
            return "NotificationEntity";
        } else if (clazz.equals(CityEntity.class)) {
            return "CityEntity";
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return "CompanyDeliveryTypeEntity";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        } else {
            // An unknown class throws here instead of producing a name, so the caller never
            // receives a null or empty name from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxy object for one model class. The proxies are constructed with no arguments.
     * The realm, row, column info, default-value flag and excluded field names are therefore not
     * passed to the constructor; they are placed in the object context for the duration of
     * construction.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always clears the same
        // instance that was set. Fetching it again inside the try would not change this, but the
        // clear must act on this reference.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after fetching the context is inside the try. A failure in set, in
        // checkClass, in a proxy constructor or in the final throw still reaches the clear call.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of any other type
            // throws ClassCastException, and the finally block still clears the context. The other
            // four arguments are stored as given, including a null excludeFields list.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Here checkClass runs after the context is set, unlike the other Class-taking methods
            // where it comes first. If it rejects the argument, the finally block still leaves the
            // context cleared.
            checkClass(clazz);

            // clazz.cast checks at run time that the new proxy is an instance of the requested
            // model class, throwing ClassCastException otherwise, and returns it typed as E.
            if (clazz.equals(CheckoutObject.class)) {
                // Trace for CheckoutObject.class: the context is set, one comparison succeeds, a
                // new CheckoutObject proxy is built, and the context is cleared before the caller
                // receives the object.
                return clazz.cast(new am_mister_misteram_data_model_order_CheckoutObjectRealmProxy());
            } else if (clazz.equals(DishesDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_DishesDataEntityRealmProxy());
            } else if (clazz.equals(OrderDetailsEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy());
            } else if (clazz.equals(OrderItemEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_OrderItemEntityRealmProxy());
            } else if (clazz.equals(UserFavoritesDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy());
            } else if (clazz.equals(VideoStreamDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy());
            } else if (clazz.equals(OrderEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_OrderEntityRealmProxy());
            } else if (clazz.equals(DishesDataItemEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy());
            } else if (clazz.equals(ReviewDataShortEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy());
            } else if (clazz.equals(CompanyReviewDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy());
            } else if (clazz.equals(ReviewDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy());
            } else if (clazz.equals(CourierReviewDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy());
            } else if (clazz.equals(CourierRouteDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy());
            } else if (clazz.equals(RouteDrivingEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy());
            } else if (clazz.equals(CourierEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy());
            } else if (clazz.equals(PositionEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy());
            } else if (clazz.equals(VideoStreamPopupData.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy());
            } else if (clazz.equals(ArchivedOrderEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy());
            } else if (clazz.equals(PromoEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy());
            } else if (clazz.equals(DishCategoryEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy());
            } else if (clazz.equals(RestaurantEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy());
            } else if (clazz.equals(ScheduleEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy());
            } else if (clazz.equals(DeliveryInfoEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy());
            } else if (clazz.equals(RestaurantDetailsEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy());
            } else if (clazz.equals(ActionDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy());
            } else if (clazz.equals(ParamsEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy());
            } else if (clazz.equals(CurrencyEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_CurrencyEntityRealmProxy());
            } else if (clazz.equals(DishEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_dish_DishEntityRealmProxy());
            } else if (clazz.equals(FoodTypeEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy());
            } else if (clazz.equals(NutrientEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_dish_NutrientEntityRealmProxy());
            } else if (clazz.equals(LocationEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_location_LocationEntityRealmProxy());
            } else if (clazz.equals(AddressEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_location_AddressEntityRealmProxy());
            } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy());
            } else if (clazz.equals(OnlinePaymentData.class)) {
                return clazz.cast(new am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy());
            } else if (clazz.equals(RestaurantShortEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_RestaurantShortEntityRealmProxy());
            } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy());
            } else if (clazz.equals(DishesFavoriteEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy());
            } else if (clazz.equals(UserState.class)) {
                // UserState is the 38th test, so building its proxy costs 37 failed comparisons
                // while the context stays filled. The context is cleared only after the
                // constructor returns.
                return clazz.cast(new am_mister_misteram_data_model_user_UserStateRealmProxy());
            } else if (clazz.equals(OrderHistory.class)) {
                return clazz.cast(new am_mister_misteram_data_model_user_OrderHistoryRealmProxy());
            } else if (clazz.equals(NotificationEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_NotificationEntityRealmProxy());
            } else if (clazz.equals(CityEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_CityEntityRealmProxy());
            } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
                return clazz.cast(new am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new am_mister_misteram_data_model_support_RealmStringRealmProxy());
            } else if (clazz.equals(RealmInteger.class)) {
                return clazz.cast(new am_mister_misteram_data_model_support_RealmIntegerRealmProxy());
            } else {
                // The throw is inside the try, so a request for an unknown class still clears the
                // context on the way out.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit, normal or exceptional. The row and realm from this call
            // therefore never stay in the context for the next construction that uses it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy. Repeated calls give the same instance, and
     * callers cannot change which types the mediator serves.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes obj, the update flag, the cache and the import flags to the copyOrUpdate of the proxy
     * for obj's model class, and returns that proxy's result typed as E. The class comes from the
     * object, not from a Class argument, so checkClass is not called. A null obj fails instanceof
     * and then throws NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // Trace: an object of the CheckoutObject proxy class is a RealmObjectProxy, so its
        // superclass, CheckoutObject.class, is used and the first test matches. A plain
        // CheckoutObject is not a proxy, so its own class is used and the same branch is taken.
        if (clazz.equals(CheckoutObject.class)) {
            // The column info for CheckoutObject.class is read from realm's schema and cast to
            // that proxy's CheckoutObjectColumnInfo. If the schema held column info of another
            // subtype for this class, the cast would throw ClassCastException before the proxy
            // call. The proxy's result is checked again by clazz.cast.
            return clazz.cast(am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.CheckoutObjectColumnInfo) realm.getSchema().getColumnInfo(CheckoutObject.class), (CheckoutObject) obj, update, cache, flags));
        } else if (clazz.equals(DishesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.DishesDataEntityColumnInfo) realm.getSchema().getColumnInfo(DishesDataEntity.class), (DishesDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.OrderDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(OrderDetailsEntity.class), (OrderDetailsEntity) obj, update, cache, flags));
        } else if (clazz.equals(OrderItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.OrderItemEntityColumnInfo) realm.getSchema().getColumnInfo(OrderItemEntity.class), (OrderItemEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.UserFavoritesDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserFavoritesDataEntity.class), (UserFavoritesDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.VideoStreamDataEntityColumnInfo) realm.getSchema().getColumnInfo(VideoStreamDataEntity.class), (VideoStreamDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(OrderEntity.class)) {
            // Every branch has this shape: only the proxy, its ColumnInfo subtype and the class
            // literal change. All three must name the same model type, because a mismatched
            // literal would fetch another type's column info and fail the cast.
            return clazz.cast(am_mister_misteram_data_model_order_OrderEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_OrderEntityRealmProxy.OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class), (OrderEntity) obj, update, cache, flags));
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.DishesDataItemEntityColumnInfo) realm.getSchema().getColumnInfo(DishesDataItemEntity.class), (DishesDataItemEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.ReviewDataShortEntityColumnInfo) realm.getSchema().getColumnInfo(ReviewDataShortEntity.class), (ReviewDataShortEntity) obj, update, cache, flags));
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.CompanyReviewDataEntityColumnInfo) realm.getSchema().getColumnInfo(CompanyReviewDataEntity.class), (CompanyReviewDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.ReviewDataEntityColumnInfo) realm.getSchema().getColumnInfo(ReviewDataEntity.class), (ReviewDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.CourierReviewDataEntityColumnInfo) realm.getSchema().getColumnInfo(CourierReviewDataEntity.class), (CourierReviewDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.CourierRouteDataEntityColumnInfo) realm.getSchema().getColumnInfo(CourierRouteDataEntity.class), (CourierRouteDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.RouteDrivingEntityColumnInfo) realm.getSchema().getColumnInfo(RouteDrivingEntity.class), (RouteDrivingEntity) obj, update, cache, flags));
        } else if (clazz.equals(CourierEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.CourierEntityColumnInfo) realm.getSchema().getColumnInfo(CourierEntity.class), (CourierEntity) obj, update, cache, flags));
        } else if (clazz.equals(PositionEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.PositionEntityColumnInfo) realm.getSchema().getColumnInfo(PositionEntity.class), (PositionEntity) obj, update, cache, flags));
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.VideoStreamPopupDataColumnInfo) realm.getSchema().getColumnInfo(VideoStreamPopupData.class), (VideoStreamPopupData) obj, update, cache, flags));
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.ArchivedOrderEntityColumnInfo) realm.getSchema().getColumnInfo(ArchivedOrderEntity.class), (ArchivedOrderEntity) obj, update, cache, flags));
        } else if (clazz.equals(PromoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.PromoEntityColumnInfo) realm.getSchema().getColumnInfo(PromoEntity.class), (PromoEntity) obj, update, cache, flags));
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class), (DishCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantEntity.class)) {
            // RestaurantEntity matches on the 21st test. Its column info is fetched for
            // RestaurantEntity.class only, never for RestaurantDetailsEntity or
            // RestaurantShortEntity, which have branches of their own further down.
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.RestaurantEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantEntity.class), (RestaurantEntity) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.ScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ScheduleEntity.class), (ScheduleEntity) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.DeliveryInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoEntity.class), (DeliveryInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class), (RestaurantDetailsEntity) obj, update, cache, flags));
        } else if (clazz.equals(ActionDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.ActionDataEntityColumnInfo) realm.getSchema().getColumnInfo(ActionDataEntity.class), (ActionDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(ParamsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.ParamsEntityColumnInfo) realm.getSchema().getColumnInfo(ParamsEntity.class), (ParamsEntity) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CurrencyEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_CurrencyEntityRealmProxy.CurrencyEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyEntity.class), (CurrencyEntity) obj, update, cache, flags));
        } else if (clazz.equals(DishEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_DishEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_dish_DishEntityRealmProxy.DishEntityColumnInfo) realm.getSchema().getColumnInfo(DishEntity.class), (DishEntity) obj, update, cache, flags));
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.FoodTypeEntityColumnInfo) realm.getSchema().getColumnInfo(FoodTypeEntity.class), (FoodTypeEntity) obj, update, cache, flags));
        } else if (clazz.equals(NutrientEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.NutrientEntityColumnInfo) realm.getSchema().getColumnInfo(NutrientEntity.class), (NutrientEntity) obj, update, cache, flags));
        } else if (clazz.equals(LocationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_LocationEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_location_LocationEntityRealmProxy.LocationEntityColumnInfo) realm.getSchema().getColumnInfo(LocationEntity.class), (LocationEntity) obj, update, cache, flags));
        } else if (clazz.equals(AddressEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_AddressEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_location_AddressEntityRealmProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(AddressEntity.class), (AddressEntity) obj, update, cache, flags));
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.OnlinePaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(OnlinePaymentDataEntity.class), (OnlinePaymentDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.OnlinePaymentDataColumnInfo) realm.getSchema().getColumnInfo(OnlinePaymentData.class), (OnlinePaymentData) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.RestaurantShortEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantShortEntity.class), (RestaurantShortEntity) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.RestaurantFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantFavoriteEntity.class), (RestaurantFavoriteEntity) obj, update, cache, flags));
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.DishesFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(DishesFavoriteEntity.class), (DishesFavoriteEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserState.class)) {
            // UserState is the 38th type. The cache and flags passed in are the caller's own
            // objects and reach this proxy unchanged, as in every other branch.
            return clazz.cast(am_mister_misteram_data_model_user_UserStateRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_user_UserStateRealmProxy.UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class), (UserState) obj, update, cache, flags));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_OrderHistoryRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_user_OrderHistoryRealmProxy.OrderHistoryColumnInfo) realm.getSchema().getColumnInfo(OrderHistory.class), (OrderHistory) obj, update, cache, flags));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_NotificationEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_NotificationEntityRealmProxy.NotificationEntityColumnInfo) realm.getSchema().getColumnInfo(NotificationEntity.class), (NotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CityEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), (CityEntity) obj, update, cache, flags));
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.CompanyDeliveryTypeEntityColumnInfo) realm.getSchema().getColumnInfo(CompanyDeliveryTypeEntity.class), (CompanyDeliveryTypeEntity) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmStringRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else {
            // Reached for a class outside the 44. This includes a non-proxy subclass of a model
            // class, whose getClass returns the subclass itself, which no test matches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the insert of its model class's proxy, sharing the caller's cache.
     * Unlike copyOrUpdate it returns nothing, and its cache maps objects to Long values rather
     * than to proxies.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The routing class is derived as in copyOrUpdate. Example: a plain RealmString object
        // keeps its own class and reaches the RealmString proxy after 42 failed tests.
        if (clazz.equals(CheckoutObject.class)) {
            // The cache is the caller's map, passed by reference, so anything the proxy records in
            // it stays visible to the caller after this returns.
            am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insert(realm, (CheckoutObject) object, cache);
        } else if (clazz.equals(DishesDataEntity.class)) {
            am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insert(realm, (DishesDataEntity) object, cache);
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insert(realm, (OrderDetailsEntity) object, cache);
        } else if (clazz.equals(OrderItemEntity.class)) {
            am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insert(realm, (OrderItemEntity) object, cache);
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insert(realm, (UserFavoritesDataEntity) object, cache);
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insert(realm, (VideoStreamDataEntity) object, cache);
        } else if (clazz.equals(OrderEntity.class)) {
            am_mister_misteram_data_model_order_OrderEntityRealmProxy.insert(realm, (OrderEntity) object, cache);
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insert(realm, (DishesDataItemEntity) object, cache);
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insert(realm, (ReviewDataShortEntity) object, cache);
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insert(realm, (CompanyReviewDataEntity) object, cache);
        } else if (clazz.equals(ReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insert(realm, (ReviewDataEntity) object, cache);
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insert(realm, (CourierReviewDataEntity) object, cache);
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insert(realm, (CourierRouteDataEntity) object, cache);
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insert(realm, (RouteDrivingEntity) object, cache);
        } else if (clazz.equals(CourierEntity.class)) {
            am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insert(realm, (CourierEntity) object, cache);
        } else if (clazz.equals(PositionEntity.class)) {
            am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insert(realm, (PositionEntity) object, cache);
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insert(realm, (VideoStreamPopupData) object, cache);
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insert(realm, (ArchivedOrderEntity) object, cache);
        } else if (clazz.equals(PromoEntity.class)) {
            am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insert(realm, (PromoEntity) object, cache);
        } else if (clazz.equals(DishCategoryEntity.class)) {
            am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insert(realm, (DishCategoryEntity) object, cache);
        } else if (clazz.equals(RestaurantEntity.class)) {
            am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insert(realm, (RestaurantEntity) object, cache);
        } else if (clazz.equals(ScheduleEntity.class)) {
            am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insert(realm, (ScheduleEntity) object, cache);
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insert(realm, (DeliveryInfoEntity) object, cache);
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insert(realm, (RestaurantDetailsEntity) object, cache);
        } else if (clazz.equals(ActionDataEntity.class)) {
            am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insert(realm, (ActionDataEntity) object, cache);
        } else if (clazz.equals(ParamsEntity.class)) {
            am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insert(realm, (ParamsEntity) object, cache);
        } else if (clazz.equals(CurrencyEntity.class)) {
            am_mister_misteram_data_model_CurrencyEntityRealmProxy.insert(realm, (CurrencyEntity) object, cache);
        } else if (clazz.equals(DishEntity.class)) {
            am_mister_misteram_data_model_dish_DishEntityRealmProxy.insert(realm, (DishEntity) object, cache);
        } else if (clazz.equals(FoodTypeEntity.class)) {
            am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insert(realm, (FoodTypeEntity) object, cache);
        } else if (clazz.equals(NutrientEntity.class)) {
            am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insert(realm, (NutrientEntity) object, cache);
        } else if (clazz.equals(LocationEntity.class)) {
            am_mister_misteram_data_model_location_LocationEntityRealmProxy.insert(realm, (LocationEntity) object, cache);
        } else if (clazz.equals(AddressEntity.class)) {
            am_mister_misteram_data_model_location_AddressEntityRealmProxy.insert(realm, (AddressEntity) object, cache);
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insert(realm, (OnlinePaymentDataEntity) object, cache);
        } else if (clazz.equals(OnlinePaymentData.class)) {
            am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insert(realm, (OnlinePaymentData) object, cache);
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insert(realm, (RestaurantShortEntity) object, cache);
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insert(realm, (RestaurantFavoriteEntity) object, cache);
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insert(realm, (DishesFavoriteEntity) object, cache);
        } else if (clazz.equals(UserState.class)) {
            am_mister_misteram_data_model_user_UserStateRealmProxy.insert(realm, (UserState) object, cache);
        } else if (clazz.equals(OrderHistory.class)) {
            am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insert(realm, (OrderHistory) object, cache);
        } else if (clazz.equals(NotificationEntity.class)) {
            am_mister_misteram_data_model_NotificationEntityRealmProxy.insert(realm, (NotificationEntity) object, cache);
        } else if (clazz.equals(CityEntity.class)) {
            am_mister_misteram_data_model_CityEntityRealmProxy.insert(realm, (CityEntity) object, cache);
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insert(realm, (CompanyDeliveryTypeEntity) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            am_mister_misteram_data_model_support_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else {
            // An unknown class throws here before any proxy is called, so nothing is written for
            // it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection whose elements are expected to share one model class. Only the
     * first element is inspected for its class. It is inserted on its own, and the rest of the
     * same iterator then goes to that proxy's iterator-taking insert with the same cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Both stages use one iterator, so the batch call continues exactly where next() left off
        // and the first element is not inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Holds the first element. It stays null when the collection is empty and is not used
        // outside the if.
        RealmModel object = null;
        // The capacity comes from objects.size(), so even an empty collection allocates a map. The
        // map lives only for this call and is shared by the single insert and the batch insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext is false: nothing is inserted, no class is derived and
        // no exception is raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Stage one: the first element, already taken from the iterator, goes through the
            // single-object insert for its class. Example: for a list of three DishEntity objects,
            // the first is inserted here and the other two by the batch call below.
            if (clazz.equals(CheckoutObject.class)) {
                // The cache starts empty here. Whatever this first insert records in it is carried
                // into the batch call that follows.
                am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insert(realm, (CheckoutObject) object, cache);
            } else if (clazz.equals(DishesDataEntity.class)) {
                am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insert(realm, (DishesDataEntity) object, cache);
            } else if (clazz.equals(OrderDetailsEntity.class)) {
                am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insert(realm, (OrderDetailsEntity) object, cache);
            } else if (clazz.equals(OrderItemEntity.class)) {
                am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insert(realm, (OrderItemEntity) object, cache);
            } else if (clazz.equals(UserFavoritesDataEntity.class)) {
                am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insert(realm, (UserFavoritesDataEntity) object, cache);
            } else if (clazz.equals(VideoStreamDataEntity.class)) {
                am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insert(realm, (VideoStreamDataEntity) object, cache);
            } else if (clazz.equals(OrderEntity.class)) {
                am_mister_misteram_data_model_order_OrderEntityRealmProxy.insert(realm, (OrderEntity) object, cache);
            } else if (clazz.equals(DishesDataItemEntity.class)) {
                am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insert(realm, (DishesDataItemEntity) object, cache);
            } else if (clazz.equals(ReviewDataShortEntity.class)) {
                am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insert(realm, (ReviewDataShortEntity) object, cache);
            } else if (clazz.equals(CompanyReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insert(realm, (CompanyReviewDataEntity) object, cache);
            } else if (clazz.equals(ReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insert(realm, (ReviewDataEntity) object, cache);
            } else if (clazz.equals(CourierReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insert(realm, (CourierReviewDataEntity) object, cache);
            } else if (clazz.equals(CourierRouteDataEntity.class)) {
                am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insert(realm, (CourierRouteDataEntity) object, cache);
            } else if (clazz.equals(RouteDrivingEntity.class)) {
                am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insert(realm, (RouteDrivingEntity) object, cache);
            } else if (clazz.equals(CourierEntity.class)) {
                am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insert(realm, (CourierEntity) object, cache);
            } else if (clazz.equals(PositionEntity.class)) {
                am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insert(realm, (PositionEntity) object, cache);
            } else if (clazz.equals(VideoStreamPopupData.class)) {
                am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insert(realm, (VideoStreamPopupData) object, cache);
            } else if (clazz.equals(ArchivedOrderEntity.class)) {
                am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insert(realm, (ArchivedOrderEntity) object, cache);
            } else if (clazz.equals(PromoEntity.class)) {
                am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insert(realm, (PromoEntity) object, cache);
            } else if (clazz.equals(DishCategoryEntity.class)) {
                am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insert(realm, (DishCategoryEntity) object, cache);
            } else if (clazz.equals(RestaurantEntity.class)) {
                am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insert(realm, (RestaurantEntity) object, cache);
            } else if (clazz.equals(ScheduleEntity.class)) {
                am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insert(realm, (ScheduleEntity) object, cache);
            } else if (clazz.equals(DeliveryInfoEntity.class)) {
                am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insert(realm, (DeliveryInfoEntity) object, cache);
            } else if (clazz.equals(RestaurantDetailsEntity.class)) {
                am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insert(realm, (RestaurantDetailsEntity) object, cache);
            } else if (clazz.equals(ActionDataEntity.class)) {
                am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insert(realm, (ActionDataEntity) object, cache);
            } else if (clazz.equals(ParamsEntity.class)) {
                am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insert(realm, (ParamsEntity) object, cache);
            } else if (clazz.equals(CurrencyEntity.class)) {
                am_mister_misteram_data_model_CurrencyEntityRealmProxy.insert(realm, (CurrencyEntity) object, cache);
            } else if (clazz.equals(DishEntity.class)) {
                am_mister_misteram_data_model_dish_DishEntityRealmProxy.insert(realm, (DishEntity) object, cache);
            } else if (clazz.equals(FoodTypeEntity.class)) {
                am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insert(realm, (FoodTypeEntity) object, cache);
            } else if (clazz.equals(NutrientEntity.class)) {
                am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insert(realm, (NutrientEntity) object, cache);
            } else if (clazz.equals(LocationEntity.class)) {
                am_mister_misteram_data_model_location_LocationEntityRealmProxy.insert(realm, (LocationEntity) object, cache);
            } else if (clazz.equals(AddressEntity.class)) {
                am_mister_misteram_data_model_location_AddressEntityRealmProxy.insert(realm, (AddressEntity) object, cache);
            } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
                am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insert(realm, (OnlinePaymentDataEntity) object, cache);
            } else if (clazz.equals(OnlinePaymentData.class)) {
                am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insert(realm, (OnlinePaymentData) object, cache);
            } else if (clazz.equals(RestaurantShortEntity.class)) {
                am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insert(realm, (RestaurantShortEntity) object, cache);
            } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
                am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insert(realm, (RestaurantFavoriteEntity) object, cache);
            } else if (clazz.equals(DishesFavoriteEntity.class)) {
                am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insert(realm, (DishesFavoriteEntity) object, cache);
            } else if (clazz.equals(UserState.class)) {
                am_mister_misteram_data_model_user_UserStateRealmProxy.insert(realm, (UserState) object, cache);
            } else if (clazz.equals(OrderHistory.class)) {
                am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insert(realm, (OrderHistory) object, cache);
            } else if (clazz.equals(NotificationEntity.class)) {
                am_mister_misteram_data_model_NotificationEntityRealmProxy.insert(realm, (NotificationEntity) object, cache);
            } else if (clazz.equals(CityEntity.class)) {
                am_mister_misteram_data_model_CityEntityRealmProxy.insert(realm, (CityEntity) object, cache);
            } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
                am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insert(realm, (CompanyDeliveryTypeEntity) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                am_mister_misteram_data_model_support_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else {
                // An unknown first class throws here, before the iterator advances further, so
                // none of the later elements is touched.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here with hasNext false. The batch chain runs only
            // when at least one element remains.
            if (iterator.hasNext()) {
                // The chain reuses clazz from the first element and does not inspect the others.
                // In a collection that mixes types, later elements are sent to the first element's
                // proxy, so callers pass one model type per call.
                if (clazz.equals(CheckoutObject.class)) {
                    // The iterator-taking overload of the proxy insert receives the rest of the
                    // elements. The cache carries what the first insert recorded into it.
                    am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DishesDataEntity.class)) {
                    am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailsEntity.class)) {
                    am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderItemEntity.class)) {
                    am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserFavoritesDataEntity.class)) {
                    am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStreamDataEntity.class)) {
                    am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderEntity.class)) {
                    am_mister_misteram_data_model_order_OrderEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DishesDataItemEntity.class)) {
                    am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewDataShortEntity.class)) {
                    am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompanyReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CourierReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CourierRouteDataEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteDrivingEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CourierEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PositionEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStreamPopupData.class)) {
                    am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArchivedOrderEntity.class)) {
                    am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoEntity.class)) {
                    am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DishCategoryEntity.class)) {
                    am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestaurantEntity.class)) {
                    am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleEntity.class)) {
                    am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryInfoEntity.class)) {
                    am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestaurantDetailsEntity.class)) {
                    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionDataEntity.class)) {
                    am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParamsEntity.class)) {
                    am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyEntity.class)) {
                    am_mister_misteram_data_model_CurrencyEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DishEntity.class)) {
                    am_mister_misteram_data_model_dish_DishEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FoodTypeEntity.class)) {
                    am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NutrientEntity.class)) {
                    am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationEntity.class)) {
                    am_mister_misteram_data_model_location_LocationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressEntity.class)) {
                    am_mister_misteram_data_model_location_AddressEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
                    am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OnlinePaymentData.class)) {
                    am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestaurantShortEntity.class)) {
                    am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
                    am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DishesFavoriteEntity.class)) {
                    am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserState.class)) {
                    am_mister_misteram_data_model_user_UserStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderHistory.class)) {
                    am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationEntity.class)) {
                    am_mister_misteram_data_model_NotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CityEntity.class)) {
                    am_mister_misteram_data_model_CityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
                    am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    am_mister_misteram_data_model_support_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but calls each proxy's insertOrUpdate. The class
     * derivation, the use of the caller's cache and the exception for an unknown class are the
     * same.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Example: a UserState proxy object resolves to UserState.class through its superclass and
        // matches the 38th test. A plain UserState matches the same test through its own class.
        if (clazz.equals(CheckoutObject.class)) {
            // The cache comes from the caller, so one map can be passed to several calls and keep
            // what earlier calls recorded.
            am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insertOrUpdate(realm, (CheckoutObject) obj, cache);
        } else if (clazz.equals(DishesDataEntity.class)) {
            am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insertOrUpdate(realm, (DishesDataEntity) obj, cache);
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insertOrUpdate(realm, (OrderDetailsEntity) obj, cache);
        } else if (clazz.equals(OrderItemEntity.class)) {
            am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insertOrUpdate(realm, (OrderItemEntity) obj, cache);
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insertOrUpdate(realm, (UserFavoritesDataEntity) obj, cache);
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insertOrUpdate(realm, (VideoStreamDataEntity) obj, cache);
        } else if (clazz.equals(OrderEntity.class)) {
            am_mister_misteram_data_model_order_OrderEntityRealmProxy.insertOrUpdate(realm, (OrderEntity) obj, cache);
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insertOrUpdate(realm, (DishesDataItemEntity) obj, cache);
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insertOrUpdate(realm, (ReviewDataShortEntity) obj, cache);
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insertOrUpdate(realm, (CompanyReviewDataEntity) obj, cache);
        } else if (clazz.equals(ReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insertOrUpdate(realm, (ReviewDataEntity) obj, cache);
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insertOrUpdate(realm, (CourierReviewDataEntity) obj, cache);
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insertOrUpdate(realm, (CourierRouteDataEntity) obj, cache);
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insertOrUpdate(realm, (RouteDrivingEntity) obj, cache);
        } else if (clazz.equals(CourierEntity.class)) {
            am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insertOrUpdate(realm, (CourierEntity) obj, cache);
        } else if (clazz.equals(PositionEntity.class)) {
            am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insertOrUpdate(realm, (PositionEntity) obj, cache);
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insertOrUpdate(realm, (VideoStreamPopupData) obj, cache);
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insertOrUpdate(realm, (ArchivedOrderEntity) obj, cache);
        } else if (clazz.equals(PromoEntity.class)) {
            am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, (PromoEntity) obj, cache);
        } else if (clazz.equals(DishCategoryEntity.class)) {
            am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, (DishCategoryEntity) obj, cache);
        } else if (clazz.equals(RestaurantEntity.class)) {
            am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insertOrUpdate(realm, (RestaurantEntity) obj, cache);
        } else if (clazz.equals(ScheduleEntity.class)) {
            am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, (ScheduleEntity) obj, cache);
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, (DeliveryInfoEntity) obj, cache);
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insertOrUpdate(realm, (RestaurantDetailsEntity) obj, cache);
        } else if (clazz.equals(ActionDataEntity.class)) {
            am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insertOrUpdate(realm, (ActionDataEntity) obj, cache);
        } else if (clazz.equals(ParamsEntity.class)) {
            am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insertOrUpdate(realm, (ParamsEntity) obj, cache);
        } else if (clazz.equals(CurrencyEntity.class)) {
            am_mister_misteram_data_model_CurrencyEntityRealmProxy.insertOrUpdate(realm, (CurrencyEntity) obj, cache);
        } else if (clazz.equals(DishEntity.class)) {
            am_mister_misteram_data_model_dish_DishEntityRealmProxy.insertOrUpdate(realm, (DishEntity) obj, cache);
        } else if (clazz.equals(FoodTypeEntity.class)) {
            am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insertOrUpdate(realm, (FoodTypeEntity) obj, cache);
        } else if (clazz.equals(NutrientEntity.class)) {
            am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insertOrUpdate(realm, (NutrientEntity) obj, cache);
        } else if (clazz.equals(LocationEntity.class)) {
            am_mister_misteram_data_model_location_LocationEntityRealmProxy.insertOrUpdate(realm, (LocationEntity) obj, cache);
        } else if (clazz.equals(AddressEntity.class)) {
            am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, (AddressEntity) obj, cache);
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insertOrUpdate(realm, (OnlinePaymentDataEntity) obj, cache);
        } else if (clazz.equals(OnlinePaymentData.class)) {
            am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insertOrUpdate(realm, (OnlinePaymentData) obj, cache);
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insertOrUpdate(realm, (RestaurantShortEntity) obj, cache);
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, (RestaurantFavoriteEntity) obj, cache);
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, (DishesFavoriteEntity) obj, cache);
        } else if (clazz.equals(UserState.class)) {
            am_mister_misteram_data_model_user_UserStateRealmProxy.insertOrUpdate(realm, (UserState) obj, cache);
        } else if (clazz.equals(OrderHistory.class)) {
            am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insertOrUpdate(realm, (OrderHistory) obj, cache);
        } else if (clazz.equals(NotificationEntity.class)) {
            am_mister_misteram_data_model_NotificationEntityRealmProxy.insertOrUpdate(realm, (NotificationEntity) obj, cache);
        } else if (clazz.equals(CityEntity.class)) {
            am_mister_misteram_data_model_CityEntityRealmProxy.insertOrUpdate(realm, (CityEntity) obj, cache);
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insertOrUpdate(realm, (CompanyDeliveryTypeEntity) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else {
            // As in insert, an unknown class throws before any proxy is called, so nothing is
            // written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two stages as the collection insert: the
     * first element alone, then the rest in one batch, all sharing one cache and routed by the
     * first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Both stages use one iterator, so the batch starts right after the element already passed
        // to the single-object call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection. For 100 elements, the capacity rounds to 128 buckets with a
        // threshold of 96, so the map resizes only if more than 96 entries end up in it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without calling any proxy or raising an exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element alone decides the class for both stages. Example: a list of two
            // CityEntity objects sends one to this single-object chain and one to the batch chain,
            // both at the 41st test.
            if (clazz.equals(CheckoutObject.class)) {
                am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insertOrUpdate(realm, (CheckoutObject) object, cache);
            } else if (clazz.equals(DishesDataEntity.class)) {
                am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insertOrUpdate(realm, (DishesDataEntity) object, cache);
            } else if (clazz.equals(OrderDetailsEntity.class)) {
                am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insertOrUpdate(realm, (OrderDetailsEntity) object, cache);
            } else if (clazz.equals(OrderItemEntity.class)) {
                am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insertOrUpdate(realm, (OrderItemEntity) object, cache);
            } else if (clazz.equals(UserFavoritesDataEntity.class)) {
                am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insertOrUpdate(realm, (UserFavoritesDataEntity) object, cache);
            } else if (clazz.equals(VideoStreamDataEntity.class)) {
                am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insertOrUpdate(realm, (VideoStreamDataEntity) object, cache);
            } else if (clazz.equals(OrderEntity.class)) {
                am_mister_misteram_data_model_order_OrderEntityRealmProxy.insertOrUpdate(realm, (OrderEntity) object, cache);
            } else if (clazz.equals(DishesDataItemEntity.class)) {
                am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insertOrUpdate(realm, (DishesDataItemEntity) object, cache);
            } else if (clazz.equals(ReviewDataShortEntity.class)) {
                am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insertOrUpdate(realm, (ReviewDataShortEntity) object, cache);
            } else if (clazz.equals(CompanyReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insertOrUpdate(realm, (CompanyReviewDataEntity) object, cache);
            } else if (clazz.equals(ReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insertOrUpdate(realm, (ReviewDataEntity) object, cache);
            } else if (clazz.equals(CourierReviewDataEntity.class)) {
                am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insertOrUpdate(realm, (CourierReviewDataEntity) object, cache);
            } else if (clazz.equals(CourierRouteDataEntity.class)) {
                am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insertOrUpdate(realm, (CourierRouteDataEntity) object, cache);
            } else if (clazz.equals(RouteDrivingEntity.class)) {
                am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insertOrUpdate(realm, (RouteDrivingEntity) object, cache);
            } else if (clazz.equals(CourierEntity.class)) {
                am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insertOrUpdate(realm, (CourierEntity) object, cache);
            } else if (clazz.equals(PositionEntity.class)) {
                am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insertOrUpdate(realm, (PositionEntity) object, cache);
            } else if (clazz.equals(VideoStreamPopupData.class)) {
                am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insertOrUpdate(realm, (VideoStreamPopupData) object, cache);
            } else if (clazz.equals(ArchivedOrderEntity.class)) {
                am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insertOrUpdate(realm, (ArchivedOrderEntity) object, cache);
            } else if (clazz.equals(PromoEntity.class)) {
                am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, (PromoEntity) object, cache);
            } else if (clazz.equals(DishCategoryEntity.class)) {
                am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, (DishCategoryEntity) object, cache);
            } else if (clazz.equals(RestaurantEntity.class)) {
                am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insertOrUpdate(realm, (RestaurantEntity) object, cache);
            } else if (clazz.equals(ScheduleEntity.class)) {
                am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, (ScheduleEntity) object, cache);
            } else if (clazz.equals(DeliveryInfoEntity.class)) {
                am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, (DeliveryInfoEntity) object, cache);
            } else if (clazz.equals(RestaurantDetailsEntity.class)) {
                am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insertOrUpdate(realm, (RestaurantDetailsEntity) object, cache);
            } else if (clazz.equals(ActionDataEntity.class)) {
                am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insertOrUpdate(realm, (ActionDataEntity) object, cache);
            } else if (clazz.equals(ParamsEntity.class)) {
                am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insertOrUpdate(realm, (ParamsEntity) object, cache);
            } else if (clazz.equals(CurrencyEntity.class)) {
                am_mister_misteram_data_model_CurrencyEntityRealmProxy.insertOrUpdate(realm, (CurrencyEntity) object, cache);
            } else if (clazz.equals(DishEntity.class)) {
                am_mister_misteram_data_model_dish_DishEntityRealmProxy.insertOrUpdate(realm, (DishEntity) object, cache);
            } else if (clazz.equals(FoodTypeEntity.class)) {
                am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insertOrUpdate(realm, (FoodTypeEntity) object, cache);
            } else if (clazz.equals(NutrientEntity.class)) {
                am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insertOrUpdate(realm, (NutrientEntity) object, cache);
            } else if (clazz.equals(LocationEntity.class)) {
                am_mister_misteram_data_model_location_LocationEntityRealmProxy.insertOrUpdate(realm, (LocationEntity) object, cache);
            } else if (clazz.equals(AddressEntity.class)) {
                am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, (AddressEntity) object, cache);
            } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
                am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insertOrUpdate(realm, (OnlinePaymentDataEntity) object, cache);
            } else if (clazz.equals(OnlinePaymentData.class)) {
                am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insertOrUpdate(realm, (OnlinePaymentData) object, cache);
            } else if (clazz.equals(RestaurantShortEntity.class)) {
                am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insertOrUpdate(realm, (RestaurantShortEntity) object, cache);
            } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
                am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, (RestaurantFavoriteEntity) object, cache);
            } else if (clazz.equals(DishesFavoriteEntity.class)) {
                am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, (DishesFavoriteEntity) object, cache);
            } else if (clazz.equals(UserState.class)) {
                am_mister_misteram_data_model_user_UserStateRealmProxy.insertOrUpdate(realm, (UserState) object, cache);
            } else if (clazz.equals(OrderHistory.class)) {
                am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insertOrUpdate(realm, (OrderHistory) object, cache);
            } else if (clazz.equals(NotificationEntity.class)) {
                am_mister_misteram_data_model_NotificationEntityRealmProxy.insertOrUpdate(realm, (NotificationEntity) object, cache);
            } else if (clazz.equals(CityEntity.class)) {
                am_mister_misteram_data_model_CityEntityRealmProxy.insertOrUpdate(realm, (CityEntity) object, cache);
            } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
                am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insertOrUpdate(realm, (CompanyDeliveryTypeEntity) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
            } else {
                // An unknown first class throws here, and the iterator is not advanced past the
                // first element.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here. The batch call runs only when elements
            // remain after the first.
            if (iterator.hasNext()) {
                // Routed by the first element's class, not by the class of each remaining element.
                // This is why the whole collection must hold one model type.
                if (clazz.equals(CheckoutObject.class)) {
                    // The batch overload receives the partly consumed iterator and the cache
                    // filled by the single-object call above.
                    am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DishesDataEntity.class)) {
                    am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailsEntity.class)) {
                    am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderItemEntity.class)) {
                    am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserFavoritesDataEntity.class)) {
                    am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoStreamDataEntity.class)) {
                    am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderEntity.class)) {
                    am_mister_misteram_data_model_order_OrderEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DishesDataItemEntity.class)) {
                    am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewDataShortEntity.class)) {
                    am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompanyReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CourierReviewDataEntity.class)) {
                    am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CourierRouteDataEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteDrivingEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CourierEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PositionEntity.class)) {
                    am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoStreamPopupData.class)) {
                    am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArchivedOrderEntity.class)) {
                    am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoEntity.class)) {
                    am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DishCategoryEntity.class)) {
                    am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantEntity.class)) {
                    am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleEntity.class)) {
                    am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryInfoEntity.class)) {
                    am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantDetailsEntity.class)) {
                    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActionDataEntity.class)) {
                    am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParamsEntity.class)) {
                    am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyEntity.class)) {
                    am_mister_misteram_data_model_CurrencyEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DishEntity.class)) {
                    am_mister_misteram_data_model_dish_DishEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FoodTypeEntity.class)) {
                    am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NutrientEntity.class)) {
                    am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationEntity.class)) {
                    am_mister_misteram_data_model_location_LocationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressEntity.class)) {
                    am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
                    am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OnlinePaymentData.class)) {
                    am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantShortEntity.class)) {
                    am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
                    am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DishesFavoriteEntity.class)) {
                    am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserState.class)) {
                    am_mister_misteram_data_model_user_UserStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderHistory.class)) {
                    am_mister_misteram_data_model_user_OrderHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationEntity.class)) {
                    am_mister_misteram_data_model_NotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CityEntity.class)) {
                    am_mister_misteram_data_model_CityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
                    am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of clazz from a JSONObject through the proxy for that class;
     * update is passed on unchanged. JSONException from the proxy reaches the caller, as the
     * throws clause declares.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any proxy sees the JSON.
        checkClass(clazz);

        // Routing depends only on the requested class, never on the JSON content. The same json
        // passed with DishEntity.class and with CityEntity.class goes to two different proxies.
        if (clazz.equals(CheckoutObject.class)) {
            // Class.cast returns null unchanged and checks any other value against clazz, so a
            // result of the wrong type would throw ClassCastException here.
            return clazz.cast(am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DishesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CourierEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PositionEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParamsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CurrencyEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CurrencyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DishEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_DishEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NutrientEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_LocationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_AddressEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserState.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_UserStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_OrderHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_NotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unmatched class throws before the json is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming form of the JSON import: the same android.util.JsonReader is handed to the proxy
     * for clazz. JsonReader reads forward only, so tokens the proxy consumes cannot be read again
     * by the caller. This path takes no update flag, and IOException from reading reaches the
     * caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Both checkClass and an unmatched class throw before the reader is handed on, so the
        // stream is not advanced in either case.
        checkClass(clazz);

        // Example: ScheduleEntity.class fails 21 tests and reaches its proxy on the 22nd. The
        // reader is untouched until that point.
        if (clazz.equals(CheckoutObject.class)) {
            // The proxy's return value is checked against clazz at run time and returned typed as
            // E.
            return clazz.cast(am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DishesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourierEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PositionEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParamsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CurrencyEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DishEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_DishEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NutrientEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_LocationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_AddressEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserState.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_UserStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_OrderHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_NotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The exception is thrown without reading from the stream, so the caller can still use
            // the reader's current position.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the proxy for realmObject's model class to build a detached copy. It passes 0 as the
     * starting depth together with maxDepth and the caller's cache. There is no instanceof check,
     * so realmObject must be a proxy object. For a plain model object, getSuperclass gives the
     * model's own parent type, which matches none of the 44 unless that parent is one of them. A
     * null realmObject throws NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a CourierEntity proxy object resolves to CourierEntity.class on the 15th test.
        // Its proxy's createDetachedCopy then receives the object, 0, maxDepth and the cache.
        if (clazz.equals(CheckoutObject.class)) {
            // The cache maps each model to a CacheData entry and is the caller's map. Entries
            // added while copying this object remain for any later call that reuses the map.
            return clazz.cast(am_mister_misteram_data_model_order_CheckoutObjectRealmProxy.createDetachedCopy((CheckoutObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DishesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataEntityRealmProxy.createDetachedCopy((DishesDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxy.createDetachedCopy((OrderDetailsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderItemEntityRealmProxy.createDetachedCopy((OrderItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFavoritesDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_UserFavoritesDataEntityRealmProxy.createDetachedCopy((UserFavoritesDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStreamDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createDetachedCopy((VideoStreamDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_OrderEntityRealmProxy.createDetachedCopy((OrderEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DishesDataItemEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxy.createDetachedCopy((DishesDataItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewDataShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataShortEntityRealmProxy.createDetachedCopy((ReviewDataShortEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CompanyReviewDataEntityRealmProxy.createDetachedCopy((CompanyReviewDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createDetachedCopy((ReviewDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CourierReviewDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_review_CourierReviewDataEntityRealmProxy.createDetachedCopy((CourierReviewDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CourierRouteDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createDetachedCopy((CourierRouteDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RouteDrivingEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_RouteDrivingEntityRealmProxy.createDetachedCopy((RouteDrivingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CourierEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_CourierEntityRealmProxy.createDetachedCopy((CourierEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PositionEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_tracking_PositionEntityRealmProxy.createDetachedCopy((PositionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStreamPopupData.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createDetachedCopy((VideoStreamPopupData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArchivedOrderEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxy.createDetachedCopy((ArchivedOrderEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createDetachedCopy((PromoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DishCategoryEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createDetachedCopy((DishCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxy.createDetachedCopy((RestaurantEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createDetachedCopy((ScheduleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryInfoEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createDetachedCopy((DeliveryInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantDetailsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy.createDetachedCopy((RestaurantDetailsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ActionDataEntityRealmProxy.createDetachedCopy((ActionDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParamsEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_navigate_ParamsEntityRealmProxy.createDetachedCopy((ParamsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrencyEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CurrencyEntityRealmProxy.createDetachedCopy((CurrencyEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DishEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_DishEntityRealmProxy.createDetachedCopy((DishEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FoodTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy.createDetachedCopy((FoodTypeEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NutrientEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_dish_NutrientEntityRealmProxy.createDetachedCopy((NutrientEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_LocationEntityRealmProxy.createDetachedCopy((LocationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_location_AddressEntityRealmProxy.createDetachedCopy((AddressEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OnlinePaymentDataEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createDetachedCopy((OnlinePaymentDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OnlinePaymentData.class)) {
            return clazz.cast(am_mister_misteram_data_model_payment_OnlinePaymentDataRealmProxy.createDetachedCopy((OnlinePaymentData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantShortEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createDetachedCopy((RestaurantShortEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createDetachedCopy((RestaurantFavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DishesFavoriteEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createDetachedCopy((DishesFavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserState.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_UserStateRealmProxy.createDetachedCopy((UserState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(am_mister_misteram_data_model_user_OrderHistoryRealmProxy.createDetachedCopy((OrderHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_NotificationEntityRealmProxy.createDetachedCopy((NotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CityEntityRealmProxy.createDetachedCopy((CityEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyDeliveryTypeEntity.class)) {
            return clazz.cast(am_mister_misteram_data_model_CompanyDeliveryTypeEntityRealmProxy.createDetachedCopy((CompanyDeliveryTypeEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a non-proxy object whose parent type is not listed, and for any class
            // outside the 44.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true. No argument or state affects it, so every call gives the same
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
