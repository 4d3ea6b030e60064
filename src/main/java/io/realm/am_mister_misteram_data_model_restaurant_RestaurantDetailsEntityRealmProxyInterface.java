/*
 * Declares the Realm accessor pairs for a restaurant's full detail record. It covers scalar fields
 * such as id, name, rating, packaging prices, schedule text and status, plus RealmList links to
 * schedules, addresses, dish categories, promos and delivery info. Each field has one realmGet$
 * and one realmSet$ method that take and return the same type. Boxed types such as Integer and
 * Double can hold null, while the primitive float and boolean fields always carry a value.
 */
package io.realm;

import am.mister.misteram.data.model.location.AddressEntity;
import am.mister.misteram.data.model.restaurant.DeliveryInfoEntity;
import am.mister.misteram.data.model.restaurant.DishCategoryEntity;
import am.mister.misteram.data.model.restaurant.PromoEntity;
import am.mister.misteram.data.model.restaurant.ScheduleEntity;
import am.mister.misteram.data.model.support.RealmInteger;
import am.mister.misteram.data.model.support.RealmString;

public interface am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$type();
    void realmSet$type(String value);
    /**
     * rating, terminalPayment and reviewsCount are primitive floats, so unlike the boxed numeric
     * fields they can never be null and always read back as a number.
     */
    float realmGet$rating();
    void realmSet$rating(float value);
    String realmGet$imgUrl();
    void realmSet$imgUrl(String value);
    Double realmGet$packagePrice();
    void realmSet$packagePrice(Double value);
    Double realmGet$dopPriceForPackage();
    void realmSet$dopPriceForPackage(Double value);
    Integer realmGet$maxCountInPackage();
    void realmSet$maxCountInPackage(Integer value);
    float realmGet$terminalPayment();
    void realmSet$terminalPayment(float value);
    String realmGet$noticeMessage();
    void realmSet$noticeMessage(String value);
    String realmGet$todaySchedule();
    void realmSet$todaySchedule(String value);
    Integer realmGet$status();
    void realmSet$status(Integer value);
    Integer realmGet$workingNow();
    void realmSet$workingNow(Integer value);
    /**
     * isShowRating, isShowReviewsTab and isFavoriteForUser are primitive booleans, so they have no
     * null state and are always either true or false.
     */
    boolean realmGet$isShowRating();
    void realmSet$isShowRating(boolean value);
    float realmGet$reviewsCount();
    void realmSet$reviewsCount(float value);
    String realmGet$deliveryPriceText();
    void realmSet$deliveryPriceText(String value);
    String realmGet$specialization();
    void realmSet$specialization(String value);
    String realmGet$description();
    void realmSet$description(String value);
    /**
     * List fields are read and set as whole RealmList values. promoTexts holds RealmString
     * elements and recommendedCategories holds RealmInteger elements, not plain String or Integer.
     */
    RealmList<RealmString> realmGet$promoTexts();
    void realmSet$promoTexts(RealmList<RealmString> value);
    RealmList<ScheduleEntity> realmGet$schedules();
    void realmSet$schedules(RealmList<ScheduleEntity> value);
    RealmList<AddressEntity> realmGet$addresses();
    void realmSet$addresses(RealmList<AddressEntity> value);
    RealmList<DishCategoryEntity> realmGet$categories();
    void realmSet$categories(RealmList<DishCategoryEntity> value);
    RealmList<RealmInteger> realmGet$recommendedCategories();
    void realmSet$recommendedCategories(RealmList<RealmInteger> value);
    RealmList<PromoEntity> realmGet$promos();
    void realmSet$promos(RealmList<PromoEntity> value);
    boolean realmGet$isShowReviewsTab();
    void realmSet$isShowReviewsTab(boolean value);
    RealmList<DeliveryInfoEntity> realmGet$deliveryInfoList();
    void realmSet$deliveryInfoList(RealmList<DeliveryInfoEntity> value);
    boolean realmGet$isFavoriteForUser();
    void realmSet$isFavoriteForUser(boolean value);
}
