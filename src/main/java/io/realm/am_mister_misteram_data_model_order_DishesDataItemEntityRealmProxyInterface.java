/*
 * Realm accessors for one dish line inside an order's dish data: id, image and name, count,
 * prices, package limit, active flag, category id and option value. Each is read or written
 * through the proxy.
 */
package io.realm;

public interface am_mister_misteram_data_model_order_DishesDataItemEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    /**
     * Item prices are float columns while the parent's order package price is a double, so
     * combining them widens float to double.
     */
    public float realmGet$price();
    public void realmSet$price(float value);
    public int realmGet$maxCountPositionInPackage();
    public void realmSet$maxCountPositionInPackage(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$companyCategoryId();
    public void realmSet$companyCategoryId(int value);
    public float realmGet$packagePrice();
    public void realmSet$packagePrice(float value);
    public String realmGet$optionValue();
    public void realmSet$optionValue(String value);
}
