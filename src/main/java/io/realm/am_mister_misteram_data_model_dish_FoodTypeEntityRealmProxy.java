/*
 * Maps FoodTypeEntity onto a Realm table with four nullable integer columns, and gives it a
 * managed form whose accessors read and write a database row instead of Java fields.
 * FoodTypeEntityColumnInfo looks up each column's index by name once. A proxy gets that info, its
 * realm and its row from the thread-local object context in realm$injectObjectContext;
 * newProxyInstance fills that context just before construction and clears it after. Static helpers
 * bring data in from JSON, from other objects through an OsObjectBuilder, or by writing native
 * rows directly, and createDetachedCopy copies a row back out to a plain object. Proxy identity is
 * the realm path, table name and row index, not the field values.
 */
package io.realm;

import am.mister.misteram.data.model.dish.FoodTypeEntity;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of FoodTypeEntity: every realmGet$/realmSet$ call goes through proxyState to a
 * row, so an instance is only usable once it is bound to a realm and a row.
 */
public class am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy extends am.mister.misteram.data.model.dish.FoodTypeEntity
    implements RealmObjectProxy, am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface {

    /**
     * Caches, per field, the index of its column in the "FoodTypeEntity" table, so accessors and
     * writers address columns by number rather than looking names up on every access.
     */
    static final class FoodTypeEntityColumnInfo extends ColumnInfo {
        long foodTypeWeightIndex;
        long foodTypeAcuteIndex;
        long foodTypeLeanIndex;
        long foodTypeVegetarianIndex;
        /**
         * Highest column index in the table; copy passes it to OsObjectBuilder to size the
         * builder.
         */
        long maxColumnIndexValue;

        FoodTypeEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below, one per persisted
            // field.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FoodTypeEntity");
            // The Java field name and the internal column name are the same string for every field
            // here, so a lookup by either name resolves to the same index.
            this.foodTypeWeightIndex = addColumnDetails("foodTypeWeight", "foodTypeWeight", objectSchemaInfo);
            this.foodTypeAcuteIndex = addColumnDetails("foodTypeAcute", "foodTypeAcute", objectSchemaInfo);
            this.foodTypeLeanIndex = addColumnDetails("foodTypeLean", "foodTypeLean", objectSchemaInfo);
            this.foodTypeVegetarianIndex = addColumnDetails("foodTypeVegetarian", "foodTypeVegetarian", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to ColumnInfo, and the
         * indices are then copied over so both instances resolve the same columns.
         */
        FoodTypeEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FoodTypeEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FoodTypeEntityColumnInfo src = (FoodTypeEntityColumnInfo) rawSrc;
            final FoodTypeEntityColumnInfo dst = (FoodTypeEntityColumnInfo) rawDst;
            dst.foodTypeWeightIndex = src.foodTypeWeightIndex;
            dst.foodTypeAcuteIndex = src.foodTypeAcuteIndex;
            dst.foodTypeLeanIndex = src.foodTypeLeanIndex;
            dst.foodTypeVegetarianIndex = src.foodTypeVegetarianIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private FoodTypeEntityColumnInfo columnInfo;
    private ProxyState<am.mister.misteram.data.model.dish.FoodTypeEntity> proxyState;

    am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that call must already have
        // run for this line not to fail with a NullPointerException; after it, setters stop
        // treating writes as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance: a later call keeps the first realm, row
        // and column info.
        if (proxyState != null) {
            return;
        }

        // The context is per thread; newProxyInstance sets it right before constructing a proxy,
        // so the realm, row, column info and default-value flag read here are the ones that call
        // chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FoodTypeEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$foodTypeWeight() {
        // Lets the realm refuse the read if it is closed or otherwise invalid, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getLong has no way to express null; a stored null comes back as
        // null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.foodTypeWeightIndex)) {
            return null;
        }
        // The column holds a long; the cast narrows it back to the int type the setters accept.
        return (int) proxyState.getRow$realm().getLong(columnInfo.foodTypeWeightIndex);
    }

    @Override
    public void realmSet$foodTypeWeight(Integer value) {
        // While the proxy is still being built, a write counts as a default value: it is dropped
        // unless the context allowed defaults, and otherwise goes through the table with the
        // default flag set to true. newProxyInstance passes false, so such writes are dropped on
        // that path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foodTypeWeightIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.foodTypeWeightIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path once construction is finished: validity check, then a direct write to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The column is nullable, so null is stored as a real null, not as 0.
            proxyState.getRow$realm().setNull(columnInfo.foodTypeWeightIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.foodTypeWeightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$foodTypeAcute() {
        // Same validity check and null handling as foodTypeWeight, against the foodTypeAcute
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.foodTypeAcuteIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.foodTypeAcuteIndex);
    }

    @Override
    public void realmSet$foodTypeAcute(Integer value) {
        // Default-value rule during construction matches realmSet$foodTypeWeight.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foodTypeAcuteIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.foodTypeAcuteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.foodTypeAcuteIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.foodTypeAcuteIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$foodTypeLean() {
        // Reads the foodTypeLean column; a stored null maps to null, any other value to an int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.foodTypeLeanIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.foodTypeLeanIndex);
    }

    @Override
    public void realmSet$foodTypeLean(Integer value) {
        // Construction-time writes follow the same default-value rule as the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foodTypeLeanIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.foodTypeLeanIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.foodTypeLeanIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.foodTypeLeanIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$foodTypeVegetarian() {
        // Reads the foodTypeVegetarian column, the last of the four integer fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.foodTypeVegetarianIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.foodTypeVegetarianIndex);
    }

    @Override
    public void realmSet$foodTypeVegetarian(Integer value) {
        // Construction-time writes here also depend on the context's default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foodTypeVegetarianIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.foodTypeVegetarianIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.foodTypeVegetarianIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.foodTypeVegetarianIndex, value);
        }
    }

    /**
     * Declares the schema this class expects: the class name "FoodTypeEntity", 4 persisted
     * properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FoodTypeEntity", 4, 0);
        // The three false flags mean not a primary key, not indexed and not required, so each
        // column accepts null, matching the null handling in the accessors.
        builder.addPersistedProperty("foodTypeWeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("foodTypeAcute", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("foodTypeLean", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("foodTypeVegetarian", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info against the given schema on each call; nothing is cached here.
     */
    public static FoodTypeEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FoodTypeEntityColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first, accepting default values and excluding no fields, and then
     * sets only the keys present in the JSON. For {"foodTypeWeight": 3, "foodTypeLean": null},
     * weight becomes 3, lean becomes null, and acute and vegetarian keep whatever the new object
     * started with. Like any managed creation, it needs the realm to be in a write transaction.
     */
    public static am.mister.misteram.data.model.dish.FoodTypeEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        am.mister.misteram.data.model.dish.FoodTypeEntity obj = realm.createObjectInternal(am.mister.misteram.data.model.dish.FoodTypeEntity.class, true, excludeFields);
        final am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) obj;
        if (json.has("foodTypeWeight")) {
            // An explicit JSON null is written as null; a missing key skips the setter entirely.
            if (json.isNull("foodTypeWeight")) {
                objProxy.realmSet$foodTypeWeight(null);
            } else {
                // getInt truncates a fractional number toward zero, so 2.7 is stored as 2, and
                // throws JSONException for a value it cannot read as a number.
                objProxy.realmSet$foodTypeWeight((int) json.getInt("foodTypeWeight"));
            }
        }
        if (json.has("foodTypeAcute")) {
            if (json.isNull("foodTypeAcute")) {
                objProxy.realmSet$foodTypeAcute(null);
            } else {
                objProxy.realmSet$foodTypeAcute((int) json.getInt("foodTypeAcute"));
            }
        }
        if (json.has("foodTypeLean")) {
            if (json.isNull("foodTypeLean")) {
                objProxy.realmSet$foodTypeLean(null);
            } else {
                objProxy.realmSet$foodTypeLean((int) json.getInt("foodTypeLean"));
            }
        }
        if (json.has("foodTypeVegetarian")) {
            if (json.isNull("foodTypeVegetarian")) {
                objProxy.realmSet$foodTypeVegetarian(null);
            } else {
                objProxy.realmSet$foodTypeVegetarian((int) json.getInt("foodTypeVegetarian"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static am.mister.misteram.data.model.dish.FoodTypeEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        am.mister.misteram.data.model.dish.FoodTypeEntity obj = new am.mister.misteram.data.model.dish.FoodTypeEntity();
        final am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; the loop then reads name
        // and value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("foodTypeWeight")) {
                // nextInt throws if the value is not a number that fits exactly in an int, so 2.5
                // fails here rather than being truncated as it is in the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$foodTypeWeight((int) reader.nextInt());
                } else {
                    // The null token still has to be consumed before the next nextName call,
                    // otherwise the reader would be left on the value.
                    reader.skipValue();
                    objProxy.realmSet$foodTypeWeight(null);
                }
            } else if (name.equals("foodTypeAcute")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$foodTypeAcute((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$foodTypeAcute(null);
                }
            } else if (name.equals("foodTypeLean")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$foodTypeLean((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$foodTypeLean(null);
                }
            } else if (name.equals("foodTypeVegetarian")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$foodTypeVegetarian((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$foodTypeVegetarian(null);
                }
            } else {
                // Skips the whole value of an unknown key, including any nested object or array,
                // keeping the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persists the filled object and returns the managed copy, not the unmanaged one built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context must hold the realm, row and
     * column info while the constructor runs, because injection reads them from there. Passing
     * false for defaults means any default-value writes during construction are dropped rather
     * than overwriting the row.
     */
    private static am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(am.mister.misteram.data.model.dish.FoodTypeEntity.class), false, Collections.<String> emptyList());
        am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy obj = new am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy();
        // Cleared straight after construction so that a later proxy on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object as it is if it is already managed by a realm with the same path. If it is
     * managed on another thread, an IllegalArgumentException is thrown. If it belongs to a
     * different realm file on this thread, it falls through and is copied. The cache maps each
     * source object to its copy, so a source met twice in one operation yields one row.
     */
    public static am.mister.misteram.data.model.dish.FoodTypeEntity copyOrUpdate(Realm realm, FoodTypeEntityColumnInfo columnInfo, am.mister.misteram.data.model.dish.FoodTypeEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied during the current operation, so that copy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (am.mister.misteram.data.model.dish.FoodTypeEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the four values through the interface getters, so the source can be managed or
     * unmanaged. It writes them into a new row in one builder call, wraps that row in a proxy and
     * records the pair in the cache.
     */
    public static am.mister.misteram.data.model.dish.FoodTypeEntity copy(Realm realm, FoodTypeEntityColumnInfo columnInfo, am.mister.misteram.data.model.dish.FoodTypeEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (am.mister.misteram.data.model.dish.FoodTypeEntity) cachedRealmObject;
        } else {
            am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface realmObjectSource = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) newObject;
            Table table = realm.getTable(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
            // The builder is sized by the table's highest column index, and the import flags are
            // passed through to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            builder.addInteger(columnInfo.foodTypeWeightIndex, realmObjectSource.realmGet$foodTypeWeight());
            builder.addInteger(columnInfo.foodTypeAcuteIndex, realmObjectSource.realmGet$foodTypeAcute());
            builder.addInteger(columnInfo.foodTypeLeanIndex, realmObjectSource.realmGet$foodTypeLean());
            builder.addInteger(columnInfo.foodTypeVegetarianIndex, realmObjectSource.realmGet$foodTypeVegetarian());

            // createNewObject creates the row with the four values already set; newProxyInstance
            // then binds a proxy to it.
            am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded after creation so that later lookups of the same source within this
            // operation return this copy.
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes an object straight into a native row without creating a proxy, and returns the row
     * index. An object already managed by this realm path is left alone and its existing index is
     * returned. Otherwise a new row is always created. Only non-null fields are written, so a null
     * field keeps the new row's initial value.
     */
    public static long insert(Realm realm, am.mister.misteram.data.model.dish.FoodTypeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        FoodTypeEntityColumnInfo columnInfo = (FoodTypeEntityColumnInfo) realm.getSchema().getColumnInfo(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached before its fields are written, mapping it to the new row index for
        // the caller.
        cache.put(object, rowIndex);
        Integer realmGet$foodTypeWeight = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeWeight();
        if (realmGet$foodTypeWeight != null) {
            // The final false marks this as an ordinary value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, (long)realmGet$foodTypeWeight, false);
        }
        Integer realmGet$foodTypeAcute = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeAcute();
        if (realmGet$foodTypeAcute != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, (long)realmGet$foodTypeAcute, false);
        }
        Integer realmGet$foodTypeLean = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeLean();
        if (realmGet$foodTypeLean != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, (long)realmGet$foodTypeLean, false);
        }
        Integer realmGet$foodTypeVegetarian = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeVegetarian();
        if (realmGet$foodTypeVegetarian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, (long)realmGet$foodTypeVegetarian, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table and column info once for the whole iterator.
     * Objects already in the cache are skipped, so for the sequence [a, a, b] only two rows are
     * created, one for a and one for b.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        FoodTypeEntityColumnInfo columnInfo = (FoodTypeEntityColumnInfo) realm.getSchema().getColumnInfo(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        am.mister.misteram.data.model.dish.FoodTypeEntity object = null;
        while (objects.hasNext()) {
            // Every element must be a FoodTypeEntity; the cast throws ClassCastException for any
            // other model type.
            object = (am.mister.misteram.data.model.dish.FoodTypeEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this realm keep their existing row; only the
                    // mapping is recorded, and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$foodTypeWeight = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeWeight();
                if (realmGet$foodTypeWeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, (long)realmGet$foodTypeWeight, false);
                }
                Integer realmGet$foodTypeAcute = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeAcute();
                if (realmGet$foodTypeAcute != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, (long)realmGet$foodTypeAcute, false);
                }
                Integer realmGet$foodTypeLean = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeLean();
                if (realmGet$foodTypeLean != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, (long)realmGet$foodTypeLean, false);
                }
                Integer realmGet$foodTypeVegetarian = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeVegetarian();
                if (realmGet$foodTypeVegetarian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, (long)realmGet$foodTypeVegetarian, false);
                }
            }
        }
    }

    /**
     * Same as the single-object insert except that null fields are written as explicit nulls. Each
     * object that this realm does not already manage still gets a brand-new row, because nothing
     * here looks up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, am.mister.misteram.data.model.dish.FoodTypeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        FoodTypeEntityColumnInfo columnInfo = (FoodTypeEntityColumnInfo) realm.getSchema().getColumnInfo(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$foodTypeWeight = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeWeight();
        if (realmGet$foodTypeWeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, (long)realmGet$foodTypeWeight, false);
        } else {
            // Writing null explicitly makes the stored value match the source even when the field
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, false);
        }
        Integer realmGet$foodTypeAcute = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeAcute();
        if (realmGet$foodTypeAcute != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, (long)realmGet$foodTypeAcute, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, false);
        }
        Integer realmGet$foodTypeLean = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeLean();
        if (realmGet$foodTypeLean != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, (long)realmGet$foodTypeLean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, false);
        }
        Integer realmGet$foodTypeVegetarian = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeVegetarian();
        if (realmGet$foodTypeVegetarian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, (long)realmGet$foodTypeVegetarian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeats and of objects
     * already managed by this realm as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        FoodTypeEntityColumnInfo columnInfo = (FoodTypeEntityColumnInfo) realm.getSchema().getColumnInfo(am.mister.misteram.data.model.dish.FoodTypeEntity.class);
        am.mister.misteram.data.model.dish.FoodTypeEntity object = null;
        while (objects.hasNext()) {
            object = (am.mister.misteram.data.model.dish.FoodTypeEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$foodTypeWeight = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeWeight();
                if (realmGet$foodTypeWeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, (long)realmGet$foodTypeWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeWeightIndex, rowIndex, false);
                }
                Integer realmGet$foodTypeAcute = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeAcute();
                if (realmGet$foodTypeAcute != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, (long)realmGet$foodTypeAcute, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeAcuteIndex, rowIndex, false);
                }
                Integer realmGet$foodTypeLean = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeLean();
                if (realmGet$foodTypeLean != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, (long)realmGet$foodTypeLean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeLeanIndex, rowIndex, false);
                }
                Integer realmGet$foodTypeVegetarian = ((am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) object).realmGet$foodTypeVegetarian();
                if (realmGet$foodTypeVegetarian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, (long)realmGet$foodTypeVegetarian, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.foodTypeVegetarianIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain FoodTypeEntity. It returns null when the object is
     * null or when currentDepth is past maxDepth: with maxDepth 0, depth 0 copies and depth 1
     * returns null. The cache records the lowest depth at which each object has been reached.
     */
    public static am.mister.misteram.data.model.dish.FoodTypeEntity createDetachedCopy(am.mister.misteram.data.model.dish.FoodTypeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        am.mister.misteram.data.model.dish.FoodTypeEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new am.mister.misteram.data.model.dish.FoodTypeEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (am.mister.misteram.data.model.dish.FoodTypeEntity)cachedObject.object;
            }
            unmanagedObject = (am.mister.misteram.data.model.dish.FoodTypeEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface unmanagedCopy = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) unmanagedObject;
        am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface realmSource = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxyInterface) realmObject;
        // All four fields are plain integers, so copying them needs no recursion and does not use
        // the depth arguments.
        unmanagedCopy.realmSet$foodTypeWeight(realmSource.realmGet$foodTypeWeight());
        unmanagedCopy.realmSet$foodTypeAcute(realmSource.realmGet$foodTypeAcute());
        unmanagedCopy.realmSet$foodTypeLean(realmSource.realmGet$foodTypeLean());
        unmanagedCopy.realmSet$foodTypeVegetarian(realmSource.realmGet$foodTypeVegetarian());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or realm is no longer valid prints this fixed text instead of reading
        // any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, FoodTypeEntity =
        // proxy[{foodTypeWeight:3},{foodTypeAcute:null},{foodTypeLean:0},{foodTypeVegetarian:1}],
        // calling each getter twice: once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("FoodTypeEntity = proxy[");
        stringBuilder.append("{foodTypeWeight:");
        stringBuilder.append(realmGet$foodTypeWeight() != null ? realmGet$foodTypeWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodTypeAcute:");
        stringBuilder.append(realmGet$foodTypeAcute() != null ? realmGet$foodTypeAcute() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodTypeLean:");
        stringBuilder.append(realmGet$foodTypeLean() != null ? realmGet$foodTypeLean() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodTypeVegetarian:");
        stringBuilder.append(realmGet$foodTypeVegetarian() != null ? realmGet$foodTypeVegetarian() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies get equal hashes. The
     * 64-bit row index is folded by XOR-ing its high half into its low half; row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a proxy never equals a plain FoodTypeEntity, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy aFoodTypeEntity = (am_mister_misteram_data_model_dish_FoodTypeEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFoodTypeEntity.proxyState.getRealm$realm().getPath();
        // Two proxies for the same row index in different realm files are not equal; this path
        // check tells them apart.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFoodTypeEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies that are distinct Java objects but point to the same row of the same table and
        // file compare equal.
        if (proxyState.getRow$realm().getIndex() != aFoodTypeEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema lookups and the object schema builder above.
     */
    public static String getSimpleClassName() {
        return "FoodTypeEntity";
    }

    /**
     * Holds the internal table name as a constant, the same "FoodTypeEntity" string used for
     * schema lookups in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FoodTypeEntity";
    }

}
