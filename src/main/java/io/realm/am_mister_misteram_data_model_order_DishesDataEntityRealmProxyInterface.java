/*
 * Realm accessors for an order's dish data. Items is a to-many link held as a RealmList of item
 * entities, and the package price is a required double.
 */
package io.realm;

import am.mister.misteram.data.model.order.DishesDataItemEntity;

public interface am_mister_misteram_data_model_order_DishesDataEntityRealmProxyInterface {
    public RealmList<DishesDataItemEntity> realmGet$items();
    public void realmSet$items(RealmList<DishesDataItemEntity> value);
    public double realmGet$orderPackagePrice();
    public void realmSet$orderPackagePrice(double value);
}
