/*
 * Declares Realm accessor pairs for one schedule entry: a boxed status and day, either of which
 * may be null, and start and end times stored as strings.
 */
package io.realm;

public interface am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxyInterface {
    Integer realmGet$status();
    void realmSet$status(Integer value);
    Integer realmGet$day();
    void realmSet$day(Integer value);
    String realmGet$start();
    void realmSet$start(String value);
    String realmGet$end();
    void realmSet$end(String value);
}
