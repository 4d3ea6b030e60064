/*
 * Lists the Realm getter and setter pairs for each field of a checkout: delivery and payment
 * choices, address parts, contact details, promo code, language and cashback amount. Realm's proxy
 * for the checkout model implements these methods. Each read or write of a field on a managed
 * object then goes to the stored row instead of a plain Java field.
 */
package io.realm;

public interface am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Boxed Integer, Long and Double columns are nullable in Realm, so delivery type, payment
     * type, delivery time and similar choices can stay unset instead of reading back as zero.
     */
    public Integer realmGet$deliveryType();
    public void realmSet$deliveryType(Integer value);
    public Integer realmGet$typeOfPayment();
    public void realmSet$typeOfPayment(Integer value);
    public Long realmGet$timeForDelivery();
    public void realmSet$timeForDelivery(Long value);
    public String realmGet$deliveryAddressStreet();
    public void realmSet$deliveryAddressStreet(String value);
    public Integer realmGet$companyAddressId();
    public void realmSet$companyAddressId(Integer value);
    public String realmGet$deliveryAddressStage();
    public void realmSet$deliveryAddressStage(String value);
    public String realmGet$house();
    public void realmSet$house(String value);
    public String realmGet$flat();
    public void realmSet$flat(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$peopleCount();
    public void realmSet$peopleCount(String value);
    public String realmGet$tableNumber();
    public void realmSet$tableNumber(String value);
    public String realmGet$wish();
    public void realmSet$wish(String value);
    /**
     * Coordinates are stored as strings, not numbers, so a caller doing arithmetic on them must
     * parse them first.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$addressTitle();
    public void realmSet$addressTitle(String value);
    public Integer realmGet$addressType();
    public void realmSet$addressType(Integer value);
    public String realmGet$addressNote();
    public void realmSet$addressNote(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$roomNumber();
    public void realmSet$roomNumber(String value);
    public String realmGet$promoCode();
    public void realmSet$promoCode(String value);
    public String realmGet$postAddress();
    public void realmSet$postAddress(String value);
    public Integer realmGet$restaurantId();
    public void realmSet$restaurantId(Integer value);
    /**
     * Unlike the boxed ids above, the user address id is a primitive int, so its column is
     * required and an unset value reads back as 0.
     */
    public int realmGet$userAddressId();
    public void realmSet$userAddressId(int value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public Double realmGet$paidByCashbackAmount();
    public void realmSet$paidByCashbackAmount(Double value);
}
