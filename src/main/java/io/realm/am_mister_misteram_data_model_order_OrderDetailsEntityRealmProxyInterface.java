/*
 * Realm accessors for the full details of one order. They cover the buyer's name, several
 * descriptive string fields, prices, the dish list, favorites and review data, company and city,
 * and display flags. Realm's proxy implements each pair, so reads and writes on a managed object
 * go straight to its row. Three of the fields are links to other Realm objects, not values held in
 * this row.
 */
package io.realm;

import am.mister.misteram.data.model.order.DishesDataEntity;
import am.mister.misteram.data.model.order.UserFavoritesDataEntity;
import am.mister.misteram.data.model.order.review.ReviewDataEntity;

public interface am_mister_misteram_data_model_order_OrderDetailsEntityRealmProxyInterface {
    /**
     * The id is a nullable Integer, while deliveryType, paymentType and both prices are
     * primitives, so those primitive columns always hold a value and default to zero.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public int realmGet$deliveryType();
    public void realmSet$deliveryType(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    /**
     * The statusData, paymentData, deliveryTypeData, deliveryAddressData, promotionsData and
     * deliveryTimeData fields are plain string columns. By contrast, dishesData, userFavoritesData
     * and reviewData link to separate Realm objects and can be null.
     */
    public String realmGet$statusData();
    public void realmSet$statusData(String value);
    public String realmGet$paymentData();
    public void realmSet$paymentData(String value);
    public String realmGet$deliveryTypeData();
    public void realmSet$deliveryTypeData(String value);
    public String realmGet$deliveryAddressData();
    public void realmSet$deliveryAddressData(String value);
    public String realmGet$promotionsData();
    public void realmSet$promotionsData(String value);
    public float realmGet$fullPrice();
    public void realmSet$fullPrice(float value);
    public String realmGet$deliveryTimeData();
    public void realmSet$deliveryTimeData(String value);
    public DishesDataEntity realmGet$dishesData();
    public void realmSet$dishesData(DishesDataEntity value);
    public int realmGet$paymentType();
    public void realmSet$paymentType(int value);
    public float realmGet$price();
    public void realmSet$price(float value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public boolean realmGet$isShowReorderButton();
    public void realmSet$isShowReorderButton(boolean value);
    public UserFavoritesDataEntity realmGet$userFavoritesData();
    public void realmSet$userFavoritesData(UserFavoritesDataEntity value);
    public Integer realmGet$companyId();
    public void realmSet$companyId(Integer value);
    public Integer realmGet$cityId();
    public void realmSet$cityId(Integer value);
    /**
     * Cashback is a nullable Double, so an absent amount stays distinct from an amount of zero.
     */
    public Double realmGet$receivingCashbackAmount();
    public void realmSet$receivingCashbackAmount(Double value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    public ReviewDataEntity realmGet$reviewData();
    public void realmSet$reviewData(ReviewDataEntity value);
    /**
     * These flags are primitive booleans, so a row that never set them reads false.
     */
    public boolean realmGet$isShowReviewData();
    public void realmSet$isShowReviewData(boolean value);
    public boolean realmGet$isUserFavorites();
    public void realmSet$isUserFavorites(boolean value);
    public boolean realmGet$isCanBeFavorite();
    public void realmSet$isCanBeFavorite(boolean value);
    public boolean realmGet$isCompanyActive();
    public void realmSet$isCompanyActive(boolean value);
}
