/*
 * Maps the CheckoutObject model onto a Realm table of 26 columns: 18 strings, 7 integers and 1
 * double, of which only userAddressId is required. A CheckoutObjectColumnInfo resolves each
 * property name to a column index once per schema. Each proxy instance's accessors then read and
 * write its bound Row through those indexes, using the Realm and row held in proxyState. Static
 * entry points bring data in from JSON objects, JSON streams, copyOrUpdate/copy through
 * OsObjectBuilder, and insert/insertOrUpdate through native table calls. createDetachedCopy takes
 * data back out into a plain CheckoutObject. Every instance must have realm$injectObjectContext
 * run before any accessor, because each accessor dereferences proxyState and columnInfo.
 */
package io.realm;

import am.mister.misteram.data.model.order.CheckoutObject;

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
 * The accessors here answer each realmGet$/realmSet$ call from a database row. The static methods
 * cast plain objects such as new CheckoutObject() to the accessor interface, so CheckoutObject
 * itself must implement that interface or those casts throw ClassCastException.
 */
@SuppressWarnings("all")
public class am_mister_misteram_data_model_order_CheckoutObjectRealmProxy extends CheckoutObject
	implements RealmObjectProxy, am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface {

	/**
	 * Holds the column index of each of the 26 properties for one schema, so accessors read a
	 * field instead of looking a column up by name on every call. Instances are built from an
	 * OsSchemaInfo and duplicated through the two copy overrides.
	 */
	static final class CheckoutObjectColumnInfo extends ColumnInfo {
		/**
		 * The highest column index the schema reports for this table; copy passes it to the
		 * OsObjectBuilder constructor together with the table.
		 */
		long maxColumnIndexValue;
		/**
		 * Each index field below is assigned in the schema constructor and copied in copy(src,
		 * dst). A field left out of either place keeps the long default 0, and the accessors would
		 * then pass 0 as the column index.
		 */
		long restaurantIdIndex;
		long phoneIndex;
		long nameIndex;
		long deliveryAddressStreetIndex;
		long houseIndex;
		long flatIndex;
		long deliveryAddressStageIndex;
		long addressTypeIndex;
		long addressTitleIndex;
		long addressNoteIndex;
		long latitudeIndex;
		long longitudeIndex;
		long deliveryTypeIndex;
		long timeForDeliveryIndex;
		long companyAddressIdIndex;
		long langIndex;
		long typeIndex;
		long peopleCountIndex;
		long promoCodeIndex;
		long wishIndex;
		long typeOfPaymentIndex;
		long roomNumberIndex;
		long tableNumberIndex;
		long userAddressIdIndex;
		long postAddressIndex;
		long paidByCashbackAmountIndex;

		/**
		 * super(26) passes the property count to the base class. Each addColumnDetails call finds
		 * the property by its Java name and its schema name, which are identical here, and returns
		 * its column index. maxColumnIndexValue is read last, once every column has been
		 * registered.
		 */
		CheckoutObjectColumnInfo(OsSchemaInfo schemaInfo) {
			super(26);
			// The class name looked up here must match getSimpleClassName, INTERNAL_CLASS_NAME and
			// the builder name in createExpectedObjectSchemaInfo, or this lookup targets another
			// schema entry.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckoutObject");
			this.restaurantIdIndex = addColumnDetails("restaurantId", "restaurantId", objectSchemaInfo);
			this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
			this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
			this.deliveryAddressStreetIndex = addColumnDetails("deliveryAddressStreet", "deliveryAddressStreet", objectSchemaInfo);
			this.houseIndex = addColumnDetails("house", "house", objectSchemaInfo);
			this.flatIndex = addColumnDetails("flat", "flat", objectSchemaInfo);
			this.deliveryAddressStageIndex = addColumnDetails("deliveryAddressStage", "deliveryAddressStage", objectSchemaInfo);
			this.addressTypeIndex = addColumnDetails("addressType", "addressType", objectSchemaInfo);
			this.addressTitleIndex = addColumnDetails("addressTitle", "addressTitle", objectSchemaInfo);
			this.addressNoteIndex = addColumnDetails("addressNote", "addressNote", objectSchemaInfo);
			this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
			this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
			this.deliveryTypeIndex = addColumnDetails("deliveryType", "deliveryType", objectSchemaInfo);
			this.timeForDeliveryIndex = addColumnDetails("timeForDelivery", "timeForDelivery", objectSchemaInfo);
			this.companyAddressIdIndex = addColumnDetails("companyAddressId", "companyAddressId", objectSchemaInfo);
			this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
			this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
			this.peopleCountIndex = addColumnDetails("peopleCount", "peopleCount", objectSchemaInfo);
			this.promoCodeIndex = addColumnDetails("promoCode", "promoCode", objectSchemaInfo);
			this.wishIndex = addColumnDetails("wish", "wish", objectSchemaInfo);
			this.typeOfPaymentIndex = addColumnDetails("typeOfPayment", "typeOfPayment", objectSchemaInfo);
			this.roomNumberIndex = addColumnDetails("roomNumber", "roomNumber", objectSchemaInfo);
			this.tableNumberIndex = addColumnDetails("tableNumber", "tableNumber", objectSchemaInfo);
			this.userAddressIdIndex = addColumnDetails("userAddressId", "userAddressId", objectSchemaInfo);
			this.postAddressIndex = addColumnDetails("postAddress", "postAddress", objectSchemaInfo);
			this.paidByCashbackAmountIndex = addColumnDetails("paidByCashbackAmount", "paidByCashbackAmount", objectSchemaInfo);
			this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
		}

		/**
		 * Used by copy(boolean): after super(src, mutable), copy(src, this) transfers the 26
		 * property indexes and maxColumnIndexValue from src.
		 */
		CheckoutObjectColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		/**
		 * Returns a new info carrying the same indexes, forwarding the mutable flag to the base
		 * class unchanged.
		 */
		@Override
		protected final ColumnInfo copy(boolean mutable) {
			return new CheckoutObjectColumnInfo(this, mutable);
		}

		/**
		 * Both arguments must really be CheckoutObjectColumnInfo, or the casts throw
		 * ClassCastException. All 27 long fields of dst are overwritten, so none of its earlier
		 * index values survive.
		 */
		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final CheckoutObjectColumnInfo src = (CheckoutObjectColumnInfo) rawSrc;
			final CheckoutObjectColumnInfo dst = (CheckoutObjectColumnInfo) rawDst;
			dst.restaurantIdIndex = src.restaurantIdIndex;
			dst.phoneIndex = src.phoneIndex;
			dst.nameIndex = src.nameIndex;
			dst.deliveryAddressStreetIndex = src.deliveryAddressStreetIndex;
			dst.houseIndex = src.houseIndex;
			dst.flatIndex = src.flatIndex;
			dst.deliveryAddressStageIndex = src.deliveryAddressStageIndex;
			dst.addressTypeIndex = src.addressTypeIndex;
			dst.addressTitleIndex = src.addressTitleIndex;
			dst.addressNoteIndex = src.addressNoteIndex;
			dst.latitudeIndex = src.latitudeIndex;
			dst.longitudeIndex = src.longitudeIndex;
			dst.deliveryTypeIndex = src.deliveryTypeIndex;
			dst.timeForDeliveryIndex = src.timeForDeliveryIndex;
			dst.companyAddressIdIndex = src.companyAddressIdIndex;
			dst.langIndex = src.langIndex;
			dst.typeIndex = src.typeIndex;
			dst.peopleCountIndex = src.peopleCountIndex;
			dst.promoCodeIndex = src.promoCodeIndex;
			dst.wishIndex = src.wishIndex;
			dst.typeOfPaymentIndex = src.typeOfPaymentIndex;
			dst.roomNumberIndex = src.roomNumberIndex;
			dst.tableNumberIndex = src.tableNumberIndex;
			dst.userAddressIdIndex = src.userAddressIdIndex;
			dst.postAddressIndex = src.postAddressIndex;
			dst.paidByCashbackAmountIndex = src.paidByCashbackAmountIndex;
			dst.maxColumnIndexValue = src.maxColumnIndexValue;
		}
	}

	/**
	 * Built once when the class is initialised; getExpectedObjectSchemaInfo hands every caller
	 * this same instance.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Both fields stay null until realm$injectObjectContext assigns them. Every accessor
	 * dereferences both, so a proxy used before injection fails with a NullPointerException.
	 */
	private CheckoutObjectColumnInfo columnInfo;
	private ProxyState<CheckoutObject> proxyState;

	/**
	 * Package-private, and within this class called only from newProxyInstance after the
	 * thread-local context is set. setConstructionFinished ends the phase in which the setters
	 * take their construction branch. It needs proxyState to be assigned already, and in this
	 * class only realm$injectObjectContext assigns it.
	 */
	am_mister_misteram_data_model_order_CheckoutObjectRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Idempotent: when proxyState already exists the call returns at once, so an existing row
	 * binding is never replaced. Otherwise it pulls the Realm, row, column info, default-value
	 * policy and excluded fields from this thread's object context. newProxyInstance fills that
	 * context just before construction and clears it just after.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (CheckoutObjectColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<CheckoutObject>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	/**
	 * Validates the Realm, then tests isNull so that a null cell comes back as null rather than a
	 * number. A stored long is narrowed by the int cast; for example 4294967301 (2^32 + 5) would
	 * be returned as 5.
	 */
	@SuppressWarnings("cast")
	public Integer realmGet$restaurantId() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.restaurantIdIndex)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.restaurantIdIndex);
	}

	/**
	 * Works in two phases. During construction it writes only when the context accepted default
	 * values, and it writes through the table with the row index given explicitly. After
	 * construction it validates the Realm and writes through the live row, storing null for a null
	 * argument and the int otherwise. The row write needs an open write transaction on this Realm.
	 */
	public void realmSet$restaurantId(Integer value) {
		// This branch applies until the constructor's setConstructionFinished call.
		if (proxyState.isUnderConstruction()) {
			// newProxyInstance sets the accept flag to false, so for proxies it wraps, writes made
			// in this phase are dropped without touching the row.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.restaurantIdIndex, row.getIndex(), true);
			} else {
				// The table-level setter takes the row index explicitly, and the trailing true
				// marks the value as a default.
				row.getTable().setLong(columnInfo.restaurantIdIndex, row.getIndex(), value, true);
			}
			return;
		}

		// From here on the proxy is an ordinary managed object: a closed Realm or a wrong-thread
		// call fails in checkIfValid before any write happens.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.restaurantIdIndex);
		} else {
			// intValue unboxes, and the int widens to the long the column stores, so any int
			// value, for example -1, is kept exactly.
			proxyState.getRow$realm().setLong(columnInfo.restaurantIdIndex, value.intValue());
		}
	}

	/**
	 * Returns the phone cell as stored, null included. Unlike the Integer getters there is no
	 * isNull test; getString returns null for a null string cell on its own.
	 */
	public String realmGet$phone() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.phoneIndex);
	}

	/**
	 * Follows the same two-phase logic as realmSet$restaurantId, with setString in place of
	 * setLong. Passing null clears the cell, which the schema allows because phone is not
	 * required.
	 */
	public void realmSet$phone(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
		}
	}

	/**
	 * Nothing is cached in the proxy: each call validates the Realm and reads the name cell of the
	 * bound row afresh.
	 */
	public String realmGet$name() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.nameIndex);
	}

	/**
	 * Outside construction the write goes through Row.setString on the live row, so it fails
	 * unless a write transaction is open on this Realm.
	 */
	public void realmSet$name(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.nameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
		}
	}

	/**
	 * Fetches the row through getRow$realm() on each call rather than holding a Row reference, so
	 * it always uses the row currently stored in proxyState.
	 */
	public String realmGet$deliveryAddressStreet() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.deliveryAddressStreetIndex);
	}

	/**
	 * Construction-time writes target the table by row.getIndex() with the default flag set. Later
	 * writes go through the row. Both paths store null for a null argument.
	 */
	public void realmSet$deliveryAddressStreet(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.deliveryAddressStreetIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.deliveryAddressStreetIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.deliveryAddressStreetIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.deliveryAddressStreetIndex, value);
		}
	}

	/**
	 * house is a STRING column, so a value such as "12A" keeps its letters; no numeric conversion
	 * happens on read.
	 */
	public String realmGet$house() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.houseIndex);
	}

	/**
	 * When default values are refused during construction, this returns before touching the row,
	 * leaving the house cell as the row already had it.
	 */
	public void realmSet$house(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.houseIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.houseIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.houseIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.houseIndex, value);
		}
	}

	/**
	 * flat is text as well: a stored "7" comes back as the string "7", not a number.
	 */
	public String realmGet$flat() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.flatIndex);
	}

	/**
	 * The argument alone chooses between setNull and setString; the text is stored without
	 * trimming or validation.
	 */
	public void realmSet$flat(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.flatIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.flatIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.flatIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.flatIndex, value);
		}
	}

	/**
	 * Stored as text in the deliveryAddressStageIndex column, so "3" and "03" remain distinct
	 * values.
	 */
	public String realmGet$deliveryAddressStage() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.deliveryAddressStageIndex);
	}

	/**
	 * checkIfValid runs only on the post-construction path; the construction path writes through
	 * the table without that check.
	 */
	public void realmSet$deliveryAddressStage(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.deliveryAddressStageIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.deliveryAddressStageIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.deliveryAddressStageIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.deliveryAddressStageIndex, value);
		}
	}

	/**
	 * A nullable INTEGER column read as Integer: isNull is tested first so a null cell returns
	 * null, and otherwise the stored long is narrowed by the int cast.
	 */
	@SuppressWarnings("cast")
	public Integer realmGet$addressType() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.addressTypeIndex)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.addressTypeIndex);
	}

	/**
	 * Null stores a null cell; otherwise value.intValue() is written, so 2 is stored as the long 2
	 * and reads back as 2.
	 */
	public void realmSet$addressType(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.addressTypeIndex, row.getIndex(), true);
			} else {
				row.getTable().setLong(columnInfo.addressTypeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.addressTypeIndex);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.addressTypeIndex, value.intValue());
		}
	}

	/**
	 * Returns the stored title text unchanged, or null when the cell is null.
	 */
	public String realmGet$addressTitle() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.addressTitleIndex);
	}

	/**
	 * Each string setter writes only its own column, so the order in which callers set the address
	 * fields has no effect on the result.
	 */
	public void realmSet$addressTitle(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.addressTitleIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.addressTitleIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.addressTitleIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.addressTitleIndex, value);
		}
	}

	/**
	 * Reads only the addressNote cell; the other address columns are not consulted.
	 */
	public String realmGet$addressNote() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.addressNoteIndex);
	}

	/**
	 * During construction the value goes through row.getTable() rather than the row itself, with
	 * true passed as the default flag.
	 */
	public void realmSet$addressNote(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.addressNoteIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.addressNoteIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.addressNoteIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.addressNoteIndex, value);
		}
	}

	/**
	 * latitude is a STRING column, not a number, so a value written as "12.50" reads back as
	 * "12.50" with its trailing zero kept.
	 */
	public String realmGet$latitude() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.latitudeIndex);
	}

	/**
	 * Any text is accepted, including text that is not a number; the column type imposes no
	 * format.
	 */
	public void realmSet$latitude(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.latitudeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.latitudeIndex, value);
		}
	}

	/**
	 * Stored as text like latitude. The two columns are read independently, so one may be null
	 * while the other holds a value.
	 */
	public String realmGet$longitude() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.longitudeIndex);
	}

	/**
	 * A null argument clears only the longitude cell; latitude is left as it was.
	 */
	public void realmSet$longitude(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.longitudeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.longitudeIndex, value);
		}
	}

	/**
	 * A nullable int read: a null cell gives null, otherwise the stored long is cast to int.
	 */
	@SuppressWarnings("cast")
	public Integer realmGet$deliveryType() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.deliveryTypeIndex)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.deliveryTypeIndex);
	}

	/**
	 * Under construction the boxed value goes to the table's setLong as it is; afterwards
	 * value.intValue() is passed to the row. Both paths store the same long.
	 */
	public void realmSet$deliveryType(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.deliveryTypeIndex, row.getIndex(), true);
			} else {
				row.getTable().setLong(columnInfo.deliveryTypeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.deliveryTypeIndex);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.deliveryTypeIndex, value.intValue());
		}
	}

	/**
	 * The only Long property: the cast is to long, so all 64 bits are returned, and 4294967301
	 * comes back intact instead of being narrowed.
	 */
	@SuppressWarnings("cast")
	public Long realmGet$timeForDelivery() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.timeForDeliveryIndex)) {
			return null;
		}
		return (long) proxyState.getRow$realm().getLong(columnInfo.timeForDeliveryIndex);
	}

	/**
	 * Writes the full long value without narrowing; a null argument clears the cell.
	 */
	public void realmSet$timeForDelivery(Long value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.timeForDeliveryIndex, row.getIndex(), true);
			} else {
				row.getTable().setLong(columnInfo.timeForDeliveryIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.timeForDeliveryIndex);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.timeForDeliveryIndex, value);
		}
	}

	/**
	 * A nullable int like restaurantId: a null cell gives null, not 0.
	 */
	@SuppressWarnings("cast")
	public Integer realmGet$companyAddressId() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.companyAddressIdIndex)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.companyAddressIdIndex);
	}

	/**
	 * Storing 0 and storing null differ. 0 writes setLong with 0 and null writes setNull, and the
	 * getter returns them as 0 and null respectively.
	 */
	public void realmSet$companyAddressId(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.companyAddressIdIndex, row.getIndex(), true);
			} else {
				row.getTable().setLong(columnInfo.companyAddressIdIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.companyAddressIdIndex);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.companyAddressIdIndex, value.intValue());
		}
	}

	/**
	 * Returns the lang text exactly as stored; no transformation is applied on read.
	 */
	public String realmGet$lang() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.langIndex);
	}

	/**
	 * A write after the Realm is closed fails in checkIfValid before it reaches the row.
	 */
	public void realmSet$lang(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.langIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.langIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.langIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.langIndex, value);
		}
	}

	/**
	 * type is a STRING column, separate from the integer addressType and deliveryType columns.
	 */
	public String realmGet$type() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.typeIndex);
	}

	/**
	 * Uses the same construction and post-construction branches as the other string setters, keyed
	 * on typeIndex.
	 */
	public void realmSet$type(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.typeIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
		}
	}

	/**
	 * peopleCount is a STRING column: a stored "4" returns as the string "4", and a caller that
	 * needs a number must parse it.
	 */
	public String realmGet$peopleCount() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.peopleCountIndex);
	}

	/**
	 * Stores the argument as text; passing a count requires turning it into a String first, for
	 * example "4".
	 */
	public void realmSet$peopleCount(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.peopleCountIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.peopleCountIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.peopleCountIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.peopleCountIndex, value);
		}
	}

	/**
	 * Returns the promoCode text or null; each call reads the row again.
	 */
	public String realmGet$promoCode() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.promoCodeIndex);
	}

	/**
	 * A null argument writes a null cell through setNull rather than skipping the write.
	 */
	public void realmSet$promoCode(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.promoCodeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.promoCodeIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.promoCodeIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.promoCodeIndex, value);
		}
	}

	/**
	 * Returns the wish text as stored, or null for a null cell.
	 */
	public String realmGet$wish() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.wishIndex);
	}

	/**
	 * Writes the wishIndex column only, through the table while under construction and through the
	 * row afterwards.
	 */
	public void realmSet$wish(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.wishIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.wishIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.wishIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.wishIndex, value);
		}
	}

	/**
	 * A nullable int read: isNull first, then the long narrowed to int, so a null cell never turns
	 * into 0.
	 */
	@SuppressWarnings("cast")
	public Integer realmGet$typeOfPayment() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.typeOfPaymentIndex)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.typeOfPaymentIndex);
	}

	/**
	 * Null clears the cell; a number is written as value.intValue(), for example 1 becomes the
	 * long 1.
	 */
	public void realmSet$typeOfPayment(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.typeOfPaymentIndex, row.getIndex(), true);
			} else {
				row.getTable().setLong(columnInfo.typeOfPaymentIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.typeOfPaymentIndex);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.typeOfPaymentIndex, value.intValue());
		}
	}

	/**
	 * roomNumber is text, so a value such as "12B" is returned unchanged.
	 */
	public String realmGet$roomNumber() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.roomNumberIndex);
	}

	/**
	 * Stores the text unchanged or clears the cell for null; no conversion to a number happens.
	 */
	public void realmSet$roomNumber(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.roomNumberIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.roomNumberIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.roomNumberIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.roomNumberIndex, value);
		}
	}

	/**
	 * tableNumber is text like roomNumber; "5" reads back as the string "5".
	 */
	public String realmGet$tableNumber() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.tableNumberIndex);
	}

	/**
	 * Keyed on tableNumberIndex; otherwise identical in flow to realmSet$roomNumber.
	 */
	public void realmSet$tableNumber(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.tableNumberIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.tableNumberIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.tableNumberIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.tableNumberIndex, value);
		}
	}

	/**
	 * The only required column: there is no isNull test, and the stored long is returned as an
	 * int, so the result is never null.
	 */
	public int realmGet$userAddressId() {
		proxyState.getRealm$realm().checkIfValid();
		return (int) proxyState.getRow$realm().getLong(columnInfo.userAddressIdIndex);
	}

	/**
	 * A primitive int, so there is no null branch. Under construction the value is written with
	 * the default flag; afterwards it goes through the row.
	 */
	public void realmSet$userAddressId(int value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();

			row.getTable().setLong(columnInfo.userAddressIdIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.userAddressIdIndex, value);
	}

	/**
	 * Returns the postAddress text or null; it is read independently of the other address columns.
	 */
	public String realmGet$postAddress() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.postAddressIndex);
	}

	/**
	 * A null argument clears the cell; any other text is stored unchanged.
	 */
	public void realmSet$postAddress(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.postAddressIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.postAddressIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.postAddressIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.postAddressIndex, value);
		}
	}

	/**
	 * The only DOUBLE column: isNull is tested first so a null cell returns null, and otherwise
	 * the stored double comes back, for example 12.5.
	 */
	@SuppressWarnings("cast")
	public Double realmGet$paidByCashbackAmount() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.paidByCashbackAmountIndex)) {
			return null;
		}
		return (double) proxyState.getRow$realm().getDouble(columnInfo.paidByCashbackAmountIndex);
	}

	/**
	 * value.doubleValue() unboxes for the row write, and the table path passes the boxed value
	 * with the default flag.
	 */
	public void realmSet$paidByCashbackAmount(Double value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.paidByCashbackAmountIndex, row.getIndex(), true);
			} else {
				row.getTable().setDouble(columnInfo.paidByCashbackAmountIndex, row.getIndex(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.paidByCashbackAmountIndex);
		} else {
			proxyState.getRow$realm().setDouble(columnInfo.paidByCashbackAmountIndex, value.doubleValue());
		}
	}

	/**
	 * Declares the 26 persisted properties. The three booleans after each type are primary key,
	 * indexed and required. All are false except required for userAddressId, so no primary key or
	 * index is declared.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// Declares 26 persisted properties and 0 computed ones; the first count must equal the
		// number of addPersistedProperty calls below.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckoutObject", 26, 0);
		builder.addPersistedProperty("restaurantId", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("deliveryAddressStreet", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("house", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("flat", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("deliveryAddressStage", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("addressType", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("addressTitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("addressNote", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("latitude", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("longitude", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("deliveryType", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("timeForDelivery", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("companyAddressId", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("lang", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("peopleCount", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("promoCode", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("wish", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("typeOfPayment", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("roomNumber", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("tableNumber", RealmFieldType.STRING, false, false, false);
		// isRequired is true here, which matches the int accessors and the
		// IllegalArgumentException raised when JSON gives userAddressId as null.
		builder.addPersistedProperty("userAddressId", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("postAddress", RealmFieldType.STRING, false, false, false);
		// DOUBLE is used for paidByCashbackAmount; every other property is either INTEGER or
		// STRING.
		builder.addPersistedProperty("paidByCashbackAmount", RealmFieldType.DOUBLE, false, false, false);
		return builder.build();
	}

	/**
	 * Returns the shared instance built once at class initialisation rather than building a new
	 * one.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Builds a fresh column info from a live schema; each call resolves all 26 indexes again.
	 */
	public static CheckoutObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new CheckoutObjectColumnInfo(schemaInfo);
	}

	/**
	 * The table and schema name of this model; it must stay equal to the name passed to the schema
	 * builder and to getObjectSchemaInfo.
	 */
	public static String getSimpleClassName() {
		return "CheckoutObject";
	}

	/**
	 * Exposes the same table name as a compile-time constant.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "CheckoutObject";
	}

	/**
	 * Creates a managed object first, with default values accepted and no excluded fields, then
	 * copies onto it only the keys present in json. A missing key leaves its column as creation
	 * set it, while an explicit JSON null stores null. Because creation and setters both write,
	 * this must run inside a write transaction. An explicit null for userAddressId throws after
	 * the object exists and earlier fields are set.
	 */
	public static CheckoutObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
			throws JSONException {
		final List<String> excludeFields = Collections.<String> emptyList();
		// The true argument accepts default values during creation, so any set then remain unless
		// a JSON key overwrites them.
		CheckoutObject obj = realm.createObjectInternal(CheckoutObject.class, true, excludeFields);
		// The managed object is addressed through the accessor interface, so every setter below
		// writes to its row.
		final am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface objProxy = (am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) obj;
		// Uses has() then isNull(): an absent key is skipped, while a key holding JSON null writes
		// null.
		if (json.has("restaurantId")) {
			if (json.isNull("restaurantId")) {
				objProxy.realmSet$restaurantId(null);
			} else {
				// getInt narrows the JSON number, and Android's org.json also accepts a numeric
				// string such as "12". A value that cannot be read as a number throws
				// JSONException.
				objProxy.realmSet$restaurantId((int) json.getInt("restaurantId"));
			}
		}
		if (json.has("phone")) {
			if (json.isNull("phone")) {
				objProxy.realmSet$phone(null);
			} else {
				// getString coerces non-string values to text, so a JSON number 5 arrives here as
				// "5".
				objProxy.realmSet$phone((String) json.getString("phone"));
			}
		}
		if (json.has("name")) {
			if (json.isNull("name")) {
				objProxy.realmSet$name(null);
			} else {
				objProxy.realmSet$name((String) json.getString("name"));
			}
		}
		if (json.has("deliveryAddressStreet")) {
			if (json.isNull("deliveryAddressStreet")) {
				objProxy.realmSet$deliveryAddressStreet(null);
			} else {
				objProxy.realmSet$deliveryAddressStreet((String) json.getString("deliveryAddressStreet"));
			}
		}
		if (json.has("house")) {
			if (json.isNull("house")) {
				objProxy.realmSet$house(null);
			} else {
				objProxy.realmSet$house((String) json.getString("house"));
			}
		}
		if (json.has("flat")) {
			if (json.isNull("flat")) {
				objProxy.realmSet$flat(null);
			} else {
				objProxy.realmSet$flat((String) json.getString("flat"));
			}
		}
		if (json.has("deliveryAddressStage")) {
			if (json.isNull("deliveryAddressStage")) {
				objProxy.realmSet$deliveryAddressStage(null);
			} else {
				objProxy.realmSet$deliveryAddressStage((String) json.getString("deliveryAddressStage"));
			}
		}
		if (json.has("addressType")) {
			if (json.isNull("addressType")) {
				objProxy.realmSet$addressType(null);
			} else {
				// Uses the same numeric coercion as restaurantId: a fractional value such as 2.9
				// is truncated to 2 by getInt.
				objProxy.realmSet$addressType((int) json.getInt("addressType"));
			}
		}
		if (json.has("addressTitle")) {
			if (json.isNull("addressTitle")) {
				objProxy.realmSet$addressTitle(null);
			} else {
				objProxy.realmSet$addressTitle((String) json.getString("addressTitle"));
			}
		}
		if (json.has("addressNote")) {
			if (json.isNull("addressNote")) {
				objProxy.realmSet$addressNote(null);
			} else {
				objProxy.realmSet$addressNote((String) json.getString("addressNote"));
			}
		}
		if (json.has("latitude")) {
			if (json.isNull("latitude")) {
				objProxy.realmSet$latitude(null);
			} else {
				objProxy.realmSet$latitude((String) json.getString("latitude"));
			}
		}
		if (json.has("longitude")) {
			if (json.isNull("longitude")) {
				objProxy.realmSet$longitude(null);
			} else {
				objProxy.realmSet$longitude((String) json.getString("longitude"));
			}
		}
		if (json.has("deliveryType")) {
			if (json.isNull("deliveryType")) {
				objProxy.realmSet$deliveryType(null);
			} else {
				objProxy.realmSet$deliveryType((int) json.getInt("deliveryType"));
			}
		}
		if (json.has("timeForDelivery")) {
			if (json.isNull("timeForDelivery")) {
				objProxy.realmSet$timeForDelivery(null);
			} else {
				// getLong keeps all 64 bits, so 4294967301 stays exact; the int-typed keys above
				// would narrow it.
				objProxy.realmSet$timeForDelivery((long) json.getLong("timeForDelivery"));
			}
		}
		if (json.has("companyAddressId")) {
			if (json.isNull("companyAddressId")) {
				objProxy.realmSet$companyAddressId(null);
			} else {
				objProxy.realmSet$companyAddressId((int) json.getInt("companyAddressId"));
			}
		}
		if (json.has("lang")) {
			if (json.isNull("lang")) {
				objProxy.realmSet$lang(null);
			} else {
				objProxy.realmSet$lang((String) json.getString("lang"));
			}
		}
		if (json.has("type")) {
			if (json.isNull("type")) {
				objProxy.realmSet$type(null);
			} else {
				objProxy.realmSet$type((String) json.getString("type"));
			}
		}
		if (json.has("peopleCount")) {
			if (json.isNull("peopleCount")) {
				objProxy.realmSet$peopleCount(null);
			} else {
				// getString turns a JSON number such as 4 into the text "4", which is what this
				// STRING column stores.
				objProxy.realmSet$peopleCount((String) json.getString("peopleCount"));
			}
		}
		if (json.has("promoCode")) {
			if (json.isNull("promoCode")) {
				objProxy.realmSet$promoCode(null);
			} else {
				objProxy.realmSet$promoCode((String) json.getString("promoCode"));
			}
		}
		if (json.has("wish")) {
			if (json.isNull("wish")) {
				objProxy.realmSet$wish(null);
			} else {
				objProxy.realmSet$wish((String) json.getString("wish"));
			}
		}
		if (json.has("typeOfPayment")) {
			if (json.isNull("typeOfPayment")) {
				objProxy.realmSet$typeOfPayment(null);
			} else {
				objProxy.realmSet$typeOfPayment((int) json.getInt("typeOfPayment"));
			}
		}
		if (json.has("roomNumber")) {
			if (json.isNull("roomNumber")) {
				objProxy.realmSet$roomNumber(null);
			} else {
				objProxy.realmSet$roomNumber((String) json.getString("roomNumber"));
			}
		}
		if (json.has("tableNumber")) {
			if (json.isNull("tableNumber")) {
				objProxy.realmSet$tableNumber(null);
			} else {
				objProxy.realmSet$tableNumber((String) json.getString("tableNumber"));
			}
		}
		// The required column: a missing key is tolerated, but a present null is rejected.
		if (json.has("userAddressId")) {
			if (json.isNull("userAddressId")) {
				// Throws after the object has already been created and earlier keys written;
				// anything undone depends on the caller cancelling the transaction.
				throw new IllegalArgumentException("Trying to set non-nullable field 'userAddressId' to null.");
			} else {
				objProxy.realmSet$userAddressId((int) json.getInt("userAddressId"));
			}
		}
		if (json.has("postAddress")) {
			if (json.isNull("postAddress")) {
				objProxy.realmSet$postAddress(null);
			} else {
				objProxy.realmSet$postAddress((String) json.getString("postAddress"));
			}
		}
		if (json.has("paidByCashbackAmount")) {
			if (json.isNull("paidByCashbackAmount")) {
				objProxy.realmSet$paidByCashbackAmount(null);
			} else {
				// getDouble reads the number, and Android's org.json also accepts a numeric string
				// such as "12.5".
				objProxy.realmSet$paidByCashbackAmount((double) json.getDouble("paidByCashbackAmount"));
			}
		}
		return obj;
	}

	/**
	 * Reads one JSON object field by field into a plain CheckoutObject, and only then copies it
	 * into the Realm with copyToRealm. Keys may arrive in any order, unknown keys are skipped, and
	 * a later duplicate key overwrites an earlier one. The reader must sit just before an object,
	 * and it is left just after that object's closing brace.
	 */
	@SuppressWarnings("cast")
	public static CheckoutObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		// Setters below act on this plain object, not on a row; nothing reaches the Realm until
		// copyToRealm at the end.
		final CheckoutObject obj = new CheckoutObject();
		final am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface objProxy = (am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) obj;
		reader.beginObject();
		while (reader.hasNext()) {
			// Keys are compared with equals, so matching is case-sensitive and "Phone" falls
			// through to the skip branch.
			String name = reader.nextName();
			if (name.equals("restaurantId")) {
				// peek comes first because a JSON null has to be consumed with skipValue, since
				// nextInt would fail on it; the field is then set to null.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$restaurantId(null);
				} else {
					// nextInt also parses a quoted number such as "7", but a value that is not an
					// exact int, such as 7.5, throws NumberFormatException.
					objProxy.realmSet$restaurantId((int) reader.nextInt());
				}
			} else if (name.equals("phone")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$phone(null);
				} else {
					// nextString returns a JSON number in its text form, so 5 is stored as "5".
					objProxy.realmSet$phone((String) reader.nextString());
				}
			} else if (name.equals("name")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$name(null);
				} else {
					objProxy.realmSet$name((String) reader.nextString());
				}
			} else if (name.equals("deliveryAddressStreet")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$deliveryAddressStreet(null);
				} else {
					objProxy.realmSet$deliveryAddressStreet((String) reader.nextString());
				}
			} else if (name.equals("house")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$house(null);
				} else {
					objProxy.realmSet$house((String) reader.nextString());
				}
			} else if (name.equals("flat")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$flat(null);
				} else {
					objProxy.realmSet$flat((String) reader.nextString());
				}
			} else if (name.equals("deliveryAddressStage")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$deliveryAddressStage(null);
				} else {
					objProxy.realmSet$deliveryAddressStage((String) reader.nextString());
				}
			} else if (name.equals("addressType")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$addressType(null);
				} else {
					objProxy.realmSet$addressType((int) reader.nextInt());
				}
			} else if (name.equals("addressTitle")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$addressTitle(null);
				} else {
					objProxy.realmSet$addressTitle((String) reader.nextString());
				}
			} else if (name.equals("addressNote")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$addressNote(null);
				} else {
					objProxy.realmSet$addressNote((String) reader.nextString());
				}
			} else if (name.equals("latitude")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$latitude(null);
				} else {
					objProxy.realmSet$latitude((String) reader.nextString());
				}
			} else if (name.equals("longitude")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$longitude(null);
				} else {
					objProxy.realmSet$longitude((String) reader.nextString());
				}
			} else if (name.equals("deliveryType")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$deliveryType(null);
				} else {
					objProxy.realmSet$deliveryType((int) reader.nextInt());
				}
			} else if (name.equals("timeForDelivery")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$timeForDelivery(null);
				} else {
					// nextLong keeps the full 64-bit value for the Long property.
					objProxy.realmSet$timeForDelivery((long) reader.nextLong());
				}
			} else if (name.equals("companyAddressId")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$companyAddressId(null);
				} else {
					objProxy.realmSet$companyAddressId((int) reader.nextInt());
				}
			} else if (name.equals("lang")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$lang(null);
				} else {
					objProxy.realmSet$lang((String) reader.nextString());
				}
			} else if (name.equals("type")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$type(null);
				} else {
					objProxy.realmSet$type((String) reader.nextString());
				}
			} else if (name.equals("peopleCount")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$peopleCount(null);
				} else {
					// A numeric peopleCount such as 4 is read by nextString as "4" for the STRING
					// column.
					objProxy.realmSet$peopleCount((String) reader.nextString());
				}
			} else if (name.equals("promoCode")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$promoCode(null);
				} else {
					objProxy.realmSet$promoCode((String) reader.nextString());
				}
			} else if (name.equals("wish")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$wish(null);
				} else {
					objProxy.realmSet$wish((String) reader.nextString());
				}
			} else if (name.equals("typeOfPayment")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$typeOfPayment(null);
				} else {
					objProxy.realmSet$typeOfPayment((int) reader.nextInt());
				}
			} else if (name.equals("roomNumber")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$roomNumber(null);
				} else {
					objProxy.realmSet$roomNumber((String) reader.nextString());
				}
			} else if (name.equals("tableNumber")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$tableNumber(null);
				} else {
					objProxy.realmSet$tableNumber((String) reader.nextString());
				}
			} else if (name.equals("userAddressId")) {
				// The null is consumed and the read is then abandoned with an exception.
				// copyToRealm has not run at this point, so nothing has been written to the Realm.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'userAddressId' to null.");
				} else {
					objProxy.realmSet$userAddressId((int) reader.nextInt());
				}
			} else if (name.equals("postAddress")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$postAddress(null);
				} else {
					objProxy.realmSet$postAddress((String) reader.nextString());
				}
			} else if (name.equals("paidByCashbackAmount")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$paidByCashbackAmount(null);
				} else {
					// nextDouble accepts integer literals too, so 12 becomes 12.0.
					objProxy.realmSet$paidByCashbackAmount((double) reader.nextDouble());
				}
			} else {
				// Unknown keys, including nested objects or arrays, are skipped whole so the loop
				// stays aligned on the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		// copyToRealm needs an open write transaction and returns the managed copy, not obj
		// itself.
		return realm.copyToRealm(obj);
	}

	/**
	 * Publishes realm, row and this Realm's column info on the thread's object context, then
	 * constructs the proxy, whose injection reads that context. It clears the context afterwards
	 * so a later construction on the same thread cannot pick up this row.
	 */
	private static am_mister_misteram_data_model_order_CheckoutObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Default values are not accepted while wrapping the new row
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckoutObject.class), false, Collections.<String>emptyList());
		am_mister_misteram_data_model_order_CheckoutObjectRealmProxy obj = new am_mister_misteram_data_model_order_CheckoutObjectRealmProxy();
		// clear must follow construction, never precede it, since the constructor is where the
		// context is consumed.
		objectContext.clear();
		return obj;
	}

	/**
	 * Decides whether object already lives in this Realm. A proxy from a Realm on another thread
	 * throws IllegalArgumentException, and one from a Realm with the same file path is returned
	 * unchanged. A proxy from a different path, or an unmanaged object, goes to the cache and then
	 * to copy. A managed object from the same file and thread therefore comes back as the very
	 * same reference, with no write.
	 */
	public static CheckoutObject copyOrUpdate(Realm realm, CheckoutObjectColumnInfo columnInfo, CheckoutObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			// Only a proxy bound to a Realm reaches these checks; an unmanaged object goes
			// straight to the cache lookup.
			if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
				final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
				// The thread test runs before the path test, so an object from another thread
				// throws even when its file path matches.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// cache maps source objects to copies made earlier in the same operation, so an object met
		// twice yields one row rather than two.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (CheckoutObject) cachedRealmObject;
		} else {
			return copy(realm, columnInfo, object, update, cache, flags);
		}
	}

	/**
	 * Gathers all 26 values from newObject into an OsObjectBuilder keyed by column index, creates
	 * the row in one step, and wraps it in a new proxy. Values are read through the accessor
	 * interface, so newObject may be unmanaged or a proxy of another Realm. The new proxy is put
	 * in cache before returning so later references to newObject reuse it.
	 */
	public static CheckoutObject copy(Realm realm, CheckoutObjectColumnInfo columnInfo, CheckoutObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Checked again here because copy is public and can be called without going through
		// copyOrUpdate.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (CheckoutObject) cachedRealmObject;
		}

		final Table table = realm.getTable(CheckoutObject.class);
		// maxColumnIndexValue and the indexes below come from the same columnInfo, so they must
		// all describe this Realm's CheckoutObject table.
		OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

		// Add all non-"object reference" fields
		builder.addInteger(columnInfo.restaurantIdIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$restaurantId());
		builder.addString(columnInfo.phoneIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$phone());
		builder.addString(columnInfo.nameIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$name());
		builder.addString(columnInfo.deliveryAddressStreetIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$deliveryAddressStreet());
		builder.addString(columnInfo.houseIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$house());
		builder.addString(columnInfo.flatIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$flat());
		builder.addString(columnInfo.deliveryAddressStageIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$deliveryAddressStage());
		builder.addInteger(columnInfo.addressTypeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$addressType());
		builder.addString(columnInfo.addressTitleIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$addressTitle());
		builder.addString(columnInfo.addressNoteIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$addressNote());
		builder.addString(columnInfo.latitudeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$latitude());
		builder.addString(columnInfo.longitudeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$longitude());
		builder.addInteger(columnInfo.deliveryTypeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$deliveryType());
		builder.addInteger(columnInfo.timeForDeliveryIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$timeForDelivery());
		builder.addInteger(columnInfo.companyAddressIdIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$companyAddressId());
		builder.addString(columnInfo.langIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$lang());
		builder.addString(columnInfo.typeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$type());
		builder.addString(columnInfo.peopleCountIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$peopleCount());
		builder.addString(columnInfo.promoCodeIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$promoCode());
		builder.addString(columnInfo.wishIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$wish());
		builder.addInteger(columnInfo.typeOfPaymentIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$typeOfPayment());
		builder.addString(columnInfo.roomNumberIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$roomNumber());
		builder.addString(columnInfo.tableNumberIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$tableNumber());
		// realmGet$userAddressId returns a primitive int, so this required column never receives
		// null from the builder.
		builder.addInteger(columnInfo.userAddressIdIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$userAddressId());
		builder.addString(columnInfo.postAddressIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$postAddress());
		// The nullable Double is passed through as it is; a null here leaves the cell null in the
		// new row.
		builder.addDouble(columnInfo.paidByCashbackAmountIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) newObject).realmGet$paidByCashbackAmount());

		// Create the underlying object and cache it
		am_mister_misteram_data_model_order_CheckoutObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
		// The proxy is cached only after createNewObject succeeds, so the cache never maps to a
		// row that was not created.
		cache.put(newObject, realmObjectCopy);

		return realmObjectCopy;
	}

	/**
	 * Writes object as a new row through native table calls without building a proxy, and returns
	 * the row index. An object already managed by a Realm at the same path is not copied: its
	 * existing row index is returned and cache is left unchanged. Otherwise the new row is
	 * created, mapped in cache, then filled column by column.
	 */
	public static long insert(Realm realm, CheckoutObject object, Map<RealmModel,Long> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
		}
		final Table table = realm.getTable(CheckoutObject.class);
		long tableNativePtr = table.getNativePtr();
		CheckoutObjectColumnInfo columnInfo = (CheckoutObjectColumnInfo) realm.getSchema().getColumnInfo(CheckoutObject.class);
		// The row is created and cached before any column is written, so the mapping exists even
		// if a later write throws.
		long rowIndex = OsObject.createRow(table);
		cache.put(object, rowIndex);
		Integer realmGet$restaurantId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$restaurantId();
		// Only non-null values are written here. A null field leaves the new row's cell as
		// createRow produced it, and the trailing false marks each write as not a default.
		if (realmGet$restaurantId != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, realmGet$restaurantId, false);
		}
		String realmGet$phone = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$phone();
		if (realmGet$phone != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
		}
		String realmGet$name = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$name();
		if (realmGet$name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
		}
		String realmGet$deliveryAddressStreet = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStreet();
		if (realmGet$deliveryAddressStreet != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, realmGet$deliveryAddressStreet, false);
		}
		String realmGet$house = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$house();
		if (realmGet$house != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.houseIndex, rowIndex, realmGet$house, false);
		}
		String realmGet$flat = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$flat();
		if (realmGet$flat != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.flatIndex, rowIndex, realmGet$flat, false);
		}
		String realmGet$deliveryAddressStage = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStage();
		if (realmGet$deliveryAddressStage != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, realmGet$deliveryAddressStage, false);
		}
		Integer realmGet$addressType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressType();
		if (realmGet$addressType != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, realmGet$addressType, false);
		}
		String realmGet$addressTitle = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressTitle();
		if (realmGet$addressTitle != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, realmGet$addressTitle, false);
		}
		String realmGet$addressNote = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressNote();
		if (realmGet$addressNote != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, realmGet$addressNote, false);
		}
		String realmGet$latitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$latitude();
		if (realmGet$latitude != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
		}
		String realmGet$longitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$longitude();
		if (realmGet$longitude != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
		}
		Integer realmGet$deliveryType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryType();
		if (realmGet$deliveryType != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, realmGet$deliveryType, false);
		}
		Long realmGet$timeForDelivery = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$timeForDelivery();
		if (realmGet$timeForDelivery != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, realmGet$timeForDelivery, false);
		}
		Integer realmGet$companyAddressId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$companyAddressId();
		if (realmGet$companyAddressId != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, realmGet$companyAddressId, false);
		}
		String realmGet$lang = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$lang();
		if (realmGet$lang != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
		}
		String realmGet$type = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$type();
		if (realmGet$type != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
		}
		String realmGet$peopleCount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$peopleCount();
		if (realmGet$peopleCount != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
		}
		String realmGet$promoCode = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$promoCode();
		if (realmGet$promoCode != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, realmGet$promoCode, false);
		}
		String realmGet$wish = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$wish();
		if (realmGet$wish != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.wishIndex, rowIndex, realmGet$wish, false);
		}
		Integer realmGet$typeOfPayment = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$typeOfPayment();
		if (realmGet$typeOfPayment != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, realmGet$typeOfPayment, false);
		}
		String realmGet$roomNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$roomNumber();
		if (realmGet$roomNumber != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, realmGet$roomNumber, false);
		}
		String realmGet$tableNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$tableNumber();
		if (realmGet$tableNumber != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, realmGet$tableNumber, false);
		}
		// userAddressId is a primitive int and is written unconditionally, so an object holding 0
		// produces 0 in the row.
		Table.nativeSetLong(tableNativePtr, columnInfo.userAddressIdIndex, rowIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$userAddressId(), false);
		String realmGet$postAddress = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$postAddress();
		if (realmGet$postAddress != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.postAddressIndex, rowIndex, realmGet$postAddress, false);
		}
		Double realmGet$paidByCashbackAmount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$paidByCashbackAmount();
		if (realmGet$paidByCashbackAmount != null) {
			Table.nativeSetDouble(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, realmGet$paidByCashbackAmount, false);
		}
		return rowIndex;
	}

	/**
	 * The bulk form of insert: the table, native pointer and column info are fetched once before
	 * the loop. Each object is skipped if cache already holds it, mapped to its own row if managed
	 * by a Realm at this path, and otherwise written as a new row with non-null values only. A
	 * list [a, b, a] of unmanaged objects therefore yields two rows, because the second a hits the
	 * cache.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
		final Table table = realm.getTable(CheckoutObject.class);
		long tableNativePtr = table.getNativePtr();
		CheckoutObjectColumnInfo columnInfo = (CheckoutObjectColumnInfo) realm.getSchema().getColumnInfo(CheckoutObject.class);
		CheckoutObject object = null;
		while (objects.hasNext()) {
			object = (CheckoutObject) objects.next();
			// The cache test comes before the managed-object test, so an object already seen is
			// not inspected again.
			if(cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				// Managed objects at this path are recorded with their current row index, so other
				// references to them resolve to that row.
				cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
				continue;
			}
			// The row is created and cached before its fields are written, matching the
			// single-object insert.
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			Integer realmGet$restaurantId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$restaurantId();
			if (realmGet$restaurantId != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, realmGet$restaurantId, false);
			}
			String realmGet$phone = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$phone();
			if (realmGet$phone != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
			}
			String realmGet$name = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$name();
			if (realmGet$name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
			}
			String realmGet$deliveryAddressStreet = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStreet();
			if (realmGet$deliveryAddressStreet != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, realmGet$deliveryAddressStreet, false);
			}
			String realmGet$house = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$house();
			if (realmGet$house != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.houseIndex, rowIndex, realmGet$house, false);
			}
			String realmGet$flat = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$flat();
			if (realmGet$flat != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.flatIndex, rowIndex, realmGet$flat, false);
			}
			String realmGet$deliveryAddressStage = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStage();
			if (realmGet$deliveryAddressStage != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, realmGet$deliveryAddressStage, false);
			}
			Integer realmGet$addressType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressType();
			if (realmGet$addressType != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, realmGet$addressType, false);
			}
			String realmGet$addressTitle = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressTitle();
			if (realmGet$addressTitle != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, realmGet$addressTitle, false);
			}
			String realmGet$addressNote = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressNote();
			if (realmGet$addressNote != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, realmGet$addressNote, false);
			}
			String realmGet$latitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$latitude();
			if (realmGet$latitude != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
			}
			String realmGet$longitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$longitude();
			if (realmGet$longitude != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
			}
			Integer realmGet$deliveryType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryType();
			if (realmGet$deliveryType != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, realmGet$deliveryType, false);
			}
			Long realmGet$timeForDelivery = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$timeForDelivery();
			if (realmGet$timeForDelivery != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, realmGet$timeForDelivery, false);
			}
			Integer realmGet$companyAddressId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$companyAddressId();
			if (realmGet$companyAddressId != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, realmGet$companyAddressId, false);
			}
			String realmGet$lang = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$lang();
			if (realmGet$lang != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
			}
			String realmGet$type = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$type();
			if (realmGet$type != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
			}
			String realmGet$peopleCount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$peopleCount();
			if (realmGet$peopleCount != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
			}
			String realmGet$promoCode = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$promoCode();
			if (realmGet$promoCode != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, realmGet$promoCode, false);
			}
			String realmGet$wish = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$wish();
			if (realmGet$wish != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.wishIndex, rowIndex, realmGet$wish, false);
			}
			Integer realmGet$typeOfPayment = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$typeOfPayment();
			if (realmGet$typeOfPayment != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, realmGet$typeOfPayment, false);
			}
			String realmGet$roomNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$roomNumber();
			if (realmGet$roomNumber != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, realmGet$roomNumber, false);
			}
			String realmGet$tableNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$tableNumber();
			if (realmGet$tableNumber != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, realmGet$tableNumber, false);
			}
			// The required int column is always written, even when the value is 0.
			Table.nativeSetLong(tableNativePtr, columnInfo.userAddressIdIndex, rowIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$userAddressId(), false);
			String realmGet$postAddress = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$postAddress();
			if (realmGet$postAddress != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.postAddressIndex, rowIndex, realmGet$postAddress, false);
			}
			Double realmGet$paidByCashbackAmount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$paidByCashbackAmount();
			if (realmGet$paidByCashbackAmount != null) {
				Table.nativeSetDouble(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, realmGet$paidByCashbackAmount, false);
			}
		}
	}

	/**
	 * Follows the same control flow as the single insert, but every nullable column gets an
	 * explicit write: the value when present, nativeSetNull when not. An object with phone null
	 * and name "A" sets the phone cell to null and name to "A", rather than skipping phone.
	 */
	public static long insertOrUpdate(Realm realm, CheckoutObject object, Map<RealmModel,Long> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
		}
		Table table = realm.getTable(CheckoutObject.class);
		long tableNativePtr = table.getNativePtr();
		CheckoutObjectColumnInfo columnInfo = (CheckoutObjectColumnInfo) realm.getSchema().getColumnInfo(CheckoutObject.class);
		long rowIndex = OsObject.createRow(table);
		cache.put(object, rowIndex);
		Integer realmGet$restaurantId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$restaurantId();
		if (realmGet$restaurantId != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, realmGet$restaurantId, false);
		} else {
			// nativeSetNull is allowed on these columns because the schema leaves every property
			// except userAddressId not required.
			Table.nativeSetNull(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, false);
		}
		String realmGet$phone = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$phone();
		if (realmGet$phone != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
		}
		String realmGet$name = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$name();
		if (realmGet$name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
		}
		String realmGet$deliveryAddressStreet = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStreet();
		if (realmGet$deliveryAddressStreet != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, realmGet$deliveryAddressStreet, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, false);
		}
		String realmGet$house = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$house();
		if (realmGet$house != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.houseIndex, rowIndex, realmGet$house, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.houseIndex, rowIndex, false);
		}
		String realmGet$flat = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$flat();
		if (realmGet$flat != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.flatIndex, rowIndex, realmGet$flat, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.flatIndex, rowIndex, false);
		}
		String realmGet$deliveryAddressStage = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStage();
		if (realmGet$deliveryAddressStage != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, realmGet$deliveryAddressStage, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, false);
		}
		Integer realmGet$addressType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressType();
		if (realmGet$addressType != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, realmGet$addressType, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, false);
		}
		String realmGet$addressTitle = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressTitle();
		if (realmGet$addressTitle != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, realmGet$addressTitle, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, false);
		}
		String realmGet$addressNote = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressNote();
		if (realmGet$addressNote != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, realmGet$addressNote, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, false);
		}
		String realmGet$latitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$latitude();
		if (realmGet$latitude != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
		}
		String realmGet$longitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$longitude();
		if (realmGet$longitude != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
		}
		Integer realmGet$deliveryType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryType();
		if (realmGet$deliveryType != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, realmGet$deliveryType, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, false);
		}
		Long realmGet$timeForDelivery = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$timeForDelivery();
		if (realmGet$timeForDelivery != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, realmGet$timeForDelivery, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, false);
		}
		Integer realmGet$companyAddressId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$companyAddressId();
		if (realmGet$companyAddressId != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, realmGet$companyAddressId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, false);
		}
		String realmGet$lang = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$lang();
		if (realmGet$lang != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
		}
		String realmGet$type = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$type();
		if (realmGet$type != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
		}
		String realmGet$peopleCount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$peopleCount();
		if (realmGet$peopleCount != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
		}
		String realmGet$promoCode = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$promoCode();
		if (realmGet$promoCode != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, realmGet$promoCode, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, false);
		}
		String realmGet$wish = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$wish();
		if (realmGet$wish != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.wishIndex, rowIndex, realmGet$wish, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.wishIndex, rowIndex, false);
		}
		Integer realmGet$typeOfPayment = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$typeOfPayment();
		if (realmGet$typeOfPayment != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, realmGet$typeOfPayment, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, false);
		}
		String realmGet$roomNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$roomNumber();
		if (realmGet$roomNumber != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, realmGet$roomNumber, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, false);
		}
		String realmGet$tableNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$tableNumber();
		if (realmGet$tableNumber != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, realmGet$tableNumber, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, false);
		}
		// userAddressId has no null branch; the int is written directly.
		Table.nativeSetLong(tableNativePtr, columnInfo.userAddressIdIndex, rowIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$userAddressId(), false);
		String realmGet$postAddress = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$postAddress();
		if (realmGet$postAddress != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.postAddressIndex, rowIndex, realmGet$postAddress, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.postAddressIndex, rowIndex, false);
		}
		Double realmGet$paidByCashbackAmount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$paidByCashbackAmount();
		if (realmGet$paidByCashbackAmount != null) {
			Table.nativeSetDouble(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, realmGet$paidByCashbackAmount, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, false);
		}
		return rowIndex;
	}

	/**
	 * The batch form of insertOrUpdate, using the skip rules of the batch insert. Cached objects
	 * are passed over, and managed objects at this path map to their own row. Every remaining
	 * object gets a new row with all 26 columns written, nulls included.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
		Table table = realm.getTable(CheckoutObject.class);
		long tableNativePtr = table.getNativePtr();
		CheckoutObjectColumnInfo columnInfo = (CheckoutObjectColumnInfo) realm.getSchema().getColumnInfo(CheckoutObject.class);
		CheckoutObject object = null;
		while (objects.hasNext()) {
			object = (CheckoutObject) objects.next();
			if(cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
				continue;
			}
			// A new row is created for each unmanaged or foreign object; no existing row is looked
			// up, since the schema declares no primary key.
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			Integer realmGet$restaurantId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$restaurantId();
			if (realmGet$restaurantId != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, realmGet$restaurantId, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, false);
			}
			String realmGet$phone = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$phone();
			if (realmGet$phone != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
			}
			String realmGet$name = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$name();
			if (realmGet$name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
			}
			String realmGet$deliveryAddressStreet = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStreet();
			if (realmGet$deliveryAddressStreet != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, realmGet$deliveryAddressStreet, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.deliveryAddressStreetIndex, rowIndex, false);
			}
			String realmGet$house = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$house();
			if (realmGet$house != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.houseIndex, rowIndex, realmGet$house, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.houseIndex, rowIndex, false);
			}
			String realmGet$flat = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$flat();
			if (realmGet$flat != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.flatIndex, rowIndex, realmGet$flat, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.flatIndex, rowIndex, false);
			}
			String realmGet$deliveryAddressStage = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryAddressStage();
			if (realmGet$deliveryAddressStage != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, realmGet$deliveryAddressStage, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.deliveryAddressStageIndex, rowIndex, false);
			}
			Integer realmGet$addressType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressType();
			if (realmGet$addressType != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, realmGet$addressType, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeIndex, rowIndex, false);
			}
			String realmGet$addressTitle = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressTitle();
			if (realmGet$addressTitle != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, realmGet$addressTitle, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.addressTitleIndex, rowIndex, false);
			}
			String realmGet$addressNote = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$addressNote();
			if (realmGet$addressNote != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, realmGet$addressNote, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.addressNoteIndex, rowIndex, false);
			}
			String realmGet$latitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$latitude();
			if (realmGet$latitude != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
			}
			String realmGet$longitude = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$longitude();
			if (realmGet$longitude != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
			}
			Integer realmGet$deliveryType = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$deliveryType();
			if (realmGet$deliveryType != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, realmGet$deliveryType, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTypeIndex, rowIndex, false);
			}
			Long realmGet$timeForDelivery = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$timeForDelivery();
			if (realmGet$timeForDelivery != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, realmGet$timeForDelivery, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.timeForDeliveryIndex, rowIndex, false);
			}
			Integer realmGet$companyAddressId = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$companyAddressId();
			if (realmGet$companyAddressId != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, realmGet$companyAddressId, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.companyAddressIdIndex, rowIndex, false);
			}
			String realmGet$lang = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$lang();
			if (realmGet$lang != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
			}
			String realmGet$type = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$type();
			if (realmGet$type != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
			}
			String realmGet$peopleCount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$peopleCount();
			if (realmGet$peopleCount != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
			}
			String realmGet$promoCode = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$promoCode();
			if (realmGet$promoCode != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, realmGet$promoCode, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeIndex, rowIndex, false);
			}
			String realmGet$wish = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$wish();
			if (realmGet$wish != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.wishIndex, rowIndex, realmGet$wish, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.wishIndex, rowIndex, false);
			}
			Integer realmGet$typeOfPayment = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$typeOfPayment();
			if (realmGet$typeOfPayment != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, realmGet$typeOfPayment, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.typeOfPaymentIndex, rowIndex, false);
			}
			String realmGet$roomNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$roomNumber();
			if (realmGet$roomNumber != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, realmGet$roomNumber, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.roomNumberIndex, rowIndex, false);
			}
			String realmGet$tableNumber = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$tableNumber();
			if (realmGet$tableNumber != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, realmGet$tableNumber, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.tableNumberIndex, rowIndex, false);
			}
			// The required column is written from the primitive int for every new row in the
			// batch.
			Table.nativeSetLong(tableNativePtr, columnInfo.userAddressIdIndex, rowIndex, ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$userAddressId(), false);
			String realmGet$postAddress = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$postAddress();
			if (realmGet$postAddress != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.postAddressIndex, rowIndex, realmGet$postAddress, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.postAddressIndex, rowIndex, false);
			}
			Double realmGet$paidByCashbackAmount = ((am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface)object).realmGet$paidByCashbackAmount();
			if (realmGet$paidByCashbackAmount != null) {
				Table.nativeSetDouble(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, realmGet$paidByCashbackAmount, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.paidByCashbackAmountIndex, rowIndex, false);
			}
		}
	}

	/**
	 * Copies a managed object into a new plain CheckoutObject, limited by depth and sharing copies
	 * through cache. With maxDepth 0, the top object at depth 0 is copied while any call at depth
	 * 1 returns null. A null realmObject also returns null.
	 */
	public static CheckoutObject createDetachedCopy(CheckoutObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		CheckoutObject unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new CheckoutObject();
			// The new copy is cached with its depth before its fields are filled.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (CheckoutObject)cachedObject.object;
			}
			// An object first cached at depth 3 and met now at depth 1 is refilled, and its
			// minDepth drops to 1. Met again at depth 2, it is returned as is, since 2 >= 1.
			unmanagedObject = (CheckoutObject)cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface unmanagedCopy = (am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) unmanagedObject;
		am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface realmSource = (am_mister_misteram_data_model_order_CheckoutObjectRealmProxyInterface) realmObject;
		// Writes go to the plain copy, not to a row. Each read comes from the managed source, so
		// the source's Realm must be open and usable on this thread.
		unmanagedCopy.realmSet$restaurantId(realmSource.realmGet$restaurantId());
		unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
		unmanagedCopy.realmSet$name(realmSource.realmGet$name());
		unmanagedCopy.realmSet$deliveryAddressStreet(realmSource.realmGet$deliveryAddressStreet());
		unmanagedCopy.realmSet$house(realmSource.realmGet$house());
		unmanagedCopy.realmSet$flat(realmSource.realmGet$flat());
		unmanagedCopy.realmSet$deliveryAddressStage(realmSource.realmGet$deliveryAddressStage());
		unmanagedCopy.realmSet$addressType(realmSource.realmGet$addressType());
		unmanagedCopy.realmSet$addressTitle(realmSource.realmGet$addressTitle());
		unmanagedCopy.realmSet$addressNote(realmSource.realmGet$addressNote());
		unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
		unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
		unmanagedCopy.realmSet$deliveryType(realmSource.realmGet$deliveryType());
		unmanagedCopy.realmSet$timeForDelivery(realmSource.realmGet$timeForDelivery());
		unmanagedCopy.realmSet$companyAddressId(realmSource.realmGet$companyAddressId());
		unmanagedCopy.realmSet$lang(realmSource.realmGet$lang());
		unmanagedCopy.realmSet$type(realmSource.realmGet$type());
		unmanagedCopy.realmSet$peopleCount(realmSource.realmGet$peopleCount());
		unmanagedCopy.realmSet$promoCode(realmSource.realmGet$promoCode());
		unmanagedCopy.realmSet$wish(realmSource.realmGet$wish());
		unmanagedCopy.realmSet$typeOfPayment(realmSource.realmGet$typeOfPayment());
		unmanagedCopy.realmSet$roomNumber(realmSource.realmGet$roomNumber());
		unmanagedCopy.realmSet$tableNumber(realmSource.realmGet$tableNumber());
		// userAddressId passes as a primitive int, so the copy never receives null for it.
		unmanagedCopy.realmSet$userAddressId(realmSource.realmGet$userAddressId());
		unmanagedCopy.realmSet$postAddress(realmSource.realmGet$postAddress());
		unmanagedCopy.realmSet$paidByCashbackAmount(realmSource.realmGet$paidByCashbackAmount());

		return unmanagedObject;
	}

	/**
	 * Returns "Invalid object" for a proxy whose object or Realm is no longer valid, instead of
	 * letting the getters throw. Otherwise it lists all 26 properties in schema order as
	 * {name:value} pairs inside "CheckoutObject = proxy[...]", printing null fields as the text
	 * null. Each nullable getter is called twice, once for the test and once for the value.
	 */
	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("CheckoutObject = proxy[");
		stringBuilder.append("{restaurantId:");
		stringBuilder.append(realmGet$restaurantId() != null ? realmGet$restaurantId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{phone:");
		stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{name:");
		stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{deliveryAddressStreet:");
		stringBuilder.append(realmGet$deliveryAddressStreet() != null ? realmGet$deliveryAddressStreet() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{house:");
		stringBuilder.append(realmGet$house() != null ? realmGet$house() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{flat:");
		stringBuilder.append(realmGet$flat() != null ? realmGet$flat() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{deliveryAddressStage:");
		stringBuilder.append(realmGet$deliveryAddressStage() != null ? realmGet$deliveryAddressStage() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{addressType:");
		stringBuilder.append(realmGet$addressType() != null ? realmGet$addressType() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{addressTitle:");
		stringBuilder.append(realmGet$addressTitle() != null ? realmGet$addressTitle() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{addressNote:");
		stringBuilder.append(realmGet$addressNote() != null ? realmGet$addressNote() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{latitude:");
		stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{longitude:");
		stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{deliveryType:");
		stringBuilder.append(realmGet$deliveryType() != null ? realmGet$deliveryType() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{timeForDelivery:");
		stringBuilder.append(realmGet$timeForDelivery() != null ? realmGet$timeForDelivery() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{companyAddressId:");
		stringBuilder.append(realmGet$companyAddressId() != null ? realmGet$companyAddressId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{lang:");
		stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{type:");
		stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{peopleCount:");
		stringBuilder.append(realmGet$peopleCount() != null ? realmGet$peopleCount() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{promoCode:");
		stringBuilder.append(realmGet$promoCode() != null ? realmGet$promoCode() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{wish:");
		stringBuilder.append(realmGet$wish() != null ? realmGet$wish() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{typeOfPayment:");
		stringBuilder.append(realmGet$typeOfPayment() != null ? realmGet$typeOfPayment() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{roomNumber:");
		stringBuilder.append(realmGet$roomNumber() != null ? realmGet$roomNumber() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{tableNumber:");
		stringBuilder.append(realmGet$tableNumber() != null ? realmGet$tableNumber() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{userAddressId:");
		// The required int column is appended without a null test.
		stringBuilder.append(realmGet$userAddressId());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{postAddress:");
		stringBuilder.append(realmGet$postAddress() != null ? realmGet$postAddress() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{paidByCashbackAmount:");
		stringBuilder.append(realmGet$paidByCashbackAmount() != null ? realmGet$paidByCashbackAmount() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Exposes this proxy's state; it is null until realm$injectObjectContext has run.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Hashes the row's identity, not its contents, combining the Realm path, table name and row
	 * index with the usual 31-multiplier scheme, so two proxies for the same row hash alike. The
	 * row index is folded from 64 to 32 bits. For 4294967299 (2^32 + 3), rowIndex >>> 32 is 1, the
	 * XOR gives 4294967298, and the int cast keeps 2.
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
		// Equal only to another proxy of exactly this class that points at the same path, table
		// name and row index. Field values are never compared, so a detached copy with identical
		// values is not equal.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		am_mister_misteram_data_model_order_CheckoutObjectRealmProxy aCheckoutObject = (am_mister_misteram_data_model_order_CheckoutObjectRealmProxy)o;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aCheckoutObject.proxyState.getRealm$realm().getPath();
		// Null paths compare equal to each other, and a null path never equals a non-null one.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aCheckoutObject.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// The row index decides last; proxies that match on path and table but sit on different
		// rows are unequal.
		if (proxyState.getRow$realm().getIndex() != aCheckoutObject.proxyState.getRow$realm().getIndex()) return false;

		return true;
	}

}
