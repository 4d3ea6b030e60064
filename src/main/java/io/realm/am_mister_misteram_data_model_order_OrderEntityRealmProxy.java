/*
 * Maps OrderEntity objects onto rows of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one column through the ProxyState's Row, using column indexes held in
 * OrderEntityColumnInfo. Static entry points bring data into the table from JSON objects, JSON
 * streams, unmanaged objects (copy, copyOrUpdate, update) and bulk insert/insertOrUpdate, and
 * createDetachedCopy turns managed rows back into plain objects. The six link columns hand their
 * targets to the matching proxies of those types, and an identity cache keyed by source object
 * makes shared or cyclic references resolve to one row. A proxy is constructed only after a static
 * method loads BaseRealm's object context with a realm, row and column info;
 * realm$injectObjectContext reads that context once, and the constructor then marks construction
 * finished.
 */
package io.realm;

import am.mister.misteram.data.model.RestaurantShortEntity;
import am.mister.misteram.data.model.order.OrderEntity;
import am.mister.misteram.data.model.order.VideoStreamDataEntity;
import am.mister.misteram.data.model.order.VideoStreamPopupData;
import am.mister.misteram.data.model.order.review.ReviewDataEntity;
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity;
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends OrderEntity so a managed row can be returned wherever an OrderEntity is expected, with
 * every accessor reading the row instead of a Java field. The static methods cast both plain and
 * managed objects to the accessor interface, so one code path can read either kind.
 */
public class am_mister_misteram_data_model_order_OrderEntityRealmProxy extends OrderEntity implements RealmObjectProxy, am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface {

    /**
     * Caches the column index of each of the 25 persisted properties for one schema, so accessors
     * address cells by number instead of looking names up on every access. An instance is filled
     * from a schema once and afterwards only duplicated through copy.
     */
    static final class OrderEntityColumnInfo extends ColumnInfo {
        /**
         * Index of the int primary key column; the JSON, copy and insert paths also read it as
         * pkColumnIndex for lookups by id.
         */
        long idIndex;
        /**
         * Index of the link column to a RestaurantShortEntity row; the five other object-typed
         * fields below are link columns as well, all nullable.
         */
        long restaurantIndex;
        long priceIndex;
        long activeIndex;
        long numberIndex;
        long paymentTypeIndex;
        long paymentTypeTextIndex;
        long paymentUrlIndex;
        long statusIndex;
        long statusTextIndex;
        long timeLeftIndex;
        long timeLeftTokenIndex;
        long timeRunOutTokenIndex;
        long isShowReviewDataIndex;
        long reviewDataIndex;
        long isShowCourierRouteIndex;
        long courierRouteDataIndex;
        long isShowVideoStreamDataIndex;
        long videoStreamDataIndex;
        long cityNameIndex;
        long madeInDateIndex;
        long onlinePaymentDataEntityIndex;
        long isShowVideoStreamUpcomingPopupDataIndex;
        long videoStreamPopupDataIndex;
        long receivingCashbackAmountIndex;
        /**
         * Highest column index in the table's schema, read from the same OsObjectSchemaInfo as the
         * other indexes; copy and update pass it to each OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Reads every index from the given schema, so the values match the table actually present
         * in that Realm file rather than the expected layout.
         */
        OrderEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the 25 column details added below; the number has to track the
            // property count here and in createExpectedObjectSchemaInfo.
            super(25);
            // Looks the class up by its stored name, the same string getSimpleClassName and
            // ClassNameHelper return; a mismatch would fail to find the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderEntity");
            // Each call registers the Java field name and the stored column name, identical for
            // every property here, and returns that column's index in this schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.restaurantIndex = addColumnDetails("restaurant", "restaurant", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.paymentTypeTextIndex = addColumnDetails("paymentTypeText", "paymentTypeText", objectSchemaInfo);
            this.paymentUrlIndex = addColumnDetails("paymentUrl", "paymentUrl", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.statusTextIndex = addColumnDetails("statusText", "statusText", objectSchemaInfo);
            this.timeLeftIndex = addColumnDetails("timeLeft", "timeLeft", objectSchemaInfo);
            this.timeLeftTokenIndex = addColumnDetails("timeLeftToken", "timeLeftToken", objectSchemaInfo);
            this.timeRunOutTokenIndex = addColumnDetails("timeRunOutToken", "timeRunOutToken", objectSchemaInfo);
            this.isShowReviewDataIndex = addColumnDetails("isShowReviewData", "isShowReviewData", objectSchemaInfo);
            this.reviewDataIndex = addColumnDetails("reviewData", "reviewData", objectSchemaInfo);
            this.isShowCourierRouteIndex = addColumnDetails("isShowCourierRoute", "isShowCourierRoute", objectSchemaInfo);
            this.courierRouteDataIndex = addColumnDetails("courierRouteData", "courierRouteData", objectSchemaInfo);
            this.isShowVideoStreamDataIndex = addColumnDetails("isShowVideoStreamData", "isShowVideoStreamData", objectSchemaInfo);
            this.videoStreamDataIndex = addColumnDetails("videoStreamData", "videoStreamData", objectSchemaInfo);
            this.cityNameIndex = addColumnDetails("cityName", "cityName", objectSchemaInfo);
            this.madeInDateIndex = addColumnDetails("madeInDate", "madeInDate", objectSchemaInfo);
            this.onlinePaymentDataEntityIndex = addColumnDetails("onlinePaymentDataEntity", "onlinePaymentDataEntity", objectSchemaInfo);
            this.isShowVideoStreamUpcomingPopupDataIndex = addColumnDetails("isShowVideoStreamUpcomingPopupData", "isShowVideoStreamUpcomingPopupData", objectSchemaInfo);
            this.videoStreamPopupDataIndex = addColumnDetails("videoStreamPopupData", "videoStreamPopupData", objectSchemaInfo);
            this.receivingCashbackAmountIndex = addColumnDetails("receivingCashbackAmount", "receivingCashbackAmount", objectSchemaInfo);
            // Taken after all columns are registered; it does not depend on the order of the
            // addColumnDetails calls.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Duplicates an existing column info with the given mutability: the superclass constructor
         * handles the base state, and copy(src, this) then transfers the 26 long fields this
         * subclass adds.
         */
        OrderEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Builds the duplicate through the copy constructor, so callers holding a plain ColumnInfo
         * still receive an OrderEntityColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderEntityColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in the destination with the source's values.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side belongs to another model class,
            // so only OrderEntity column infos can be paired here.
            final OrderEntityColumnInfo src = (OrderEntityColumnInfo) rawSrc;
            final OrderEntityColumnInfo dst = (OrderEntityColumnInfo) rawDst;
            // Every field has to be copied; one that is left out keeps its default of 0 in the
            // destination and then points at whichever column has index 0.
            dst.idIndex = src.idIndex;
            dst.restaurantIndex = src.restaurantIndex;
            dst.priceIndex = src.priceIndex;
            dst.activeIndex = src.activeIndex;
            dst.numberIndex = src.numberIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.paymentTypeTextIndex = src.paymentTypeTextIndex;
            dst.paymentUrlIndex = src.paymentUrlIndex;
            dst.statusIndex = src.statusIndex;
            dst.statusTextIndex = src.statusTextIndex;
            dst.timeLeftIndex = src.timeLeftIndex;
            dst.timeLeftTokenIndex = src.timeLeftTokenIndex;
            dst.timeRunOutTokenIndex = src.timeRunOutTokenIndex;
            dst.isShowReviewDataIndex = src.isShowReviewDataIndex;
            dst.reviewDataIndex = src.reviewDataIndex;
            dst.isShowCourierRouteIndex = src.isShowCourierRouteIndex;
            dst.courierRouteDataIndex = src.courierRouteDataIndex;
            dst.isShowVideoStreamDataIndex = src.isShowVideoStreamDataIndex;
            dst.videoStreamDataIndex = src.videoStreamDataIndex;
            dst.cityNameIndex = src.cityNameIndex;
            dst.madeInDateIndex = src.madeInDateIndex;
            dst.onlinePaymentDataEntityIndex = src.onlinePaymentDataEntityIndex;
            dst.isShowVideoStreamUpcomingPopupDataIndex = src.isShowVideoStreamUpcomingPopupDataIndex;
            dst.videoStreamPopupDataIndex = src.videoStreamPopupDataIndex;
            dst.receivingCashbackAmountIndex = src.receivingCashbackAmountIndex;
            // maxColumnIndexValue is copied along with the indexes so a duplicate sizes its
            // builders exactly like the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the object context; every accessor dereferences
     * it, so none may run before injection.
     */
    private OrderEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * which also treats a non-null value as already injected.
     */
    private ProxyState<OrderEntity> proxyState;
    /**
     * Built once when the class is loaded and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it
     * before this body runs. Marking construction finished switches every setter from the
     * default-value path to the normal managed-write path.
     */
    am_mister_misteram_data_model_order_OrderEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the accept-defaults flag and the excluded field names from
     * the object context that a static factory filled just before construction. The null check
     * makes later calls no-ops, so the first context seen stays bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The factories clear this context as soon as the constructor returns, so it must be read
        // here and cannot be consulted later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context was loaded with column info for another model class.
        this.columnInfo = (OrderEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-defaults flag and the exclusion list are only consulted by setters while
        // construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable, then narrows the stored long to int. Ids written through
     * this class come from int values, so nothing is lost; a stored 4294967297 would read back as
     * 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is write-once. During construction the OrderEntity default is dropped,
     * because the row already holds the key it was created with; on a finished proxy every call
     * throws RealmException.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a Realm that can no longer be used reports that state
        // instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise wraps the linked row index as a managed
     * RestaurantShortEntity. The false argument and empty list mean that proxy is built without
     * accepting defaults and without excluded fields.
     */
    public RestaurantShortEntity realmGet$restaurant() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.restaurantIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RestaurantShortEntity.class, proxyState.getRow$realm().getLink(columnInfo.restaurantIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths. While the proxy is still being constructed, this receives the OrderEntity default
     * for the field and may store it; afterwards it is a normal managed write. A null value clears
     * the link on either path.
     */
    public void realmSet$restaurant(RestaurantShortEntity value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, as it does for proxies bound to rows that already
            // exist, the default is dropped so the stored link is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields that the incoming JSON supplies are excluded, so their default values
            // are not copied into the Realm only to be replaced a moment later.
            if (proxyState.getExcludeFields$realm().contains("restaurant")) {
                return;
            }
            // An unmanaged default has to become a row before it can be linked, so it is copied
            // into the Realm here; the cast means this path expects a typed Realm instance.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                RestaurantShortEntity linkedObject = (RestaurantShortEntity) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.restaurantIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with a trailing true, which marks the link as a default
                // value rather than an explicit set.
                row.getTable().setLink(columnInfo.restaurantIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Managed-write path: unlike the construction path, an unmanaged value is not copied here;
        // it goes straight to checkValidObject before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.restaurantIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target's row index, which is why value must be a proxy; the cast relies on
        // checkValidObject having accepted it.
        proxyState.getRow$realm().setLink(columnInfo.restaurantIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable double column: an empty cell is tested first and reads as null rather than 0.0, so
     * callers must handle a null Double.
     */
    @SuppressWarnings("cast")
    public Double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    /**
     * Null clears the cell and any other value is unboxed; on the construction path the trailing
     * true marks the write as a default.
     */
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built on existing rows refuse defaults, so a price already stored survives
            // the proxy's construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
        }
    }

    /**
     * Nullable boolean with three states: null, true and false. The null test comes first so an
     * empty cell is not read as false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * The null branch runs before unboxing, so passing null clears the column instead of throwing
     * NullPointerException.
     */
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
        }
    }

    /**
     * String columns need no separate null test; a null cell comes back as a null String.
     */
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    /**
     * An empty string is stored as an empty string, not as null; only a null reference clears the
     * cell.
     */
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
        }
    }

