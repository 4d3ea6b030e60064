/*
 * Declares the Realm getter and setter pair for each stored field of an archived order; Realm's
 * proxy class implements it, so model field access reads and writes the database row.
 */
package io.realm;

public interface am_mister_misteram_data_model_order_ArchivedOrderEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public boolean realmGet$isCanBeFavorite();
    public void realmSet$isCanBeFavorite(boolean value);
    public boolean realmGet$userFavorites();
    public void realmSet$userFavorites(boolean value);
}
