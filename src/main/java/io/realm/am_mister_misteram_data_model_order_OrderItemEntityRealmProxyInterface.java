/*
 * Realm accessors for one order line: a to-one link to the dish, a nullable Integer count and an
 * option string.
 */
package io.realm;

import am.mister.misteram.data.model.dish.DishEntity;

public interface am_mister_misteram_data_model_order_OrderItemEntityRealmProxyInterface {
    public DishEntity realmGet$dish();
    public void realmSet$dish(DishEntity value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public String realmGet$option();
    public void realmSet$option(String value);
}
