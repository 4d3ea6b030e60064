/*
 * Maps the UserState model onto a Realm table whose primary key is the unreadNotificationsCount
 * integer column, beside activeOrdersCount, availableCashbackBalance and two link lists of
 * RestaurantFavoriteEntity and DishesFavoriteEntity rows. A managed instance reads and writes its
 * row through proxyState, using column positions held in UserStateColumnInfo; the thread-local
 * BaseRealm.objectContext must be filled before a proxy is constructed, so that
 * realm$injectObjectContext can attach the row. The static methods bring data in from JSON
 * objects, JSON streams and unmanaged objects, either as managed proxies (copy, copyOrUpdate,
 * update) or as raw row writes (insert, insertOrUpdate), and they recurse into the two related
 * proxies for list elements. Each bulk path shares an identity cache from source object to result,
 * so an object met twice, or in a cycle, maps to one row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import am.mister.misteram.data.model.user.DishesFavoriteEntity;
import am.mister.misteram.data.model.user.RestaurantFavoriteEntity;
import am.mister.misteram.data.model.user.UserState;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of UserState: every accessor goes to the underlying table row instead of Java
 * fields, and equality is row identity rather than field values.
 */
@SuppressWarnings("all")
public class am_mister_misteram_data_model_user_UserStateRealmProxy extends UserState
    implements RealmObjectProxy, am_mister_misteram_data_model_user_UserStateRealmProxyInterface {

    /**
     * Column positions for the UserState table, read by name from the schema at runtime, so
     * accessors never hard-code a column number; the proxy casts the context's ColumnInfo to this
     * type.
     */
    static final class UserStateColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the position that addColumnDetails returns for the property named
         * in the constructor, and every accessor and bulk writer passes it to the row or native
         * table calls.
         */
        long unreadNotificationsCountIndex;
        long activeOrdersCountIndex;
        long favoriteCompaniesIndex;
        long favoriteDishesIndex;
        long availableCashbackBalanceIndex;
        /**
         * Highest column index in the object schema; OsObjectBuilder is sized with it in copy and
         * update so that every column position fits.
         */
        long maxColumnIndexValue;

        UserStateColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of persisted properties registered below; it must match the five
            // addColumnDetails calls.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserState");
            this.unreadNotificationsCountIndex = addColumnDetails("unreadNotificationsCount", "unreadNotificationsCount", objectSchemaInfo);
            this.activeOrdersCountIndex = addColumnDetails("activeOrdersCount", "activeOrdersCount", objectSchemaInfo);
            this.favoriteCompaniesIndex = addColumnDetails("favoriteCompanies", "favoriteCompanies", objectSchemaInfo);
            this.favoriteDishesIndex = addColumnDetails("favoriteDishes", "favoriteDishes", objectSchemaInfo);
            this.availableCashbackBalanceIndex = addColumnDetails("availableCashbackBalance", "availableCashbackBalance", objectSchemaInfo);
            // Read after the columns are registered, so it reflects the schema as opened, not just
            // these five properties.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of an existing column map with the given mutability; the super constructor
         * handles the base data and copy(src, this) moves the five indexes and the max index.
         */
        UserStateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives the base class a way to clone this map without knowing the subclass fields.
            return new UserStateColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be UserStateColumnInfo, otherwise these casts throw
            // ClassCastException; every field, maxColumnIndexValue included, is copied so the two
            // maps agree.
            final UserStateColumnInfo src = (UserStateColumnInfo) rawSrc;
            final UserStateColumnInfo dst = (UserStateColumnInfo) rawDst;
            dst.unreadNotificationsCountIndex = src.unreadNotificationsCountIndex;
            dst.activeOrdersCountIndex = src.activeOrdersCountIndex;
            dst.favoriteCompaniesIndex = src.favoriteCompaniesIndex;
            dst.favoriteDishesIndex = src.favoriteDishesIndex;
            dst.availableCashbackBalanceIndex = src.availableCashbackBalanceIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo, so all callers share
     * one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; it stays null on an
     * object that never went through that path.
     */
    private UserStateColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * instance; null until realm$injectObjectContext runs.
     */
    private ProxyState<UserState> proxyState;
    /**
     * Lazily filled caches of the RealmList wrappers for the two link columns, so that repeated
     * getter calls return the same list object.
     */
    private RealmList<RestaurantFavoriteEntity> favoriteCompaniesRealmList;
    private RealmList<DishesFavoriteEntity> favoriteDishesRealmList;

    /**
     * Package-private; callers must set BaseRealm.objectContext before calling it, because
     * proxyState has to be non-null by the time this body runs.
     */
    am_mister_misteram_data_model_user_UserStateRealmProxy() {
        // From here on isUnderConstruction is false, so the setters write straight to the row and
        // the primary-key setter throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a proxy that already has its state keeps it even if the
        // method is called again.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; callers such as newProxyInstance and copyOrUpdate set it just
        // before constructing a proxy and clear it afterwards, so it must be read here and not
        // later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserStateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserState>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, the setters ignore values assigned while the object is being built, which
        // keeps field initial values from overwriting an existing row (the update path passes
        // false).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$unreadNotificationsCount() {
        // Validates the owning Realm before each row read; every getter here does the same.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only its low 32 bits, so a stored value outside
        // the int range does not come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadNotificationsCountIndex);
    }

    public void realmSet$unreadNotificationsCount(int value) {
        // During construction the key column was already written when the row was created, so any
        // assigned initial value is dropped silently.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once built, changing the key is refused outright: the Realm is checked first and then a
        // RealmException is thrown whatever the value.
        throw new RealmException("Primary key field 'unreadNotificationsCount' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$activeOrdersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.activeOrdersCountIndex);
    }

    public void realmSet$activeOrdersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values off (the path that reattaches an existing row), assignments made
            // during construction are skipped so they cannot replace stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the table with the last argument true, marking the value as a
            // default, because the row is still being set up.
            row$realm.getTable().setLong(columnInfo.activeOrdersCountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: a direct write to the row, which throws if the Realm is
        // not in a usable state.
        proxyState.getRow$realm().setLong(columnInfo.activeOrdersCountIndex, value);
    }

    public RealmList<RestaurantFavoriteEntity> realmGet$favoriteCompanies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (favoriteCompaniesRealmList != null) {
            return favoriteCompaniesRealmList;
        } else {
            // Asks the row for the link list in the favoriteCompanies column and wraps it as a
            // typed RealmList bound to this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteCompaniesIndex);
            favoriteCompaniesRealmList = new RealmList<RestaurantFavoriteEntity>(RestaurantFavoriteEntity.class, osList, proxyState.getRealm$realm());
            return favoriteCompaniesRealmList;
        }
    }

    /**
     * Replaces the whole stored link list with the elements of value; null empties it.
     */
    public void realmSet$favoriteCompanies(RealmList<RestaurantFavoriteEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left alone during construction so that values set
            // afterwards (for example from JSON) are the only ones written.
            if (proxyState.getExcludeFields$realm().contains("favoriteCompanies")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built: nulls and
            // already managed items are kept, and each other item is copied into the Realm with
            // copyToRealm, which needs the Realm to be a Realm and not another BaseRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RestaurantFavoriteEntity> original = value;
                value = new RealmList<RestaurantFavoriteEntity>();
                for (RestaurantFavoriteEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs after construction and also after the default-value branch above, so a default list
        // is written through the same code.
        proxyState.getRealm$realm().checkIfValid();
        // Fetches the stored list each time; this method does not read or update the cached
        // favoriteCompaniesRealmList.
        OsList yfavoritesCompanies = proxyState.getRow$realm().getModelList(columnInfo.favoriteCompaniesIndex);
        // Equal sizes allow an in-place overwrite by position: with 3 stored and 3 given, slots 0
        // to 2 are set in turn and nothing is removed.
        if (value != null && value.size() == yfavoritesCompanies.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RestaurantFavoriteEntity linkedObject = value.get(i);
                // Each element must pass checkValidObject before it is cast to RealmObjectProxy
                // and its row index is read.
                proxyState.checkValidObject(linkedObject);
                yfavoritesCompanies.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Differing sizes or a null value: the stored list is emptied first, then refilled in
            // order; with null it simply stays empty.
            yfavoritesCompanies.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RestaurantFavoriteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                yfavoritesCompanies.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching as for favoriteCompanies, for the favoriteDishes column with
     * DishesFavoriteEntity elements.
     */
    public RealmList<DishesFavoriteEntity> realmGet$favoriteDishes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (favoriteDishesRealmList != null) {
            return favoriteDishesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteDishesIndex);
            favoriteDishesRealmList = new RealmList<DishesFavoriteEntity>(DishesFavoriteEntity.class, osList, proxyState.getRealm$realm());
            return favoriteDishesRealmList;
        }
    }

    /**
     * Mirrors realmSet$favoriteCompanies for the favoriteDishes column, including the exclusion
     * check, the copy of unmanaged items and the equal-length overwrite.
     */
    public void realmSet$favoriteDishes(RealmList<DishesFavoriteEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("favoriteDishes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DishesFavoriteEntity> original = value;
                value = new RealmList<DishesFavoriteEntity>();
                for (DishesFavoriteEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList yfavoritesDishes = proxyState.getRow$realm().getModelList(columnInfo.favoriteDishesIndex);
        // As with favorite companies, a same-length list is overwritten slot by slot and any other
        // case clears and rebuilds.
        if (value != null && value.size() == yfavoritesDishes.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DishesFavoriteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                yfavoritesDishes.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            yfavoritesDishes.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DishesFavoriteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                yfavoritesDishes.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the double column directly; the cast has no effect on the value.
     */
    public double realmGet$availableCashbackBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.availableCashbackBalanceIndex);
    }

    /**
     * Follows the same construction rules as realmSet$activeOrdersCount, but for the double
     * column.
     */
    public void realmSet$availableCashbackBalance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.availableCashbackBalanceIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.availableCashbackBalanceIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones, under the class name UserState.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserState", 5, 0);
        // unreadNotificationsCount is declared primary key, indexed and required, so its lookups
        // in findFirstLong and nativeFindFirstInt go through the index.
        builder.addPersistedProperty("unreadNotificationsCount", RealmFieldType.INTEGER, true, true, true);
        // Required but neither primary nor indexed; JSON null for this field is rejected in both
        // JSON readers.
        builder.addPersistedProperty("activeOrdersCount", RealmFieldType.INTEGER, false, false, true);
        // Both link lists name their target classes by table name; the target proxies must
        // register schemas with these exact names.
        builder.addPersistedLinkProperty("favoriteCompanies", RealmFieldType.LIST, "RestaurantFavoriteEntity");
        builder.addPersistedLinkProperty("favoriteDishes", RealmFieldType.LIST, "DishesFavoriteEntity");
        builder.addPersistedProperty("availableCashbackBalance", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Used when the schema is checked or created; it returns the shared instance built at class
     * load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column positions against an opened schema; the result is what the accessors and
     * static helpers use.
     */
    public static UserStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserStateColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name string the schema uses for this model.
     */
    public static String getSimpleClassName() {
        return "UserState";
    }

    /**
     * Creates a managed UserState from a JSONObject or, with update true, reuses the row whose key
     * matches; fields absent from the JSON are left as they are.
     */
    @SuppressWarnings("cast")
    public static UserState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds list fields that the JSON will supply, so that object creation does not first
        // write defaults into them.
        final List<String> excludeFields = new ArrayList<String>(2);
        UserState obj = null;
        // With update true and a non-null key, the table is searched for an existing row; JSON key
        // 7 with a row keyed 7 reattaches that row instead of creating one.
        if (update) {
            Table table = realm.getTable(UserState.class);
            UserStateColumnInfo columnInfo = (UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class);
            long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or missing key leaves rowIndex at NO_MATCH, so the code falls through to
            // creation below.
            if (!json.isNull("unreadNotificationsCount")) {
                // The key is read as a long for the search, while creation below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("unreadNotificationsCount"));
            }
            // Builds a proxy over the found row with default values off and no excluded fields;
            // the finally block clears the thread-local context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserState.class), false, Collections.<String> emptyList());
                    obj = new io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found.
        if (obj == null) {
            // Only list fields are excluded; plain fields are simply set afterwards.
            if (json.has("favoriteCompanies")) {
                excludeFields.add("favoriteCompanies");
            }
            if (json.has("favoriteDishes")) {
                excludeFields.add("favoriteDishes");
            }
            // The key must be present as a JSON name, but a JSON null still goes through creation
            // with a null key.
            if (json.has("unreadNotificationsCount")) {
                if (json.isNull("unreadNotificationsCount")) {
                    obj = (io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy) realm.createObjectInternal(UserState.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy) realm.createObjectInternal(UserState.class, json.getInt("unreadNotificationsCount"), true, excludeFields);
                }
            } else {
                // Without the key name no object is created and nothing is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unreadNotificationsCount'.");
            }
        }

        final am_mister_misteram_data_model_user_UserStateRealmProxyInterface objProxy = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) obj;
        // Absent fields are skipped; present nulls for non-nullable fields throw, possibly after
        // the object was already created above.
        if (json.has("activeOrdersCount")) {
            if (json.isNull("activeOrdersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeOrdersCount' to null.");
            } else {
                // getInt converts the JSON value to an int before it is written through the
                // setter.
                objProxy.realmSet$activeOrdersCount((int) json.getInt("activeOrdersCount"));
            }
        }
        // JSON null empties the stored list through the setter; an array replaces the contents
        // element by element.
        if (json.has("favoriteCompanies")) {
            if (json.isNull("favoriteCompanies")) {
                objProxy.realmSet$favoriteCompanies(null);
            } else {
                // The list is cleared first, so the result holds exactly the array's elements, in
                // array order.
                objProxy.realmGet$favoriteCompanies().clear();
                JSONArray array = json.getJSONArray("favoriteCompanies");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the related proxy with the same update
                    // flag, then appended to the managed list.
                    RestaurantFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$favoriteCompanies().add(item);
                }
            }
        }
        if (json.has("favoriteDishes")) {
            if (json.isNull("favoriteDishes")) {
                objProxy.realmSet$favoriteDishes(null);
            } else {
                objProxy.realmGet$favoriteDishes().clear();
                JSONArray array = json.getJSONArray("favoriteDishes");
                for (int i = 0; i < array.length(); i++) {
                    DishesFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$favoriteDishes().add(item);
                }
            }
        }
        // Same null rule as activeOrdersCount, applied to the double column.
        if (json.has("availableCashbackBalance")) {
            if (json.isNull("availableCashbackBalance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'availableCashbackBalance' to null.");
            } else {
                objProxy.realmSet$availableCashbackBalance((double) json.getDouble("availableCashbackBalance"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged UserState, then copies it into the
     * Realm in one step.
     */
    @SuppressWarnings("cast")
    public static UserState createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether a key value was read; checked only once the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain UserState, not a proxy, so every setter below acts on an unmanaged object.
        final UserState obj = new UserState();
        final am_mister_misteram_data_model_user_UserStateRealmProxyInterface objProxy = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly, in whatever order the stream gives them.
            if (name.equals("unreadNotificationsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, for the key and for the other
                    // non-nullable fields alike.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadNotificationsCount' to null.");
                } else {
                    objProxy.realmSet$unreadNotificationsCount((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("activeOrdersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeOrdersCount' to null.");
                } else {
                    objProxy.realmSet$activeOrdersCount((int) reader.nextInt());
                }
            } else if (name.equals("favoriteCompanies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoriteCompanies(null);
                } else {
                    // A fresh unmanaged list is set first; each element then comes from the
                    // related proxy's stream reader and is appended.
                    objProxy.realmSet$favoriteCompanies(new RealmList<RestaurantFavoriteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RestaurantFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$favoriteCompanies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favoriteDishes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoriteDishes(null);
                } else {
                    objProxy.realmSet$favoriteDishes(new RealmList<DishesFavoriteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DishesFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$favoriteDishes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("availableCashbackBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'availableCashbackBalance' to null.");
                } else {
                    objProxy.realmSet$availableCashbackBalance((double) reader.nextDouble());
                }
            } else {
                // Unknown names have their whole value skipped, so extra JSON content is ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream that never supplied the key throws here, after parsing, and nothing is copied
        // into the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unreadNotificationsCount'.");
        }
        // copyToRealm creates the row and copies the lists; the returned object is managed, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over a given row with default values off and no excluded fields, using the
     * thread-local context as the constructor expects.
     */
    private static am_mister_misteram_data_model_user_UserStateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The ColumnInfo is taken from the Realm's schema rather than passed in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserState.class), false, Collections.<String> emptyList());
        io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy obj = new io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy();
        // The context is cleared right after construction so it cannot leak into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an unmanaged object in: returns an already managed object unchanged,
     * a cached result if one exists, or else updates a matching row or creates a new one.
     */
    public static UserState copyOrUpdate(Realm realm, UserStateColumnInfo columnInfo, UserState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is null is treated like an unmanaged object and copied.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects tied to a Realm on another thread are refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file: the object is already managed here, so it is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results; a hit means this object was
        // handled earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserState) cachedRealmObject;
        } else {
            UserState realmObject = null;
            // Update is attempted only if a row with the same key exists; otherwise the call falls
            // back to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserState.class);
                long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
                // The key is read through the proxy interface, so this works for unmanaged objects
                // and for proxies from another Realm.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$unreadNotificationsCount());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The existing row is wrapped with default values off, so field initial
                        // values in the proxy constructor do not overwrite it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.am_mister_misteram_data_model_user_UserStateRealmProxy();
                        // Cached before update runs, so a cycle that leads back to this object
                        // reuses the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Update overwrites the found row; copy creates a new row. The original update flag is
            // still passed to copy, so linked objects may be updated even when this one is new.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's field values and returns its proxy, following links into
     * the two related proxies.
     */
    public static UserState copy(Realm realm, UserStateColumnInfo columnInfo, UserState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserState) cachedRealmObject;
        } else {
            am_mister_misteram_data_model_user_UserStateRealmProxyInterface yourObj = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) newObject;
            Table table = realm.getTable(UserState.class);
            // Collects column values first so the row is created with its key and plain fields in
            // one native call.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.unreadNotificationsCountIndex, yourObj.realmGet$unreadNotificationsCount());
            // The key and both plain fields are added above; links cannot be added yet because the
            // new row does not exist.
            builder.addInteger(columnInfo.activeOrdersCountIndex, yourObj.realmGet$activeOrdersCount());
            builder.addDouble(columnInfo.availableCashbackBalanceIndex, yourObj.realmGet$availableCashbackBalance());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This is needed for cyclic references to work.
            am_mister_misteram_data_model_user_UserStateRealmProxy proxyObject = newProxyInstance(realm, builder.createNewObject());
            // Caching before the lists are filled is what lets a cycle of links resolve to this
            // proxy instead of recursing forever.
            cache.put(newObject, proxyObject);

            // Add object/objectlist references, if any
            RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = yourObj.realmGet$favoriteCompanies();
            // A null source list leaves the stored list untouched; an empty one clears it.
            if (favoriteCompaniesList != null) {
                RealmList<RestaurantFavoriteEntity> favoriteCompaniesRealmList = proxyObject.realmGet$favoriteCompanies();
                // Cleared so the stored list ends up matching the source exactly.
                favoriteCompaniesRealmList.clear();
                for (int i = 0; i < favoriteCompaniesList.size(); i++) {
                    RestaurantFavoriteEntity favoriteCompaniesItem = favoriteCompaniesList.get(i);
                    // Elements already copied in this operation reuse their cached managed copy;
                    // others are copied or updated by the related proxy.
                    RestaurantFavoriteEntity cachefavoriteCompanies = (RestaurantFavoriteEntity) cache.get(favoriteCompaniesItem);
                    if (cachefavoriteCompanies != null) {
                        favoriteCompaniesRealmList.add(cachefavoriteCompanies);
                    } else {
                        favoriteCompaniesRealmList.add(io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.copyOrUpdate(realm, (io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.RestaurantFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantFavoriteEntity.class), favoriteCompaniesItem, update, cache, flags));
                    }
                }
            }

            // Same handling for favorite dishes as for favorite companies above.
            RealmList<DishesFavoriteEntity> favoriteDishesList = yourObj.realmGet$favoriteDishes();
            if (favoriteDishesList != null) {
                RealmList<DishesFavoriteEntity> favoriteDishesRealmList = proxyObject.realmGet$favoriteDishes();
                favoriteDishesRealmList.clear();
                for (int i = 0; i < favoriteDishesList.size(); i++) {
                    DishesFavoriteEntity favoriteDishesItem = favoriteDishesList.get(i);
                    DishesFavoriteEntity cachefavoriteDishes = (DishesFavoriteEntity) cache.get(favoriteDishesItem);
                    if (cachefavoriteDishes != null) {
                        favoriteDishesRealmList.add(cachefavoriteDishes);
                    } else {
                        favoriteDishesRealmList.add(io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.copyOrUpdate(realm, (io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.DishesFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(DishesFavoriteEntity.class), favoriteDishesItem, update, cache, flags));
                    }
                }
            }

            // The returned proxy is the one cached under newObject, so later lookups in the same
            // operation get this instance.
            return proxyObject;
        }
    }

    /**
     * Writes one object straight to native table calls without building a proxy and returns its
     * row index; an existing row with the same key raises a duplicate key error.
     */
    public static long insert(Realm realm, UserState object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserState.class);
        long tableNativePtr = table.getNativePtr();
        UserStateColumnInfo columnInfo = (UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class);
        long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
        // Boxing an int produces an Integer that is never null, so the search below always runs.
        Object primaryKeyValue = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$unreadNotificationsCount();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
        }
        // No match: a new row is created with the key; a match means the key is taken.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
        } else {
            // Throws with the key value, so the rest of the method does not run for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object uses the row index
        // already assigned.
        cache.put(object, rowIndex);
        // The last argument false marks a normal write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.activeOrdersCountIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$activeOrdersCount(), false);

        RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteCompanies();
        if (favoriteCompaniesList != null) {
            // The row is new, so its list starts empty and items are only appended.
            OsList favoriteCompaniesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCompaniesIndex);
            for (RestaurantFavoriteEntity favoriteCompaniesItem : favoriteCompaniesList) {
                Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                if (cacheItemIndexfavoriteCompanies == null) {
                    // Linked items not yet in the cache are inserted recursively; the returned
                    // index is used for the link.
                    cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insert(realm, favoriteCompaniesItem, cache);
                }
                // Each link entry is the row index of the item in the related table.
                favoriteCompaniesOsList.addRow(cacheItemIndexfavoriteCompanies);
            }
        }

        RealmList<DishesFavoriteEntity> favoriteDishesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteDishes();
        if (favoriteDishesList != null) {
            OsList favoriteDishesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteDishesIndex);
            for (DishesFavoriteEntity favoriteDishesItem : favoriteDishesList) {
                Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                if (cacheItemIndexfavoriteDishes == null) {
                    cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insert(realm, favoriteDishesItem, cache);
                }
                favoriteDishesOsList.addRow(cacheItemIndexfavoriteDishes);
            }
        }
        // The double column is written last; the row and both lists exist by now.
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableCashbackBalanceIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$availableCashbackBalance(), false);
        // Callers use this index, and the cache entry, to link to this row from elsewhere.
        return rowIndex;
    }

    /**
     * Same writes as the single-object insert for every UserState in the iterator, sharing one
     * table, column map and cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserState.class);
        long tableNativePtr = table.getNativePtr();
        UserStateColumnInfo columnInfo = (UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class);
        long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
        UserState object = null;
        while (objects.hasNext()) {
            object = (UserState) objects.next();
            // Objects already in the cache were handled earlier in this call, or by a caller, and
            // are skipped.
            if(!cache.containsKey(object)) {
                // Same-Realm managed objects are only recorded in the cache with their current row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single insert, the boxed key is never null, so the search always runs.
                Object primaryKeyValue = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$unreadNotificationsCount();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
                } else {
                    // A duplicate key throws and stops the batch; objects before it in the
                    // iterator are already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before links so later objects in the batch, or cycles, find this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeOrdersCountIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$activeOrdersCount(), false);

                RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteCompanies();
                if (favoriteCompaniesList != null) {
                    OsList favoriteCompaniesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCompaniesIndex);
                    for (RestaurantFavoriteEntity favoriteCompaniesItem : favoriteCompaniesList) {
                        Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                        if (cacheItemIndexfavoriteCompanies == null) {
                            cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insert(realm, favoriteCompaniesItem, cache);
                        }
                        favoriteCompaniesOsList.addRow(cacheItemIndexfavoriteCompanies);
                    }
                }

                RealmList<DishesFavoriteEntity> favoriteDishesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteDishes();
                if (favoriteDishesList != null) {
                    OsList favoriteDishesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteDishesIndex);
                    for (DishesFavoriteEntity favoriteDishesItem : favoriteDishesList) {
                        Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                        if (cacheItemIndexfavoriteDishes == null) {
                            cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insert(realm, favoriteDishesItem, cache);
                        }
                        favoriteDishesOsList.addRow(cacheItemIndexfavoriteDishes);
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.availableCashbackBalanceIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$availableCashbackBalance(), false);
            }
        }
    }

    /**
     * Writes one object by key, creating the row if missing or overwriting the existing one, and
     * reconciles both link lists with the source lists.
     */
    public static long insertOrUpdate(Realm realm, UserState object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserState.class);
        long tableNativePtr = table.getNativePtr();
        UserStateColumnInfo columnInfo = (UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class);
        long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
        // Unlike insert, a matching row is reused instead of treated as a duplicate.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$unreadNotificationsCount();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
        }
        // Only a missing key creates a row; an existing row keeps its identity and is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
        }
        // Cached before the lists so cycles in the link graph end at this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeOrdersCountIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$activeOrdersCount(), false);

        // The stored list is fetched first so its current size can be compared with the source.
        OsList favoriteCompaniesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCompaniesIndex);
        RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteCompanies();
        // Same length: entries are overwritten by position, so two items replacing two items set
        // slots 0 and 1 without removing anything.
        if (favoriteCompaniesList != null && favoriteCompaniesList.size() == favoriteCompaniesOsList.size()) {
            int objectCount = favoriteCompaniesList.size();
            for (int i = 0; i < objectCount; i++) {
                RestaurantFavoriteEntity favoriteCompaniesItem = favoriteCompaniesList.get(i);
                Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                if (cacheItemIndexfavoriteCompanies == null) {
                    cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteCompaniesItem, cache);
                }
                // Linked items are insertOrUpdated recursively when not cached, so their rows are
                // created or refreshed before the link is set.
                favoriteCompaniesOsList.setRow(i, cacheItemIndexfavoriteCompanies);
            }
        } else {
            // Different lengths or a null source: the stored list is emptied; with a null source
            // it stays empty.
            favoriteCompaniesOsList.removeAll();
            // A null source list therefore ends as an empty stored list, unlike insert, which
            // leaves it alone.
            if (favoriteCompaniesList != null) {
                for (RestaurantFavoriteEntity favoriteCompaniesItem : favoriteCompaniesList) {
                    Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                    if (cacheItemIndexfavoriteCompanies == null) {
                        cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteCompaniesItem, cache);
                    }
                    favoriteCompaniesOsList.addRow(cacheItemIndexfavoriteCompanies);
                }
            }
        }

        // The same reconciliation is applied to favorite dishes.
        OsList favoriteDishesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteDishesIndex);
        RealmList<DishesFavoriteEntity> favoriteDishesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteDishes();
        if (favoriteDishesList != null && favoriteDishesList.size() == favoriteDishesOsList.size()) {
            int objectCount = favoriteDishesList.size();
            for (int i = 0; i < objectCount; i++) {
                DishesFavoriteEntity favoriteDishesItem = favoriteDishesList.get(i);
                Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                if (cacheItemIndexfavoriteDishes == null) {
                    cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteDishesItem, cache);
                }
                favoriteDishesOsList.setRow(i, cacheItemIndexfavoriteDishes);
            }
        } else {
            favoriteDishesOsList.removeAll();
            if (favoriteDishesList != null) {
                for (DishesFavoriteEntity favoriteDishesItem : favoriteDishesList) {
                    Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                    if (cacheItemIndexfavoriteDishes == null) {
                        cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteDishesItem, cache);
                    }
                    favoriteDishesOsList.addRow(cacheItemIndexfavoriteDishes);
                }
            }
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableCashbackBalanceIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$availableCashbackBalance(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to every UserState in the iterator, skipping
     * ones already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserState.class);
        long tableNativePtr = table.getNativePtr();
        UserStateColumnInfo columnInfo = (UserStateColumnInfo) realm.getSchema().getColumnInfo(UserState.class);
        long pkColumnIndex = columnInfo.unreadNotificationsCountIndex;
        UserState object = null;
        while (objects.hasNext()) {
            object = (UserState) objects.next();
            // Cached objects were handled earlier in this call or by an outer caller and are not
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$unreadNotificationsCount();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$unreadNotificationsCount());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeOrdersCountIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$activeOrdersCount(), false);

                // Lists are reconciled just as in the single-object form: same length overwrites
                // in place, otherwise clear and refill.
                OsList favoriteCompaniesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCompaniesIndex);
                RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteCompanies();
                if (favoriteCompaniesList != null && favoriteCompaniesList.size() == favoriteCompaniesOsList.size()) {
                    int objectCount = favoriteCompaniesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RestaurantFavoriteEntity favoriteCompaniesItem = favoriteCompaniesList.get(i);
                        Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                        if (cacheItemIndexfavoriteCompanies == null) {
                            cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteCompaniesItem, cache);
                        }
                        favoriteCompaniesOsList.setRow(i, cacheItemIndexfavoriteCompanies);
                    }
                } else {
                    favoriteCompaniesOsList.removeAll();
                    if (favoriteCompaniesList != null) {
                        for (RestaurantFavoriteEntity favoriteCompaniesItem : favoriteCompaniesList) {
                            Long cacheItemIndexfavoriteCompanies = cache.get(favoriteCompaniesItem);
                            if (cacheItemIndexfavoriteCompanies == null) {
                                cacheItemIndexfavoriteCompanies = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteCompaniesItem, cache);
                            }
                            favoriteCompaniesOsList.addRow(cacheItemIndexfavoriteCompanies);
                        }
                    }
                }

                OsList favoriteDishesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteDishesIndex);
                RealmList<DishesFavoriteEntity> favoriteDishesList = ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface) object).realmGet$favoriteDishes();
                if (favoriteDishesList != null && favoriteDishesList.size() == favoriteDishesOsList.size()) {
                    int objectCount = favoriteDishesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DishesFavoriteEntity favoriteDishesItem = favoriteDishesList.get(i);
                        Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                        if (cacheItemIndexfavoriteDishes == null) {
                            cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteDishesItem, cache);
                        }
                        favoriteDishesOsList.setRow(i, cacheItemIndexfavoriteDishes);
                    }
                } else {
                    favoriteDishesOsList.removeAll();
                    if (favoriteDishesList != null) {
                        for (DishesFavoriteEntity favoriteDishesItem : favoriteDishesList) {
                            Long cacheItemIndexfavoriteDishes = cache.get(favoriteDishesItem);
                            if (cacheItemIndexfavoriteDishes == null) {
                                cacheItemIndexfavoriteDishes = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.insertOrUpdate(realm, favoriteDishesItem, cache);
                            }
                            favoriteDishesOsList.addRow(cacheItemIndexfavoriteDishes);
                        }
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.availableCashbackBalanceIndex, rowIndex, ((am_mister_misteram_data_model_user_UserStateRealmProxyInterface)object).realmGet$availableCashbackBalance(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed UserState, following links up to maxDepth; the cache
     * keeps one copy per source object and records the smallest depth at which it was built.
     */
    public static UserState createDetachedCopy(UserState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with a null source, the result is null; a list element copied
        // one level too deep becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so the same row reached twice shares
        // one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserState unmanagedObject;
        // First visit: the new copy is cached before its lists are filled, so cycles resolve to
        // it.
        if (cachedObject == null) {
            unmanagedObject = new UserState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier copy made at the same or a shallower depth already has at least as
                // much data and is returned as is.
                return (UserState)cachedObject.object;
            }
            // Reached from a shallower depth than before, so the cached copy is filled again and
            // can now hold deeper links.
            unmanagedObject = (UserState) cachedObject.object;
            // For example, a copy first made at depth 2 and met again at depth 1 has minDepth set
            // to 1 and is refilled.
            cachedObject.minDepth = currentDepth;
        }
        am_mister_misteram_data_model_user_UserStateRealmProxyInterface unmanagedCopy = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) unmanagedObject;
        am_mister_misteram_data_model_user_UserStateRealmProxyInterface realmSource = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) realmObject;
        // Plain fields are copied on every fill, including refills of a cached copy.
        unmanagedCopy.realmSet$unreadNotificationsCount(realmSource.realmGet$unreadNotificationsCount());
        unmanagedCopy.realmSet$activeOrdersCount(realmSource.realmGet$activeOrdersCount());

        // Deep copy of favoriteCompanies
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null instead of copying their elements; with
            // maxDepth 0 both lists come back null.
            unmanagedCopy.realmSet$favoriteCompanies(null);
        } else {
            RealmList<RestaurantFavoriteEntity> managedfavoriteCompaniesList = realmSource.realmGet$favoriteCompanies();
            RealmList<RestaurantFavoriteEntity> unmanagedfavoriteCompaniesList = new RealmList<RestaurantFavoriteEntity>();
            unmanagedCopy.realmSet$favoriteCompanies(unmanagedfavoriteCompaniesList);
            // Children are copied one level deeper, so with maxDepth 1 each list element is copied
            // with its own lists cut off.
            int nextDepth = currentDepth + 1;
            int size = managedfavoriteCompaniesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by the related proxy with the shared cache, and the
                // result is appended even when it is null.
                RestaurantFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.createDetachedCopy(managedfavoriteCompaniesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavoriteCompaniesList.add(item);
            }
        }

        // Deep copy of favoriteDishes
        if (currentDepth == maxDepth) {
            // Same depth rule for the dish list as for the company list.
            unmanagedCopy.realmSet$favoriteDishes(null);
        } else {
            RealmList<DishesFavoriteEntity> managedfavoriteDishesList = realmSource.realmGet$favoriteDishes();
            RealmList<DishesFavoriteEntity> unmanagedfavoriteDishesList = new RealmList<DishesFavoriteEntity>();
            unmanagedCopy.realmSet$favoriteDishes(unmanagedfavoriteDishesList);
            int nextDepth = currentDepth + 1;
            int size = managedfavoriteDishesList.size();
            for (int i = 0; i < size; i++) {
                DishesFavoriteEntity item = io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.createDetachedCopy(managedfavoriteDishesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavoriteDishesList.add(item);
            }
        }
        // The double field is copied after the lists, and the same object placed in the cache is
        // returned.
        unmanagedCopy.realmSet$availableCashbackBalance(realmSource.realmGet$availableCashbackBalance());
        // The returned object is unmanaged; later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites all columns of an existing managed row with values from newObject and returns
     * that same managed object.
     */
    static UserState update(Realm realm, UserStateColumnInfo columnInfo, UserState realmObject, UserState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        am_mister_misteram_data_model_user_UserStateRealmProxyInterface realmObjectTarget = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) realmObject;
        am_mister_misteram_data_model_user_UserStateRealmProxyInterface realmObjectSource = (am_mister_misteram_data_model_user_UserStateRealmProxyInterface) newObject;
        Table table = realm.getTable(UserState.class);
        // Every column, the key included, is gathered in the builder and written by one
        // updateExistingObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.unreadNotificationsCountIndex, realmObjectSource.realmGet$unreadNotificationsCount());
        // The key is added as well; it carries the value used to find this row in copyOrUpdate, so
        // it matches.
        builder.addInteger(columnInfo.activeOrdersCountIndex, realmObjectSource.realmGet$activeOrdersCount());

        // Add object/objectlist references, if any
        RealmList<RestaurantFavoriteEntity> favoriteCompaniesList = realmObjectSource.realmGet$favoriteCompanies();
        // A null source list still writes an empty list below, clearing the stored links.
        if (favoriteCompaniesList != null) {
            RealmList<RestaurantFavoriteEntity> favoriteCompaniesManagedCopy = new RealmList<RestaurantFavoriteEntity>();
            for (int i = 0; i < favoriteCompaniesList.size(); i++) {
                RestaurantFavoriteEntity favoriteCompaniesItem = favoriteCompaniesList.get(i);
                RestaurantFavoriteEntity cachefavoriteCompanies = (RestaurantFavoriteEntity) cache.get(favoriteCompaniesItem);
                if (cachefavoriteCompanies != null) {
                    favoriteCompaniesManagedCopy.add(cachefavoriteCompanies);
                } else {
                    // Uncached elements are copied or updated with update forced to true, so
                    // linked objects with known keys are refreshed too.
                    favoriteCompaniesManagedCopy.add(io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.copyOrUpdate(realm, (io.realm.am_mister_misteram_data_model_user_RestaurantFavoriteEntityRealmProxy.RestaurantFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantFavoriteEntity.class), favoriteCompaniesItem, true, cache, flags));
                }
            }
            // The built list of managed elements replaces the stored list for this column.
            builder.addObjectList(columnInfo.favoriteCompaniesIndex, favoriteCompaniesManagedCopy);
        } else {
            // A null source becomes an empty list, so update clears links rather than keeping old
            // ones.
            builder.addObjectList(columnInfo.favoriteCompaniesIndex, new RealmList<RestaurantFavoriteEntity>());
        }

        RealmList<DishesFavoriteEntity> favoriteDishesList = realmObjectSource.realmGet$favoriteDishes();
        if (favoriteDishesList != null) {
            RealmList<DishesFavoriteEntity> favoriteDishesManagedCopy = new RealmList<DishesFavoriteEntity>();
            for (int i = 0; i < favoriteDishesList.size(); i++) {
                DishesFavoriteEntity favoriteDishesItem = favoriteDishesList.get(i);
                DishesFavoriteEntity cachefavoriteDishes = (DishesFavoriteEntity) cache.get(favoriteDishesItem);
                if (cachefavoriteDishes != null) {
                    favoriteDishesManagedCopy.add(cachefavoriteDishes);
                } else {
                    favoriteDishesManagedCopy.add(io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.copyOrUpdate(realm, (io.realm.am_mister_misteram_data_model_user_DishesFavoriteEntityRealmProxy.DishesFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(DishesFavoriteEntity.class), favoriteDishesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.favoriteDishesIndex, favoriteDishesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.favoriteDishesIndex, new RealmList<DishesFavoriteEntity>());
        }
        // The double column is added last, before the single write below.
        builder.addDouble(columnInfo.availableCashbackBalanceIndex, realmObjectSource.realmGet$availableCashbackBalance());
        // Writes the gathered values to the row whose key is in the builder.
        builder.updateExistingObject();
        // The original managed object is returned; its getters now show the new values.
        return realmObject;
    }

    /**
     * Describes the row field by field, showing each list only by its size, for example UserState
     * =
     * proxy[{unreadNotificationsCount:3},{activeOrdersCount:1},{favoriteCompanies:RealmList<RestaurantFavoriteEntity>[2]},...].
     */
    @Override
    public String toString() {
        // Deleted or closed objects print a fixed text instead of reading columns that cannot be
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserState = proxy[");
        stringBuilder.append("{unreadNotificationsCount:");
        stringBuilder.append(realmGet$unreadNotificationsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeOrdersCount:");
        stringBuilder.append(realmGet$activeOrdersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteCompanies:");
        // Only the size is read, so elements are not loaded just to print the object.
        stringBuilder.append("RealmList<RestaurantFavoriteEntity>[").append(realmGet$favoriteCompanies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteDishes:");
        stringBuilder.append("RealmList<DishesFavoriteEntity>[").append(realmGet$favoriteDishes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableCashbackBalance:");
        stringBuilder.append(realmGet$availableCashbackBalance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so other code, such as copyOrUpdate and insert, can reach this object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, so two proxies for the same row hash
     * alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing: each part is folded in after multiplying the running result
        // by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded from 64 to 32 bits by XOR of its halves; index 5 adds 5, while
        // index 4294967297 (two to the 32 plus one) gives 1 XOR 1 and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an unmanaged UserState never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        am_mister_misteram_data_model_user_UserStateRealmProxy aUserState = (am_mister_misteram_data_model_user_UserStateRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserState.proxyState.getRealm$realm().getPath();
        // Null paths compare equal only to null; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserState.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aUserState.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Exposes the schema class name as a constant for code that needs it without loading the
     * proxy's schema.
     */
    public static final class ClassNameHelper {
        /**
         * Must equal the name used in createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UserState";
    }
}