    /**
     * Nullable integer stored as a long and narrowed to int on read; a null cell gives null, not
     * 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTypeIndex);
    }

    /**
     * Null is tested before the (long) unboxing cast, which would otherwise throw
     * NullPointerException for a null Integer.
     */
    public void realmSet$paymentType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.paymentTypeIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.paymentTypeIndex, (long) value);
        }
    }

    /**
     * Nullable string column read as stored; no trimming or other conversion happens on either
     * read or write.
     */
    public String realmGet$paymentTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentTypeTextIndex);
    }

    /**
     * Same two-path pattern as the other nullable strings; on construction a refused default
     * leaves the cell as the row already has it.
     */
    public void realmSet$paymentTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentTypeTextIndex, value);
        }
    }

    /**
     * Returns the stored text unchanged; this class never checks that it is well-formed.
     */
    public String realmGet$paymentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentUrlIndex);
    }

    /**
     * Stores whatever string is passed, with null clearing the cell.
     */
    public void realmSet$paymentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paymentUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentUrlIndex, value);
        }
    }

    /**
     * Nullable integer; an empty cell yields null, which keeps "not set" distinct from a stored 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Null and non-null values take separate table calls because a null Integer cannot be widened
     * to long.
     */
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, (long) value);
        }
    }

    /**
     * Nullable string column; null means the cell is empty.
     */
    public String realmGet$statusText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusTextIndex);
    }

    /**
     * During construction a value is written only if the context accepts defaults.
     */
    public void realmSet$statusText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusTextIndex, value);
        }
    }

    /**
     * Required int column, so there is no null check; the stored long is narrowed to int as with
     * id.
     */
    @SuppressWarnings("cast")
    public int realmGet$timeLeft() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeLeftIndex);
    }

    /**
     * A primitive parameter cannot be null, so there is no null branch; during construction the
     * OrderEntity default is still written unless defaults are refused.
     */
    public void realmSet$timeLeft(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeLeftIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeLeftIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    public String realmGet$timeLeftToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeLeftTokenIndex);
    }

    /**
     * A null value clears the cell on both the construction and the managed path.
     */
    public void realmSet$timeLeftToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeLeftTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeLeftTokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeLeftTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeLeftTokenIndex, value);
        }
    }

    /**
     * Nullable string column; returns null when the cell is empty.
     */
    public String realmGet$timeRunOutToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeRunOutTokenIndex);
    }

    /**
     * Same two-path write as the other string columns.
     */
    public void realmSet$timeRunOutToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeRunOutTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeRunOutTokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeRunOutTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeRunOutTokenIndex, value);
        }
    }

    /**
     * Required boolean column; an unset cell cannot exist, so the value is read without a null
     * test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isShowReviewData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowReviewDataIndex);
    }

    /**
     * A primitive boolean always carries a value, so construction writes the OrderEntity default
     * whenever defaults are accepted.
     */
    public void realmSet$isShowReviewData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowReviewDataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowReviewDataIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise wraps the linked row as a managed ReviewDataEntity
     * built with defaults refused.
     */
    public ReviewDataEntity realmGet$reviewData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reviewDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ReviewDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.reviewDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter following the restaurant pattern; during construction it stays silent when
     * "reviewData" is in the exclusion list supplied by the JSON importer.
     */
    public void realmSet$reviewData(ReviewDataEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewData")) {
                return;
            }
            // An unmanaged default is copied into the Realm so a row index exists to link to.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                ReviewDataEntity linkedObject = (ReviewDataEntity) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reviewDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reviewDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reviewDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The target's row index is read through its own proxy state, so a target managed by
        // another Realm would be rejected by checkValidObject first.
        proxyState.getRow$realm().setLink(columnInfo.reviewDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Required boolean column read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isShowCourierRoute() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowCourierRouteIndex);
    }

    /**
     * Primitive setter: no null case, and during construction the default is kept only when the
     * context allows defaults.
     */
    public void realmSet$isShowCourierRoute(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowCourierRouteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowCourierRouteIndex, value);
    }

    /**
     * An empty link gives null; otherwise the linked row is wrapped as a CourierRouteDataEntity.
     */
    public CourierRouteDataEntity realmGet$courierRouteData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.courierRouteDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourierRouteDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.courierRouteDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for the courier route; during construction it is skipped when "courierRouteData"
     * is excluded.
     */
    public void realmSet$courierRouteData(CourierRouteDataEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("courierRouteData")) {
                return;
            }
            // Unmanaged defaults are copied into the Realm before linking; managed ones are linked
            // as they are.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                CourierRouteDataEntity linkedObject = (CourierRouteDataEntity) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.courierRouteDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.courierRouteDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.courierRouteDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Replaces any previous link; the earlier target row itself is not deleted by this call.
        proxyState.getRow$realm().setLink(columnInfo.courierRouteDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Required boolean column read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isShowVideoStreamData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowVideoStreamDataIndex);
    }

    /**
     * Primitive setter; the managed write always stores the given value.
     */
    public void realmSet$isShowVideoStreamData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowVideoStreamDataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowVideoStreamDataIndex, value);
    }

    /**
     * Empty link reads as null; otherwise the linked row is wrapped as a VideoStreamDataEntity.
     */
    public VideoStreamDataEntity realmGet$videoStreamData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoStreamDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoStreamDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.videoStreamDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter; during construction it is skipped when "videoStreamData" is excluded or
     * defaults are refused.
     */
    public void realmSet$videoStreamData(VideoStreamDataEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoStreamData")) {
                return;
            }
            // Copies an unmanaged default into the Realm so it has a row to link to.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                VideoStreamDataEntity linkedObject = (VideoStreamDataEntity) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoStreamDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.videoStreamDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoStreamDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target's row index once checkValidObject has accepted the value.
        proxyState.getRow$realm().setLink(columnInfo.videoStreamDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string column read as stored.
     */
    public String realmGet$cityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityNameIndex);
    }

    /**
     * Null clears the cell; any other string is stored unchanged.
     */
    public void realmSet$cityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityNameIndex, value);
        }
    }

    /**
     * Kept as plain text; no parsing or date validation happens in this class.
     */
    public String realmGet$madeInDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.madeInDateIndex);
    }

    /**
     * Stores the string exactly as given, so whatever format the JSON delivers is what gets
     * persisted.
     */
    public void realmSet$madeInDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.madeInDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.madeInDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.madeInDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.madeInDateIndex, value);
        }
    }

    /**
     * Empty link reads as null; otherwise the row is wrapped as an OnlinePaymentDataEntity.
     */
    public OnlinePaymentDataEntity realmGet$onlinePaymentDataEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.onlinePaymentDataEntityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OnlinePaymentDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.onlinePaymentDataEntityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter; during construction it is skipped when "onlinePaymentDataEntity" is excluded.
     */
    public void realmSet$onlinePaymentDataEntity(OnlinePaymentDataEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("onlinePaymentDataEntity")) {
                return;
            }
            // An unmanaged default is copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                OnlinePaymentDataEntity linkedObject = (OnlinePaymentDataEntity) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.onlinePaymentDataEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.onlinePaymentDataEntityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.onlinePaymentDataEntityIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target's row index after checkValidObject has accepted it.
        proxyState.getRow$realm().setLink(columnInfo.onlinePaymentDataEntityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Required boolean column read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isShowVideoStreamUpcomingPopupData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowVideoStreamUpcomingPopupDataIndex);
    }

    /**
     * Primitive setter with no null branch; only the construction path can skip the write.
     */
    public void realmSet$isShowVideoStreamUpcomingPopupData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowVideoStreamUpcomingPopupDataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowVideoStreamUpcomingPopupDataIndex, value);
    }

    /**
     * Empty link reads as null; otherwise the row is wrapped as a VideoStreamPopupData.
     */
    public VideoStreamPopupData realmGet$videoStreamPopupData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoStreamPopupDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoStreamPopupData.class, proxyState.getRow$realm().getLink(columnInfo.videoStreamPopupDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter; during construction it is skipped when "videoStreamPopupData" is excluded.
     */
    public void realmSet$videoStreamPopupData(VideoStreamPopupData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoStreamPopupData")) {
                return;
            }
            // Copies an unmanaged default into the Realm so it can be linked.
            if (value != null && !RealmObject.isManaged(value))  {
                @SuppressWarnings("cast")
                VideoStreamPopupData linkedObject = (VideoStreamPopupData) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                value = linkedObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoStreamPopupDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.videoStreamPopupDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoStreamPopupDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Overwrites any earlier link on this row with the new target's row index.
        proxyState.getRow$realm().setLink(columnInfo.videoStreamPopupDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable double: an empty cell gives null rather than 0.0, keeping "no amount" distinct from
     * zero.
     */
    @SuppressWarnings("cast")
    public Double realmGet$receivingCashbackAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.receivingCashbackAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.receivingCashbackAmountIndex);
    }

    /**
     * Last of the 25 accessors; null clears the cell and any other value is unboxed and stored.
     */
    public void realmSet$receivingCashbackAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivingCashbackAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.receivingCashbackAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receivingCashbackAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.receivingCashbackAmountIndex, value);
        }
    }

    /**
     * Declares the layout this class expects: 25 persisted and 0 computed properties, listed in
     * the same order as the column info fields. The flags of addPersistedProperty are primary key,
     * indexed and required; only id sets all three, and the required columns are exactly those
     * whose Java accessors use primitives.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderEntity", 25, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Link properties name their target class and take no required flag; they hold either a
        // target row or nothing.
        builder.addPersistedLinkProperty("restaurant", RealmFieldType.OBJECT, "RestaurantShortEntity");
        // Nullable columns (all three flags false) match the boxed Double, Boolean and Integer
        // accessors and every String accessor.
        builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentTypeText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("statusText", RealmFieldType.STRING, false, false, false);
        // timeLeft is required, matching its int accessor; both JSON readers reject an explicit
        // null for it.
        builder.addPersistedProperty("timeLeft", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeLeftToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeRunOutToken", RealmFieldType.STRING, false, false, false);
        // The four isShow booleans are required, matching their primitive accessors, so they never
        // hold null.
        builder.addPersistedProperty("isShowReviewData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("reviewData", RealmFieldType.OBJECT, "ReviewDataEntity");
        builder.addPersistedProperty("isShowCourierRoute", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("courierRouteData", RealmFieldType.OBJECT, "CourierRouteDataEntity");
        builder.addPersistedProperty("isShowVideoStreamData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("videoStreamData", RealmFieldType.OBJECT, "VideoStreamDataEntity");
        builder.addPersistedProperty("cityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("madeInDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("onlinePaymentDataEntity", RealmFieldType.OBJECT, "OnlinePaymentDataEntity");
        builder.addPersistedProperty("isShowVideoStreamUpcomingPopupData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("videoStreamPopupData", RealmFieldType.OBJECT, "VideoStreamPopupData");
        builder.addPersistedProperty("receivingCashbackAmount", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so repeated calls do not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column info is built from the schema actually opened, so the indexes match that file's
     * table.
     */
    public static OrderEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderEntityColumnInfo(schemaInfo);
    }

    /**
     * Stored class name; it must stay equal to the string in the column info constructor and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "OrderEntity";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderEntity";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose id equals the JSON
     * id and rebinds to it; otherwise, or when nothing matches, it creates a row keyed by the JSON
     * id. Every key present is then written through the setters, so absent keys leave the row as
     * it was. Example: {"id":7,"price":null} with update true and row 7 stored changes only price,
     * to null. The writes are managed, so a write transaction must be open.
     */
    @SuppressWarnings("cast")
    public static OrderEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(6);
        OrderEntity obj = null;
        if (update) {
            Table table = realm.getTable(OrderEntity.class);
            OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and moves on to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A matching row is rebound with defaults refused, so constructing the proxy cannot
            // overwrite stored values; the finally clears the shared context even if construction
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path, taken when update is false or no stored row has this id.
        if (obj == null) {
            // Only link fields are excluded: their defaults would otherwise be copied into the
            // Realm as rows of their own before the JSON value replaces them.
            if (json.has("restaurant")) {
                excludeFields.add("restaurant");
            }
            if (json.has("reviewData")) {
                excludeFields.add("reviewData");
            }
            if (json.has("courierRouteData")) {
                excludeFields.add("courierRouteData");
            }
            if (json.has("videoStreamData")) {
                excludeFields.add("videoStreamData");
            }
            if (json.has("onlinePaymentDataEntity")) {
                excludeFields.add("onlinePaymentDataEntity");
            }
            if (json.has("videoStreamPopupData")) {
                excludeFields.add("videoStreamPopupData");
            }
            // A present but null id hands a null key to createObjectInternal; a missing id throws
            // below before any row exists.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, null, true, excludeFields);
                } else {
                    // getInt throws JSONException for a non-numeric id; the true argument lets the
                    // remaining OrderEntity defaults be stored, minus the excluded link fields.
                    obj = (io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Reached also with update true when the key is absent, since the lookup was
                // skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both the new and the rebound object are proxies, so every setter below writes straight
        // to the row.
        final am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) obj;
        // Nested objects are imported by their own proxy's JSON reader with the same update flag,
        // and the result is linked here; a JSON null clears the link.
        if (json.has("restaurant")) {
            if (json.isNull("restaurant")) {
                objProxy.realmSet$restaurant(null);
            } else {
                RestaurantShortEntity restaurantObj = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("restaurant"), update);
                objProxy.realmSet$restaurant(restaurantObj);
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // org.json's getDouble also coerces numeric strings; a value that cannot be
                // coerced throws JSONException.
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                objProxy.realmSet$active(null);
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case; other values
                // throw JSONException.
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                // getString converts non-string values to their text, so a JSON number here is
                // stored as its string form.
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                // getInt truncates fractional JSON numbers toward zero, so 2.9 would be stored as
                // 2.
                objProxy.realmSet$paymentType((int) json.getInt("paymentType"));
            }
        }
        if (json.has("paymentTypeText")) {
            if (json.isNull("paymentTypeText")) {
                objProxy.realmSet$paymentTypeText(null);
            } else {
                objProxy.realmSet$paymentTypeText((String) json.getString("paymentTypeText"));
            }
        }
        if (json.has("paymentUrl")) {
            if (json.isNull("paymentUrl")) {
                objProxy.realmSet$paymentUrl(null);
            } else {
                objProxy.realmSet$paymentUrl((String) json.getString("paymentUrl"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("statusText")) {
            if (json.isNull("statusText")) {
                objProxy.realmSet$statusText(null);
            } else {
                objProxy.realmSet$statusText((String) json.getString("statusText"));
            }
        }
        // timeLeft is required: an explicit null throws IllegalArgumentException. Fields handled
        // before it are already written to the row, so undoing them is left to the caller's
        // transaction.
        if (json.has("timeLeft")) {
            if (json.isNull("timeLeft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeLeft' to null.");
            } else {
                // A missing timeLeft key leaves the value the row already has, or the default
                // stored at creation.
                objProxy.realmSet$timeLeft((int) json.getInt("timeLeft"));
            }
        }
        if (json.has("timeLeftToken")) {
            if (json.isNull("timeLeftToken")) {
                objProxy.realmSet$timeLeftToken(null);
            } else {
                objProxy.realmSet$timeLeftToken((String) json.getString("timeLeftToken"));
            }
        }
        if (json.has("timeRunOutToken")) {
            if (json.isNull("timeRunOutToken")) {
                objProxy.realmSet$timeRunOutToken(null);
            } else {
                objProxy.realmSet$timeRunOutToken((String) json.getString("timeRunOutToken"));
            }
        }
        // Required boolean: an explicit null is rejected the same way as for timeLeft.
        if (json.has("isShowReviewData")) {
            if (json.isNull("isShowReviewData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowReviewData' to null.");
            } else {
                objProxy.realmSet$isShowReviewData((boolean) json.getBoolean("isShowReviewData"));
            }
        }
        // Nested review data is imported by its own proxy and linked; null clears the link.
        if (json.has("reviewData")) {
            if (json.isNull("reviewData")) {
                objProxy.realmSet$reviewData(null);
            } else {
                ReviewDataEntity reviewDataObj = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reviewData"), update);
                objProxy.realmSet$reviewData(reviewDataObj);
            }
        }
        // Required boolean; null throws, a missing key keeps the current value.
        if (json.has("isShowCourierRoute")) {
            if (json.isNull("isShowCourierRoute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowCourierRoute' to null.");
            } else {
                objProxy.realmSet$isShowCourierRoute((boolean) json.getBoolean("isShowCourierRoute"));
            }
        }
        // Courier route data is imported by its proxy with the same update flag, then linked.
        if (json.has("courierRouteData")) {
            if (json.isNull("courierRouteData")) {
                objProxy.realmSet$courierRouteData(null);
            } else {
                CourierRouteDataEntity courierRouteDataObj = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("courierRouteData"), update);
                objProxy.realmSet$courierRouteData(courierRouteDataObj);
            }
        }
        // Required boolean; null is rejected.
        if (json.has("isShowVideoStreamData")) {
            if (json.isNull("isShowVideoStreamData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowVideoStreamData' to null.");
            } else {
                objProxy.realmSet$isShowVideoStreamData((boolean) json.getBoolean("isShowVideoStreamData"));
            }
        }
        // Video stream data is imported by its proxy and linked; null clears the link.
        if (json.has("videoStreamData")) {
            if (json.isNull("videoStreamData")) {
                objProxy.realmSet$videoStreamData(null);
            } else {
                VideoStreamDataEntity videoStreamDataObj = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoStreamData"), update);
                objProxy.realmSet$videoStreamData(videoStreamDataObj);
            }
        }
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                objProxy.realmSet$cityName(null);
            } else {
                objProxy.realmSet$cityName((String) json.getString("cityName"));
            }
        }
        if (json.has("madeInDate")) {
            if (json.isNull("madeInDate")) {
                objProxy.realmSet$madeInDate(null);
            } else {
                objProxy.realmSet$madeInDate((String) json.getString("madeInDate"));
            }
        }
        // Payment data is imported through its own proxy in the payment package and linked.
        if (json.has("onlinePaymentDataEntity")) {
            if (json.isNull("onlinePaymentDataEntity")) {
                objProxy.realmSet$onlinePaymentDataEntity(null);
            } else {
                OnlinePaymentDataEntity onlinePaymentDataEntityObj = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("onlinePaymentDataEntity"), update);
                objProxy.realmSet$onlinePaymentDataEntity(onlinePaymentDataEntityObj);
            }
        }
        // Last required boolean; explicit null throws.
        if (json.has("isShowVideoStreamUpcomingPopupData")) {
            if (json.isNull("isShowVideoStreamUpcomingPopupData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowVideoStreamUpcomingPopupData' to null.");
            } else {
                objProxy.realmSet$isShowVideoStreamUpcomingPopupData((boolean) json.getBoolean("isShowVideoStreamUpcomingPopupData"));
            }
        }
        // Popup data is imported by its proxy and linked; null clears the link.
        if (json.has("videoStreamPopupData")) {
            if (json.isNull("videoStreamPopupData")) {
                objProxy.realmSet$videoStreamPopupData(null);
            } else {
                VideoStreamPopupData videoStreamPopupDataObj = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoStreamPopupData"), update);
                objProxy.realmSet$videoStreamPopupData(videoStreamPopupDataObj);
            }
        }
        if (json.has("receivingCashbackAmount")) {
            if (json.isNull("receivingCashbackAmount")) {
                objProxy.realmSet$receivingCashbackAmount(null);
            } else {
                objProxy.realmSet$receivingCashbackAmount((double) json.getDouble("receivingCashbackAmount"));
            }
        }
        // Returns the managed proxy, whether newly created or bound to an existing row.
        return obj;
    }

    /**
     * Reads one object from a JsonReader into a plain OrderEntity and copies it into the Realm in
     * a single step at the end. Unlike the JSONObject importer it never looks up existing rows,
     * and unknown names are skipped. The id must be present and non-null; a missing id is detected
     * only after the closing brace has been consumed.
     */
    @SuppressWarnings("cast")
    public static OrderEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged object: setters here only fill Java fields, including id, which a
        // managed proxy would refuse.
        OrderEntity obj = new OrderEntity();
        final am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasId = false;
        // Keys may arrive in any order; each branch consumes exactly one value, so the loop stays
        // aligned with the reader.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each null is consumed with skipValue before acting, keeping the reader
                // positioned after the value even when an exception follows.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 7.5.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a successful read; a repeated id key simply overwrites the
                // earlier value.
                hasId = true;
            } else if (name.equals("restaurant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$restaurant(null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream and
                    // returns the value to link.
                    RestaurantShortEntity restaurantObj = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$restaurant(restaurantObj);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                } else {
                    // nextDouble also parses a quoted numeric string, such as "12.5".
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                } else {
                    // nextBoolean accepts only JSON true or false tokens; anything else throws
                    // IllegalStateException.
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    // nextString also returns numbers as their text, so a numeric JSON value here
                    // is stored as a string.
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    objProxy.realmSet$paymentType((int) reader.nextInt());
                }
            } else if (name.equals("paymentTypeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentTypeText(null);
                } else {
                    objProxy.realmSet$paymentTypeText((String) reader.nextString());
                }
            } else if (name.equals("paymentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentUrl(null);
                } else {
                    objProxy.realmSet$paymentUrl((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("statusText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statusText(null);
                } else {
                    objProxy.realmSet$statusText((String) reader.nextString());
                }
            } else if (name.equals("timeLeft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Required field: null is skipped, then rejected with
                    // IllegalArgumentException, and nothing from this object has reached the Realm
                    // yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeLeft' to null.");
                } else {
                    objProxy.realmSet$timeLeft((int) reader.nextInt());
                }
            } else if (name.equals("timeLeftToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeLeftToken(null);
                } else {
                    objProxy.realmSet$timeLeftToken((String) reader.nextString());
                }
            } else if (name.equals("timeRunOutToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeRunOutToken(null);
                } else {
                    objProxy.realmSet$timeRunOutToken((String) reader.nextString());
                }
            } else if (name.equals("isShowReviewData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Same rejection for a required boolean.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowReviewData' to null.");
                } else {
                    objProxy.realmSet$isShowReviewData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reviewData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewData(null);
                } else {
                    // Review data is read from the stream by its proxy and attached to the plain
                    // object.
                    ReviewDataEntity reviewDataObj = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reviewData(reviewDataObj);
                }
            } else if (name.equals("isShowCourierRoute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowCourierRoute' to null.");
                } else {
                    objProxy.realmSet$isShowCourierRoute((boolean) reader.nextBoolean());
                }
            } else if (name.equals("courierRouteData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$courierRouteData(null);
                } else {
                    // Courier route data is read by its own proxy from the same reader.
                    CourierRouteDataEntity courierRouteDataObj = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$courierRouteData(courierRouteDataObj);
                }
            } else if (name.equals("isShowVideoStreamData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowVideoStreamData' to null.");
                } else {
                    objProxy.realmSet$isShowVideoStreamData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("videoStreamData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoStreamData(null);
                } else {
                    // Video stream data is read by its proxy from the same reader.
                    VideoStreamDataEntity videoStreamDataObj = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$videoStreamData(videoStreamDataObj);
                }
            } else if (name.equals("cityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityName(null);
                } else {
                    objProxy.realmSet$cityName((String) reader.nextString());
                }
            } else if (name.equals("madeInDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$madeInDate(null);
                } else {
                    objProxy.realmSet$madeInDate((String) reader.nextString());
                }
            } else if (name.equals("onlinePaymentDataEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onlinePaymentDataEntity(null);
                } else {
                    // Payment data is read by its proxy from the same reader.
                    OnlinePaymentDataEntity onlinePaymentDataEntityObj = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$onlinePaymentDataEntity(onlinePaymentDataEntityObj);
                }
            } else if (name.equals("isShowVideoStreamUpcomingPopupData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowVideoStreamUpcomingPopupData' to null.");
                } else {
                    objProxy.realmSet$isShowVideoStreamUpcomingPopupData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("videoStreamPopupData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoStreamPopupData(null);
                } else {
                    // Popup data is read by its proxy from the same reader.
                    VideoStreamPopupData videoStreamPopupDataObj = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$videoStreamPopupData(videoStreamPopupDataObj);
                }
            } else if (name.equals("receivingCashbackAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receivingCashbackAmount(null);
                } else {
                    objProxy.realmSet$receivingCashbackAmount((double) reader.nextDouble());
                }
            } else {
                // Unrecognized keys, nested structures included, are skipped whole so parsing
                // resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without id is fully consumed before the call fails.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The OrderEntity row is created only here, by one copyToRealm with every value gathered
        // above; no existing row is updated on this path.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is loaded, the constructor reads it through
     * realm$injectObjectContext, and it is cleared at once so no later construction picks up this
     * row.
     */
    private static am_mister_misteram_data_model_order_OrderEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's own schema rather than from the caller.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String>emptyList());
        io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy obj = new io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an OrderEntity into realm. Objects already managed by this same
     * Realm file are returned unchanged, and managed objects from another thread are rejected.
     * Otherwise the cache returns a copy made earlier in this run, and with update true an
     * existing row with the same id is overwritten through update; every other case creates a new
     * row through copy.
     */
    @SuppressWarnings("cast")
    public static OrderEntity copyOrUpdate(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a same-file object owned
                // by another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here; only managed objects from a
                // different file on this thread go on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice, for example through two links, is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        boolean canUpdate = update;
        am_mister_misteram_data_model_order_OrderEntityRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(OrderEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source's id through the interface, so object may be plain or a
            // proxy from another file.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Bound with defaults refused, so building the proxy leaves the stored row
                    // untouched before update writes to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this id, so the object is created even though update was
                // requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is still passed on so linked objects can be updated by key even when this
            // order is new.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: scalar columns first through one OsObjectBuilder, then the
     * row, then each link one at a time. Returns the cached copy if newObject was already copied
     * in this run.
     */
    public static OrderEntity copy(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        // The source is read through the interface, so it may be a plain object or a proxy of
        // another Realm file.
        am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface unmanagedSource = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(OrderEntity.class);
        // The builder collects values by column index from this schema's column info; flags are
        // passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // Nullable values are added as they are; a null Double becomes a null cell.
        builder.addDouble(columnInfo.priceIndex, unmanagedSource.realmGet$price());
        builder.addBoolean(columnInfo.activeIndex, unmanagedSource.realmGet$active());
        builder.addString(columnInfo.numberIndex, unmanagedSource.realmGet$number());
        builder.addInteger(columnInfo.paymentTypeIndex, unmanagedSource.realmGet$paymentType());
        builder.addString(columnInfo.paymentTypeTextIndex, unmanagedSource.realmGet$paymentTypeText());
        builder.addString(columnInfo.paymentUrlIndex, unmanagedSource.realmGet$paymentUrl());
        builder.addInteger(columnInfo.statusIndex, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.statusTextIndex, unmanagedSource.realmGet$statusText());
        // Required int; the accessor returns a primitive, so there is always a value to add.
        builder.addInteger(columnInfo.timeLeftIndex, unmanagedSource.realmGet$timeLeft());
        builder.addString(columnInfo.timeLeftTokenIndex, unmanagedSource.realmGet$timeLeftToken());
        builder.addString(columnInfo.timeRunOutTokenIndex, unmanagedSource.realmGet$timeRunOutToken());
        builder.addBoolean(columnInfo.isShowReviewDataIndex, unmanagedSource.realmGet$isShowReviewData());
        builder.addBoolean(columnInfo.isShowCourierRouteIndex, unmanagedSource.realmGet$isShowCourierRoute());
        builder.addBoolean(columnInfo.isShowVideoStreamDataIndex, unmanagedSource.realmGet$isShowVideoStreamData());
        builder.addString(columnInfo.cityNameIndex, unmanagedSource.realmGet$cityName());
        builder.addString(columnInfo.madeInDateIndex, unmanagedSource.realmGet$madeInDate());
        builder.addBoolean(columnInfo.isShowVideoStreamUpcomingPopupDataIndex, unmanagedSource.realmGet$isShowVideoStreamUpcomingPopupData());
        builder.addDouble(columnInfo.receivingCashbackAmountIndex, unmanagedSource.realmGet$receivingCashbackAmount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults refused, so OrderEntity's defaults cannot overwrite the
        // values just stored.
        io.realm.am_mister_misteram_data_model_order_OrderEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RestaurantShortEntity restaurantObj = unmanagedSource.realmGet$restaurant();
        // A null source link writes an explicit null on the new row.
        if (restaurantObj == null) {
            realmObjectCopy.realmSet$restaurant(null);
        } else {
            // A target already copied in this run is reused, which is how cycles and shared
            // targets end up as one row.
            RestaurantShortEntity cacherestaurant = (RestaurantShortEntity) cache.get(restaurantObj);
            if (cacherestaurant != null) {
                realmObjectCopy.realmSet$restaurant(cacherestaurant);
            } else {
                // An uncached target is copied or updated by its own proxy with the same update
                // flag and cache; realmSet$ then links the managed result.
                realmObjectCopy.realmSet$restaurant(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.RestaurantShortEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantShortEntity.class), restaurantObj, update, cache, flags));
            }
        }

        // Review data follows the same null, cached, or copy-and-link sequence.
        ReviewDataEntity reviewDataObj = unmanagedSource.realmGet$reviewData();
        if (reviewDataObj == null) {
            realmObjectCopy.realmSet$reviewData(null);
        } else {
            ReviewDataEntity cachereviewData = (ReviewDataEntity) cache.get(reviewDataObj);
            if (cachereviewData != null) {
                realmObjectCopy.realmSet$reviewData(cachereviewData);
            } else {
                realmObjectCopy.realmSet$reviewData(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.ReviewDataEntityColumnInfo) realm.getSchema().getColumnInfo(ReviewDataEntity.class), reviewDataObj, update, cache, flags));
            }
        }

        // Courier route data follows the same sequence.
        CourierRouteDataEntity courierRouteDataObj = unmanagedSource.realmGet$courierRouteData();
        if (courierRouteDataObj == null) {
            realmObjectCopy.realmSet$courierRouteData(null);
        } else {
            CourierRouteDataEntity cachecourierRouteData = (CourierRouteDataEntity) cache.get(courierRouteDataObj);
            if (cachecourierRouteData != null) {
                realmObjectCopy.realmSet$courierRouteData(cachecourierRouteData);
            } else {
                realmObjectCopy.realmSet$courierRouteData(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.CourierRouteDataEntityColumnInfo) realm.getSchema().getColumnInfo(CourierRouteDataEntity.class), courierRouteDataObj, update, cache, flags));
            }
        }

        // Video stream data follows the same sequence.
        VideoStreamDataEntity videoStreamDataObj = unmanagedSource.realmGet$videoStreamData();
        if (videoStreamDataObj == null) {
            realmObjectCopy.realmSet$videoStreamData(null);
        } else {
            VideoStreamDataEntity cachevideoStreamData = (VideoStreamDataEntity) cache.get(videoStreamDataObj);
            if (cachevideoStreamData != null) {
                realmObjectCopy.realmSet$videoStreamData(cachevideoStreamData);
            } else {
                realmObjectCopy.realmSet$videoStreamData(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.VideoStreamDataEntityColumnInfo) realm.getSchema().getColumnInfo(VideoStreamDataEntity.class), videoStreamDataObj, update, cache, flags));
            }
        }

        // Payment data follows the same sequence through its proxy in the payment package.
        OnlinePaymentDataEntity onlinePaymentDataEntityObj = unmanagedSource.realmGet$onlinePaymentDataEntity();
        if (onlinePaymentDataEntityObj == null) {
            realmObjectCopy.realmSet$onlinePaymentDataEntity(null);
        } else {
            OnlinePaymentDataEntity cacheonlinePaymentDataEntity = (OnlinePaymentDataEntity) cache.get(onlinePaymentDataEntityObj);
            if (cacheonlinePaymentDataEntity != null) {
                realmObjectCopy.realmSet$onlinePaymentDataEntity(cacheonlinePaymentDataEntity);
            } else {
                realmObjectCopy.realmSet$onlinePaymentDataEntity(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.OnlinePaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(OnlinePaymentDataEntity.class), onlinePaymentDataEntityObj, update, cache, flags));
            }
        }

        // Popup data is the last link resolved; after it the copy is complete.
        VideoStreamPopupData videoStreamPopupDataObj = unmanagedSource.realmGet$videoStreamPopupData();
        if (videoStreamPopupDataObj == null) {
            realmObjectCopy.realmSet$videoStreamPopupData(null);
        } else {
            VideoStreamPopupData cachevideoStreamPopupData = (VideoStreamPopupData) cache.get(videoStreamPopupDataObj);
            if (cachevideoStreamPopupData != null) {
                realmObjectCopy.realmSet$videoStreamPopupData(cachevideoStreamPopupData);
            } else {
                realmObjectCopy.realmSet$videoStreamPopupData(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.VideoStreamPopupDataColumnInfo) realm.getSchema().getColumnInfo(VideoStreamPopupData.class), videoStreamPopupDataObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row without building proxies and returns its row index. An object
     * already managed by this file returns its own index, and an id already present in the table
     * makes the call throw. Nulls are skipped because the new row starts empty; linked objects are
     * inserted recursively unless the cache already holds their row index.
     */
    public static long insert(Realm realm, OrderEntity object, Map<RealmModel, Long> cache) {
        // A proxy of this same file is already stored, so its row index is returned without
        // writing anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // NO_MATCH after the lookup means the id is free.
        Object primaryKeyValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row already holding the key, so the id column is
            // never written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // A match means another row already has this id; throwDuplicatePrimaryKeyException
            // throws, so no column of the existing row is changed.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a link chain returning to this object reuses this
        // index instead of inserting it again.
        cache.put(object, rowIndex);

        RestaurantShortEntity restaurantObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$restaurant();
        if (restaurantObj != null) {
            // A cache hit means the target row was already written during this run.
            Long cacherestaurant = cache.get(restaurantObj);
            if (cacherestaurant == null) {
                cacherestaurant = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insert(realm, restaurantObj, cache);
            }
            // The trailing false marks an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.restaurantIndex, rowIndex, cacherestaurant, false);
        }

        Double priceValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$price();
        // Skipped when null: the fresh row's cell is already empty.
        if (priceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, priceValue, false);
        }
        Boolean activeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$active();
        if (activeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, activeValue, false);
        }
        String numberValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$number();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
        }
        Integer paymentTypeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentType();
        if (paymentTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, paymentTypeValue, false);
        }
        String paymentTypeTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentTypeText();
        if (paymentTypeTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, paymentTypeTextValue, false);
        }
        String paymentUrlValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentUrl();
        if (paymentUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, paymentUrlValue, false);
        }
        Integer statusValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        }
        String statusTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$statusText();
        if (statusTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, statusTextValue, false);
        }
        // Required columns are written unconditionally, since their accessors always return a
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeft(), false);
        String timeLeftTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeftToken();
        if (timeLeftTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, timeLeftTokenValue, false);
        }
        String timeRunOutTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeRunOutToken();
        if (timeRunOutTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, timeRunOutTokenValue, false);
        }
        // Required boolean written whatever its value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowReviewData(), false);

        // Review data is linked from the cache or inserted by its own proxy first.
        ReviewDataEntity reviewDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$reviewData();
        if (reviewDataObj != null) {
            Long cachereviewData = cache.get(reviewDataObj);
            if (cachereviewData == null) {
                cachereviewData = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insert(realm, reviewDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewDataIndex, rowIndex, cachereviewData, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowCourierRouteIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowCourierRoute(), false);

        // Courier route data is linked the same way.
        CourierRouteDataEntity courierRouteDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$courierRouteData();
        if (courierRouteDataObj != null) {
            Long cachecourierRouteData = cache.get(courierRouteDataObj);
            if (cachecourierRouteData == null) {
                cachecourierRouteData = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insert(realm, courierRouteDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.courierRouteDataIndex, rowIndex, cachecourierRouteData, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamData(), false);

        // Video stream data is linked the same way.
        VideoStreamDataEntity videoStreamDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamData();
        if (videoStreamDataObj != null) {
            Long cachevideoStreamData = cache.get(videoStreamDataObj);
            if (cachevideoStreamData == null) {
                cachevideoStreamData = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insert(realm, videoStreamDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamDataIndex, rowIndex, cachevideoStreamData, false);
        }
        String cityNameValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$cityName();
        if (cityNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, cityNameValue, false);
        }
        String madeInDateValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$madeInDate();
        if (madeInDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, madeInDateValue, false);
        }

        // Payment data is linked the same way.
        OnlinePaymentDataEntity onlinePaymentDataEntityObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$onlinePaymentDataEntity();
        if (onlinePaymentDataEntityObj != null) {
            Long cacheonlinePaymentDataEntity = cache.get(onlinePaymentDataEntityObj);
            if (cacheonlinePaymentDataEntity == null) {
                cacheonlinePaymentDataEntity = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insert(realm, onlinePaymentDataEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.onlinePaymentDataEntityIndex, rowIndex, cacheonlinePaymentDataEntity, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamUpcomingPopupDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamUpcomingPopupData(), false);

        // Popup data is linked the same way.
        VideoStreamPopupData videoStreamPopupDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamPopupData();
        if (videoStreamPopupDataObj != null) {
            Long cachevideoStreamPopupData = cache.get(videoStreamPopupDataObj);
            if (cachevideoStreamPopupData == null) {
                cachevideoStreamPopupData = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insert(realm, videoStreamPopupDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamPopupDataIndex, rowIndex, cachevideoStreamPopupData, false);
        }
        Double receivingCashbackAmountValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$receivingCashbackAmount();
        if (receivingCashbackAmountValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, receivingCashbackAmountValue, false);
        }
        // Returned index lets a caller that is inserting a parent link to this row.
        return rowIndex;
    }

    /**
     * Runs the single-object insert logic for each object from the iterator, fetching table,
     * pointer and column info once. Objects already in cache are skipped, so repeats in the
     * iterator, or objects inserted earlier as link targets, are written only once; two different
     * objects with the same id still throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        OrderEntity object = null;
        while (objects.hasNext()) {
            object = (OrderEntity) objects.next();
            // The cache check is what makes a repeated object a no-op inside one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file contribute their existing index, so later links
                    // to them resolve without inserting.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id stops the whole batch with an exception; objects handled
                    // before it are already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RestaurantShortEntity restaurantObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$restaurant();
                if (restaurantObj != null) {
                    Long cacherestaurant = cache.get(restaurantObj);
                    if (cacherestaurant == null) {
                        cacherestaurant = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insert(realm, restaurantObj, cache);
                    }
                    // Links here go through the Table wrapper rather than the raw pointer, with
                    // the same column, row and target indexes.
                    table.setLink(columnInfo.restaurantIndex, rowIndex, cacherestaurant, false);
                }

                Double priceValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$price();
                if (priceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, priceValue, false);
                }
                Boolean activeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$active();
                if (activeValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, activeValue, false);
                }
                String numberValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$number();
                if (numberValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
                }
                Integer paymentTypeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentType();
                if (paymentTypeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, paymentTypeValue, false);
                }
                String paymentTypeTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentTypeText();
                if (paymentTypeTextValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, paymentTypeTextValue, false);
                }
                String paymentUrlValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentUrl();
                if (paymentUrlValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, paymentUrlValue, false);
                }
                Integer statusValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$status();
                if (statusValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
                }
                String statusTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$statusText();
                if (statusTextValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, statusTextValue, false);
                }
                // Required int written for every inserted row.
                Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeft(), false);
                String timeLeftTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeftToken();
                if (timeLeftTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, timeLeftTokenValue, false);
                }
                String timeRunOutTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeRunOutToken();
                if (timeRunOutTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, timeRunOutTokenValue, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowReviewData(), false);

                ReviewDataEntity reviewDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$reviewData();
                if (reviewDataObj != null) {
                    Long cachereviewData = cache.get(reviewDataObj);
                    if (cachereviewData == null) {
                        cachereviewData = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insert(realm, reviewDataObj, cache);
                    }
                    table.setLink(columnInfo.reviewDataIndex, rowIndex, cachereviewData, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowCourierRouteIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowCourierRoute(), false);

                CourierRouteDataEntity courierRouteDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$courierRouteData();
                if (courierRouteDataObj != null) {
                    Long cachecourierRouteData = cache.get(courierRouteDataObj);
                    if (cachecourierRouteData == null) {
                        cachecourierRouteData = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insert(realm, courierRouteDataObj, cache);
                    }
                    table.setLink(columnInfo.courierRouteDataIndex, rowIndex, cachecourierRouteData, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamData(), false);

                VideoStreamDataEntity videoStreamDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamData();
                if (videoStreamDataObj != null) {
                    Long cachevideoStreamData = cache.get(videoStreamDataObj);
                    if (cachevideoStreamData == null) {
                        cachevideoStreamData = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insert(realm, videoStreamDataObj, cache);
                    }
                    table.setLink(columnInfo.videoStreamDataIndex, rowIndex, cachevideoStreamData, false);
                }
                String cityNameValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$cityName();
                if (cityNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, cityNameValue, false);
                }
                String madeInDateValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$madeInDate();
                if (madeInDateValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, madeInDateValue, false);
                }

                OnlinePaymentDataEntity onlinePaymentDataEntityObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$onlinePaymentDataEntity();
                if (onlinePaymentDataEntityObj != null) {
                    Long cacheonlinePaymentDataEntity = cache.get(onlinePaymentDataEntityObj);
                    if (cacheonlinePaymentDataEntity == null) {
                        cacheonlinePaymentDataEntity = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insert(realm, onlinePaymentDataEntityObj, cache);
                    }
                    table.setLink(columnInfo.onlinePaymentDataEntityIndex, rowIndex, cacheonlinePaymentDataEntity, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamUpcomingPopupDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamUpcomingPopupData(), false);

                VideoStreamPopupData videoStreamPopupDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamPopupData();
                if (videoStreamPopupDataObj != null) {
                    Long cachevideoStreamPopupData = cache.get(videoStreamPopupDataObj);
                    if (cachevideoStreamPopupData == null) {
                        cachevideoStreamPopupData = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insert(realm, videoStreamPopupDataObj, cache);
                    }
                    table.setLink(columnInfo.videoStreamPopupDataIndex, rowIndex, cachevideoStreamPopupData, false);
                }
                Double receivingCashbackAmountValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$receivingCashbackAmount();
                if (receivingCashbackAmountValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, receivingCashbackAmountValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of throwing, and every column is
     * rewritten: nulls clear stored values and a null link is nullified. Example: a stored price
     * of 12.5 and an object price of null leave price null after the call.
     */
    public static long insertOrUpdate(Realm realm, OrderEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this file is left as it is, and its index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row matches; otherwise rowIndex already points at the existing row to
            // overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links so cycles back to this object end at this row.
        cache.put(object, rowIndex);

        RestaurantShortEntity restaurantObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$restaurant();
        if (restaurantObj != null) {
            Long cacherestaurant = cache.get(restaurantObj);
            if (cacherestaurant == null) {
                // Targets go through their own insertOrUpdate, keeping update behavior all the way
                // down the link chain.
                cacherestaurant = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insertOrUpdate(realm, restaurantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.restaurantIndex, rowIndex, cacherestaurant, false);
        } else {
            // Clearing is needed here, unlike in insert, because a reused row may still hold an
            // old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.restaurantIndex, rowIndex);
        }
        Double priceValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$price();
        if (priceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, priceValue, false);
        } else {
            // Explicit null write, so a reused row does not keep a stale price.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        Boolean activeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$active();
        if (activeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, activeValue, false);
        } else {
            // Clears a stored flag when the object's Boolean is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        String numberValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$number();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
        } else {
            // Clears stale text when the object's number is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        Integer paymentTypeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentType();
        if (paymentTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, paymentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, false);
        }
        String paymentTypeTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentTypeText();
        if (paymentTypeTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, paymentTypeTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, false);
        }
        String paymentUrlValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentUrl();
        if (paymentUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, paymentUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, false);
        }
        Integer statusValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String statusTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$statusText();
        if (statusTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, statusTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusTextIndex, rowIndex, false);
        }
        // Required int is always overwritten.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeft(), false);
        String timeLeftTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeftToken();
        if (timeLeftTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, timeLeftTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, false);
        }
        String timeRunOutTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeRunOutToken();
        if (timeRunOutTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, timeRunOutTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowReviewData(), false);

        ReviewDataEntity reviewDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$reviewData();
        if (reviewDataObj != null) {
            Long cachereviewData = cache.get(reviewDataObj);
            if (cachereviewData == null) {
                cachereviewData = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insertOrUpdate(realm, reviewDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewDataIndex, rowIndex, cachereviewData, false);
        } else {
            // Removes an old review link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewDataIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowCourierRouteIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowCourierRoute(), false);

        CourierRouteDataEntity courierRouteDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$courierRouteData();
        if (courierRouteDataObj != null) {
            Long cachecourierRouteData = cache.get(courierRouteDataObj);
            if (cachecourierRouteData == null) {
                cachecourierRouteData = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insertOrUpdate(realm, courierRouteDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.courierRouteDataIndex, rowIndex, cachecourierRouteData, false);
        } else {
            // Removes an old courier route link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.courierRouteDataIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamData(), false);

        VideoStreamDataEntity videoStreamDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamData();
        if (videoStreamDataObj != null) {
            Long cachevideoStreamData = cache.get(videoStreamDataObj);
            if (cachevideoStreamData == null) {
                cachevideoStreamData = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insertOrUpdate(realm, videoStreamDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamDataIndex, rowIndex, cachevideoStreamData, false);
        } else {
            // Removes an old video stream link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoStreamDataIndex, rowIndex);
        }
        String cityNameValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$cityName();
        if (cityNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, cityNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
        }
        String madeInDateValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$madeInDate();
        if (madeInDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, madeInDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, false);
        }

        OnlinePaymentDataEntity onlinePaymentDataEntityObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$onlinePaymentDataEntity();
        if (onlinePaymentDataEntityObj != null) {
            Long cacheonlinePaymentDataEntity = cache.get(onlinePaymentDataEntityObj);
            if (cacheonlinePaymentDataEntity == null) {
                cacheonlinePaymentDataEntity = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insertOrUpdate(realm, onlinePaymentDataEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.onlinePaymentDataEntityIndex, rowIndex, cacheonlinePaymentDataEntity, false);
        } else {
            // Removes an old payment link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.onlinePaymentDataEntityIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamUpcomingPopupDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamUpcomingPopupData(), false);

        VideoStreamPopupData videoStreamPopupDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamPopupData();
        if (videoStreamPopupDataObj != null) {
            Long cachevideoStreamPopupData = cache.get(videoStreamPopupDataObj);
            if (cachevideoStreamPopupData == null) {
                cachevideoStreamPopupData = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insertOrUpdate(realm, videoStreamPopupDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamPopupDataIndex, rowIndex, cachevideoStreamPopupData, false);
        } else {
            // Removes an old popup link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoStreamPopupDataIndex, rowIndex);
        }
        Double receivingCashbackAmountValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$receivingCashbackAmount();
        if (receivingCashbackAmountValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, receivingCashbackAmountValue, false);
        } else {
            // Clears the cashback cell when the object's amount is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each object from the iterator, with table,
     * pointer and column info fetched once. Objects already in cache are skipped, and duplicate
     * ids do not throw: a later object with the same id overwrites the row written by an earlier
     * one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        OrderEntity object = null;
        while (objects.hasNext()) {
            object = (OrderEntity) objects.next();
            // Skips objects this batch has already written, either directly or as link targets.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when the id is not yet stored.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                RestaurantShortEntity restaurantObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$restaurant();
                if (restaurantObj != null) {
                    Long cacherestaurant = cache.get(restaurantObj);
                    if (cacherestaurant == null) {
                        cacherestaurant = am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.insertOrUpdate(realm, restaurantObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.restaurantIndex, rowIndex, cacherestaurant, false);
                } else {
                    // Nullifying is needed because the reused row may still link somewhere.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.restaurantIndex, rowIndex);
                }
                Double priceValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$price();
                if (priceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, priceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                Boolean activeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$active();
                if (activeValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, activeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
                }
                String numberValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$number();
                if (numberValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
                Integer paymentTypeValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentType();
                if (paymentTypeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, paymentTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, false);
                }
                String paymentTypeTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentTypeText();
                if (paymentTypeTextValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, paymentTypeTextValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeTextIndex, rowIndex, false);
                }
                String paymentUrlValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$paymentUrl();
                if (paymentUrlValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, paymentUrlValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentUrlIndex, rowIndex, false);
                }
                Integer statusValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$status();
                if (statusValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String statusTextValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$statusText();
                if (statusTextValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, statusTextValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeft(), false);
                String timeLeftTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeLeftToken();
                if (timeLeftTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, timeLeftTokenValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeLeftTokenIndex, rowIndex, false);
                }
                String timeRunOutTokenValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$timeRunOutToken();
                if (timeRunOutTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, timeRunOutTokenValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeRunOutTokenIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowReviewData(), false);

                ReviewDataEntity reviewDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$reviewData();
                if (reviewDataObj != null) {
                    Long cachereviewData = cache.get(reviewDataObj);
                    if (cachereviewData == null) {
                        cachereviewData = am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.insertOrUpdate(realm, reviewDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reviewDataIndex, rowIndex, cachereviewData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewDataIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowCourierRouteIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowCourierRoute(), false);

                CourierRouteDataEntity courierRouteDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$courierRouteData();
                if (courierRouteDataObj != null) {
                    Long cachecourierRouteData = cache.get(courierRouteDataObj);
                    if (cachecourierRouteData == null) {
                        cachecourierRouteData = am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.insertOrUpdate(realm, courierRouteDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.courierRouteDataIndex, rowIndex, cachecourierRouteData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.courierRouteDataIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamData(), false);

                VideoStreamDataEntity videoStreamDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamData();
                if (videoStreamDataObj != null) {
                    Long cachevideoStreamData = cache.get(videoStreamDataObj);
                    if (cachevideoStreamData == null) {
                        cachevideoStreamData = am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.insertOrUpdate(realm, videoStreamDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamDataIndex, rowIndex, cachevideoStreamData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoStreamDataIndex, rowIndex);
                }
                String cityNameValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$cityName();
                if (cityNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, cityNameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
                }
                String madeInDateValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$madeInDate();
                if (madeInDateValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, madeInDateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.madeInDateIndex, rowIndex, false);
                }

                OnlinePaymentDataEntity onlinePaymentDataEntityObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$onlinePaymentDataEntity();
                if (onlinePaymentDataEntityObj != null) {
                    Long cacheonlinePaymentDataEntity = cache.get(onlinePaymentDataEntityObj);
                    if (cacheonlinePaymentDataEntity == null) {
                        cacheonlinePaymentDataEntity = am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.insertOrUpdate(realm, onlinePaymentDataEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.onlinePaymentDataEntityIndex, rowIndex, cacheonlinePaymentDataEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.onlinePaymentDataEntityIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowVideoStreamUpcomingPopupDataIndex, rowIndex, ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$isShowVideoStreamUpcomingPopupData(), false);

                VideoStreamPopupData videoStreamPopupDataObj = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$videoStreamPopupData();
                if (videoStreamPopupDataObj != null) {
                    Long cachevideoStreamPopupData = cache.get(videoStreamPopupDataObj);
                    if (cachevideoStreamPopupData == null) {
                        cachevideoStreamPopupData = am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.insertOrUpdate(realm, videoStreamPopupDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoStreamPopupDataIndex, rowIndex, cachevideoStreamPopupData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoStreamPopupDataIndex, rowIndex);
                }
                Double receivingCashbackAmountValue = ((am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) object).realmGet$receivingCashbackAmount();
                if (receivingCashbackAmountValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, receivingCashbackAmountValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receivingCashbackAmountIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Each link is
     * requested at currentDepth + 1, so with maxDepth 0 the scalars are copied and every link
     * request arrives too deep. A call at currentDepth 3 with maxDepth 2 returns null at once.
     */
    public static OrderEntity createDetachedCopy(OrderEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth beyond the limit gives null, which is how links past the limit end
        // up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cache hit at the same or a greater depth is returned as is; the earlier copy
                // already reaches at least as far.
                return (OrderEntity)cachedObject.object;
            } else {
                // Example: first reached at depth 2 and later at depth 1, the same object is
                // refilled with minDepth 1, so its links are copied one level further.
                unmanagedObject = (OrderEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new OrderEntity();
            // Cached before fields are filled, so a cycle back to this order returns this object
            // instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface unmanagedCopy = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) unmanagedObject;
        am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface realmSource = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) realmObject;
        // The target is a plain OrderEntity, so setting id here is allowed, unlike on a managed
        // proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of restaurant
        unmanagedCopy.realmSet$restaurant(am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.createDetachedCopy(realmSource.realmGet$restaurant(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$paymentTypeText(realmSource.realmGet$paymentTypeText());
        unmanagedCopy.realmSet$paymentUrl(realmSource.realmGet$paymentUrl());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$statusText(realmSource.realmGet$statusText());
        unmanagedCopy.realmSet$timeLeft(realmSource.realmGet$timeLeft());
        unmanagedCopy.realmSet$timeLeftToken(realmSource.realmGet$timeLeftToken());
        unmanagedCopy.realmSet$timeRunOutToken(realmSource.realmGet$timeRunOutToken());
        unmanagedCopy.realmSet$isShowReviewData(realmSource.realmGet$isShowReviewData());

        // Deep copy of reviewData
        unmanagedCopy.realmSet$reviewData(am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$reviewData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isShowCourierRoute(realmSource.realmGet$isShowCourierRoute());

        // Deep copy of courierRouteData
        unmanagedCopy.realmSet$courierRouteData(am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$courierRouteData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isShowVideoStreamData(realmSource.realmGet$isShowVideoStreamData());

        // Deep copy of videoStreamData
        unmanagedCopy.realmSet$videoStreamData(am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$videoStreamData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cityName(realmSource.realmGet$cityName());
        unmanagedCopy.realmSet$madeInDate(realmSource.realmGet$madeInDate());

        // Deep copy of onlinePaymentDataEntity
        unmanagedCopy.realmSet$onlinePaymentDataEntity(am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$onlinePaymentDataEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isShowVideoStreamUpcomingPopupData(realmSource.realmGet$isShowVideoStreamUpcomingPopupData());

        // Deep copy of videoStreamPopupData
        unmanagedCopy.realmSet$videoStreamPopupData(am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.createDetachedCopy(realmSource.realmGet$videoStreamPopupData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$receivingCashbackAmount(realmSource.realmGet$receivingCashbackAmount());
        // Returns the plain object, which stays readable after the Realm closes.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row of realmObject with every value from newObject, including nulls
     * and id, in one builder pass. Links are resolved first, through the cache or through
     * copyOrUpdate with update forced to true. Returns the managed target, not newObject.
     */
    static OrderEntity update(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity realmObject, OrderEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface realmObjectTarget = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) realmObject;
        am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface realmObjectSource = (am_mister_misteram_data_model_order_OrderEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // id is written along with the other columns; it equals the stored key, since the row was
        // found by it.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        RestaurantShortEntity restaurantObj = realmObjectSource.realmGet$restaurant();
        if (restaurantObj == null) {
            // addNull on a link column clears the stored link.
            builder.addNull(columnInfo.restaurantIndex);
        } else {
            RestaurantShortEntity cacherestaurant = (RestaurantShortEntity) cache.get(restaurantObj);
            if (cacherestaurant != null) {
                // A target already handled in this run is reused without another copy.
                builder.addObject(columnInfo.restaurantIndex, cacherestaurant);
            } else {
                // update is forced to true here whatever the caller passed, because this path only
                // runs for updates.
                builder.addObject(columnInfo.restaurantIndex, am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_RestaurantShortEntityRealmProxy.RestaurantShortEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantShortEntity.class), restaurantObj, true, cache, flags));
            }
        }
        // Nullable scalars are added as they are, so a null in newObject clears the stored value.
        builder.addDouble(columnInfo.priceIndex, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.numberIndex, realmObjectSource.realmGet$number());
        builder.addInteger(columnInfo.paymentTypeIndex, realmObjectSource.realmGet$paymentType());
        builder.addString(columnInfo.paymentTypeTextIndex, realmObjectSource.realmGet$paymentTypeText());
        builder.addString(columnInfo.paymentUrlIndex, realmObjectSource.realmGet$paymentUrl());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.statusTextIndex, realmObjectSource.realmGet$statusText());
        builder.addInteger(columnInfo.timeLeftIndex, realmObjectSource.realmGet$timeLeft());
        builder.addString(columnInfo.timeLeftTokenIndex, realmObjectSource.realmGet$timeLeftToken());
        builder.addString(columnInfo.timeRunOutTokenIndex, realmObjectSource.realmGet$timeRunOutToken());
        builder.addBoolean(columnInfo.isShowReviewDataIndex, realmObjectSource.realmGet$isShowReviewData());
        ReviewDataEntity reviewDataObj = realmObjectSource.realmGet$reviewData();
        if (reviewDataObj == null) {
            // A missing review link in the source clears the stored one.
            builder.addNull(columnInfo.reviewDataIndex);
        } else {
            ReviewDataEntity cachereviewData = (ReviewDataEntity) cache.get(reviewDataObj);
            if (cachereviewData != null) {
                builder.addObject(columnInfo.reviewDataIndex, cachereviewData);
            } else {
                builder.addObject(columnInfo.reviewDataIndex, am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_review_ReviewDataEntityRealmProxy.ReviewDataEntityColumnInfo) realm.getSchema().getColumnInfo(ReviewDataEntity.class), reviewDataObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isShowCourierRouteIndex, realmObjectSource.realmGet$isShowCourierRoute());
        CourierRouteDataEntity courierRouteDataObj = realmObjectSource.realmGet$courierRouteData();
        if (courierRouteDataObj == null) {
            // A missing courier route link clears the stored one.
            builder.addNull(columnInfo.courierRouteDataIndex);
        } else {
            CourierRouteDataEntity cachecourierRouteData = (CourierRouteDataEntity) cache.get(courierRouteDataObj);
            if (cachecourierRouteData != null) {
                builder.addObject(columnInfo.courierRouteDataIndex, cachecourierRouteData);
            } else {
                builder.addObject(columnInfo.courierRouteDataIndex, am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_tracking_CourierRouteDataEntityRealmProxy.CourierRouteDataEntityColumnInfo) realm.getSchema().getColumnInfo(CourierRouteDataEntity.class), courierRouteDataObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isShowVideoStreamDataIndex, realmObjectSource.realmGet$isShowVideoStreamData());
        VideoStreamDataEntity videoStreamDataObj = realmObjectSource.realmGet$videoStreamData();
        if (videoStreamDataObj == null) {
            // A missing video stream link clears the stored one.
            builder.addNull(columnInfo.videoStreamDataIndex);
        } else {
            VideoStreamDataEntity cachevideoStreamData = (VideoStreamDataEntity) cache.get(videoStreamDataObj);
            if (cachevideoStreamData != null) {
                builder.addObject(columnInfo.videoStreamDataIndex, cachevideoStreamData);
            } else {
                builder.addObject(columnInfo.videoStreamDataIndex, am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamDataEntityRealmProxy.VideoStreamDataEntityColumnInfo) realm.getSchema().getColumnInfo(VideoStreamDataEntity.class), videoStreamDataObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.cityNameIndex, realmObjectSource.realmGet$cityName());
        builder.addString(columnInfo.madeInDateIndex, realmObjectSource.realmGet$madeInDate());
        OnlinePaymentDataEntity onlinePaymentDataEntityObj = realmObjectSource.realmGet$onlinePaymentDataEntity();
        if (onlinePaymentDataEntityObj == null) {
            // A missing payment link clears the stored one.
            builder.addNull(columnInfo.onlinePaymentDataEntityIndex);
        } else {
            OnlinePaymentDataEntity cacheonlinePaymentDataEntity = (OnlinePaymentDataEntity) cache.get(onlinePaymentDataEntityObj);
            if (cacheonlinePaymentDataEntity != null) {
                builder.addObject(columnInfo.onlinePaymentDataEntityIndex, cacheonlinePaymentDataEntity);
            } else {
                builder.addObject(columnInfo.onlinePaymentDataEntityIndex, am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_payment_OnlinePaymentDataEntityRealmProxy.OnlinePaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(OnlinePaymentDataEntity.class), onlinePaymentDataEntityObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isShowVideoStreamUpcomingPopupDataIndex, realmObjectSource.realmGet$isShowVideoStreamUpcomingPopupData());
        VideoStreamPopupData videoStreamPopupDataObj = realmObjectSource.realmGet$videoStreamPopupData();
        if (videoStreamPopupDataObj == null) {
            // A missing popup link clears the stored one.
            builder.addNull(columnInfo.videoStreamPopupDataIndex);
        } else {
            VideoStreamPopupData cachevideoStreamPopupData = (VideoStreamPopupData) cache.get(videoStreamPopupDataObj);
            if (cachevideoStreamPopupData != null) {
                builder.addObject(columnInfo.videoStreamPopupDataIndex, cachevideoStreamPopupData);
            } else {
                builder.addObject(columnInfo.videoStreamPopupDataIndex, am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_order_VideoStreamPopupDataRealmProxy.VideoStreamPopupDataColumnInfo) realm.getSchema().getColumnInfo(VideoStreamPopupData.class), videoStreamPopupDataObj, true, cache, flags));
            }
        }
        builder.addDouble(columnInfo.receivingCashbackAmountIndex, realmObjectSource.realmGet$receivingCashbackAmount());

        // The order's own columns change only with this call, after every linked object has been
        // resolved.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every field as {name:value} inside "OrderEntity = proxy[...]"; links print only their
     * type name or null, so linked objects are not read. Example start: OrderEntity =
     * proxy[{id:7},{restaurant:null},{price:12.5},...]. An object that is no longer valid prints
     * "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderEntity = proxy[");
        stringBuilder.append("{id:");
        // id and the other primitives are appended directly because they can never be null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurant:");
        // Type name only, which keeps the output flat and avoids recursing through linked objects.
        stringBuilder.append(realmGet$restaurant() != null ? "RestaurantShortEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // Each nullable getter is called twice, once for the test and once for the value; both
        // read the same cell.
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? realmGet$paymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTypeText:");
        stringBuilder.append(realmGet$paymentTypeText() != null ? realmGet$paymentTypeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentUrl:");
        stringBuilder.append(realmGet$paymentUrl() != null ? realmGet$paymentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusText:");
        stringBuilder.append(realmGet$statusText() != null ? realmGet$statusText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLeft:");
        stringBuilder.append(realmGet$timeLeft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLeftToken:");
        stringBuilder.append(realmGet$timeLeftToken() != null ? realmGet$timeLeftToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeRunOutToken:");
        stringBuilder.append(realmGet$timeRunOutToken() != null ? realmGet$timeRunOutToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowReviewData:");
        stringBuilder.append(realmGet$isShowReviewData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewData:");
        stringBuilder.append(realmGet$reviewData() != null ? "ReviewDataEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowCourierRoute:");
        stringBuilder.append(realmGet$isShowCourierRoute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courierRouteData:");
        stringBuilder.append(realmGet$courierRouteData() != null ? "CourierRouteDataEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowVideoStreamData:");
        stringBuilder.append(realmGet$isShowVideoStreamData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoStreamData:");
        stringBuilder.append(realmGet$videoStreamData() != null ? "VideoStreamDataEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{madeInDate:");
        stringBuilder.append(realmGet$madeInDate() != null ? realmGet$madeInDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlinePaymentDataEntity:");
        stringBuilder.append(realmGet$onlinePaymentDataEntity() != null ? "OnlinePaymentDataEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowVideoStreamUpcomingPopupData:");
        stringBuilder.append(realmGet$isShowVideoStreamUpcomingPopupData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoStreamPopupData:");
        stringBuilder.append(realmGet$videoStreamPopupData() != null ? "VideoStreamPopupData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivingCashbackAmount:");
        stringBuilder.append(realmGet$receivingCashbackAmount() != null ? realmGet$receivingCashbackAmount() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that other proxies read to get this object's row index when linking to
     * it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its contents: Realm file path, table name and row index,
     * combined with the 17/31 scheme. Two proxies for the same row hash alike, and changing a
     * field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; index 5 gives 5,
        // and index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another proxy of exactly this class pointing at the same path, table and row;
     * field values are never compared, so a plain OrderEntity with the same id is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of any other class, a plain OrderEntity
        // included, never matches.
        if (o == null || getClass() != o.getClass()) return false;
        am_mister_misteram_data_model_order_OrderEntityRealmProxy aOrderEntity = (am_mister_misteram_data_model_order_OrderEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderEntity.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, as they do for table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object, even if every field
        // matches.
        if (proxyState.getRow$realm().getIndex() != aOrderEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
