/*
 * Declares the Realm accessor pairs for a restaurant list entry, which has fewer fields than the
 * detail record. It covers id, name, rating, status, schedule text, promo texts, delivery types,
 * images, categories, payment fields and favorite state. Each field has a matching realmGet$ and
 * realmSet$ of the same type.
 */
package io.realm;

import am.mister.misteram.data.model.support.RealmInteger;
import am.mister.misteram.data.model.support.RealmString;

public interface am_mister_misteram_data_model_restaurant_RestaurantEntityRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    float realmGet$rating();
    void realmSet$rating(float value);
    Integer realmGet$status();
    void realmSet$status(Integer value);
    String realmGet$todaySchedule();
    void realmSet$todaySchedule(String value);
    RealmList<RealmString> realmGet$promoTexts();
    void realmSet$promoTexts(RealmList<RealmString> value);
    String realmGet$deliveryPriceText();
    void realmSet$deliveryPriceText(String value);
    /**
     * The delivery-type list and both the specialized and recommended category lists hold
     * RealmInteger elements, while promo texts and specialized images hold RealmString elements.
     */
    RealmList<RealmInteger> realmGet$availableDeliveryTypes();
    void realmSet$availableDeliveryTypes(RealmList<RealmInteger> value);
    Integer realmGet$workingNow();
    void realmSet$workingNow(Integer value);
    String realmGet$imgUrl();
    void realmSet$imgUrl(String value);
    float realmGet$terminalPayment();
    void realmSet$terminalPayment(float value);
    RealmList<RealmString> realmGet$specializedImages();
    void realmSet$specializedImages(RealmList<RealmString> value);
    RealmList<RealmInteger> realmGet$specializedCategories();
    void realmSet$specializedCategories(RealmList<RealmInteger> value);
    /**
     * onlinePayment is a boxed Integer and can be null, unlike terminalPayment, which is a
     * primitive float.
     */
    Integer realmGet$onlinePayment();
    void realmSet$onlinePayment(Integer value);
    RealmList<RealmInteger> realmGet$recommendedCategories();
    void realmSet$recommendedCategories(RealmList<RealmInteger> value);
    boolean realmGet$isFavoriteForUser();
    void realmSet$isFavoriteForUser(boolean value);
}
