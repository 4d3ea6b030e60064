/*
 * Declares getter and setter pairs for a dish category's id, name and promotion text as stored by
 * Realm.
 */
package io.realm;

public interface am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$promotionText();
    void realmSet$promotionText(String value);
}
