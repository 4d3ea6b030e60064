/*
 * Realm accessors for an order as listed or tracked by the user. They cover its number, price and
 * cashback, status and payment data, countdown fields and a link to the restaurant. They also
 * cover review, courier route and video stream objects, each paired with a boolean show flag.
 * Realm's proxy implements each pair, so access on a managed object goes to its row. Each flag and
 * its linked object are separate columns, and nothing here keeps them consistent with each other.
 */
package io.realm;

import am.mister.misteram.data.model.RestaurantShortEntity;
import am.mister.misteram.data.model.order.VideoStreamDataEntity;
import am.mister.misteram.data.model.order.VideoStreamPopupData;
import am.mister.misteram.data.model.order.review.ReviewDataEntity;
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity;
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity;

public interface am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface {
    /**
     * The id is a primitive int, so it is always present and reads 0 if never set.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * Price and cashback are nullable Double columns; callers must handle null before unboxing.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Double realmGet$receivingCashbackAmount();
    public void realmSet$receivingCashbackAmount(Double value);
    public String realmGet$timeRunOutToken();
    public void realmSet$timeRunOutToken(String value);
    public String realmGet$timeLeftToken();
    public void realmSet$timeLeftToken(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    /**
     * Active is a nullable Boolean, so it has three states: true, false and unset.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    /**
     * The time left is a primitive int, kept apart from the two token strings above; unset reads
     * as 0.
     */
    public int realmGet$timeLeft();
    public void realmSet$timeLeft(int value);
    public String realmGet$madeInDate();
    public void realmSet$madeInDate(String value);
    /**
     * To-one link to a restaurant object, which reads null when no restaurant is stored.
     */
    public RestaurantShortEntity realmGet$restaurant();
    public void realmSet$restaurant(RestaurantShortEntity value);
    public String realmGet$statusText();
    public void realmSet$statusText(String value);
    public String realmGet$paymentTypeText();
    public void realmSet$paymentTypeText(String value);
    public Integer realmGet$paymentType();
    public void realmSet$paymentType(Integer value);
    public String realmGet$paymentUrl();
    public void realmSet$paymentUrl(String value);
    public OnlinePaymentDataEntity realmGet$onlinePaymentDataEntity();
    public void realmSet$onlinePaymentDataEntity(OnlinePaymentDataEntity value);
    public ReviewDataEntity realmGet$reviewData();
    public void realmSet$reviewData(ReviewDataEntity value);
    public boolean realmGet$isShowReviewData();
    public void realmSet$isShowReviewData(boolean value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    /**
     * The courier route flag and the route object are independent columns, so the flag can be true
     * while the route is null.
     */
    public boolean realmGet$isShowCourierRoute();
    public void realmSet$isShowCourierRoute(boolean value);
    public CourierRouteDataEntity realmGet$courierRouteData();
    public void realmSet$courierRouteData(CourierRouteDataEntity value);
    public VideoStreamDataEntity realmGet$videoStreamData();
    public void realmSet$videoStreamData(VideoStreamDataEntity value);
    public boolean realmGet$isShowVideoStreamData();
    public void realmSet$isShowVideoStreamData(boolean value);
    public VideoStreamPopupData realmGet$videoStreamPopupData();
    public void realmSet$videoStreamPopupData(VideoStreamPopupData value);
    public boolean realmGet$isShowVideoStreamUpcomingPopupData();
    public void realmSet$isShowVideoStreamUpcomingPopupData(boolean value);
}
