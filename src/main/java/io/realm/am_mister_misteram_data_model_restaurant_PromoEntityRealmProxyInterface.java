/*
 * Declares getter and setter pairs through which Realm reads and writes a promo's fields: its
 * compensation flag, description, id, image URL, name and end text.
 */
package io.realm;

public interface am_mister_misteram_data_model_restaurant_PromoEntityRealmProxyInterface {
    Boolean realmGet$fullCompensation();
    void realmSet$fullCompensation(Boolean value);
    String realmGet$description();
    void realmSet$description(String value);
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$endText();
    void realmSet$endText(String value);
}
