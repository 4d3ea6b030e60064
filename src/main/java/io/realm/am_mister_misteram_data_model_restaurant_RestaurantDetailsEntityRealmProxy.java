/*
 * Binds RestaurantDetailsEntity to one Realm table row: each instance reads and writes its row
 * through a ProxyState, addressing columns by the indexes held in the nested column-info class. An
 * instance can only be built while the thread-local BaseRealm.objectContext holds a realm, row and
 * column info, because realm$injectObjectContext copies them from there and the constructor body
 * already uses proxyState. The static methods move data between plain objects, JSON and the table:
 * the JSON readers, copy, copyOrUpdate and update produce managed objects, insert and
 * insertOrUpdate write rows through native table calls, and createDetachedCopy builds unmanaged
 * copies, with link lists handed to each element type's proxy.
 */
package io.realm;

import am.mister.misteram.data.model.location.AddressEntity;
import am.mister.misteram.data.model.restaurant.DeliveryInfoEntity;
import am.mister.misteram.data.model.restaurant.DishCategoryEntity;
import am.mister.misteram.data.model.restaurant.PromoEntity;
import am.mister.misteram.data.model.restaurant.RestaurantDetailsEntity;
import am.mister.misteram.data.model.restaurant.ScheduleEntity;
import am.mister.misteram.data.model.support.RealmInteger;
import am.mister.misteram.data.model.support.RealmString;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Overrides every field accessor of the model so a managed instance reads and writes its bound row
 * instead of Java fields. Each realmGet$ field getter calls checkIfValid on the realm first, and
 * each setter does the same outside the construction phase, so accessing a field fails once the
 * owning realm is no longer valid. The interface it implements is what the static methods cast to
 * when they need the accessors of either a plain model object or a proxy.
 */
public class am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy extends RestaurantDetailsEntity
    implements RealmObjectProxy,
    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface {

  /**
   * Column indexes for the 27 persisted fields, resolved once by name from the schema so that
   * accessors address columns by number. The 27 passed to super matches the number of
   * addColumnDetails calls in the first constructor. A field added to the model needs its index
   * field, a registration call and a line in the two-argument copy, or copies of this info would
   * leave the new index at whatever the destination held.
   */
  static final class RestaurantDetailsEntityColumnInfo extends ColumnInfo {
    /**
     * Index of the primary-key column; the JSON, copy and insert paths search it with
     * findFirstLong, findFirstNull or their native forms before deciding whether to reuse a row or
     * create one.
     */
    long idIndex;
    long nameIndex;
    long imgUrlIndex;
    long todayScheduleIndex;
    long statusIndex;
    long workingNowIndex;
    long deliveryPriceTextIndex;
    long packagePriceIndex;
    long maxCountInPackageIndex;
    long dopPriceForPackageIndex;
    long specializationIndex;
    long descriptionIndex;
    long noticeMessageIndex;
    /**
     * First of the seven link-list columns; these are read through getModelList or wrapped in an
     * OsList rather than through the scalar getters used for the columns above.
     */
    long categoriesIndex;
    long promosIndex;
    long schedulesIndex;
    long addressesIndex;
    long deliveryInfoListIndex;
    long promoTextsIndex;
    long recommendedCategoriesIndex;
    long terminalPaymentIndex;
    long ratingIndex;
    long reviewsCountIndex;
    long isShowRatingIndex;
    long isShowReviewsTabIndex;
    long typeIndex;
    long isFavoriteForUserIndex;
    /**
     * Highest column index in the schema object, read after all columns are registered; copy and
     * update pass it to OsObjectBuilder when they build a row for this table.
     */
    long maxColumnIndexValue;

    /**
     * Builds the mapping from a live schema. Every addColumnDetails call passes the same string
     * twice, so for each field here the Java field name and the stored column name coincide, and a
     * misspelled name would fail the lookup for that column.
     */
    RestaurantDetailsEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(27);
      // Looks the class up under RestaurantDetailsEntity, the same string returned by
      // getSimpleClassName and held by ClassNameHelper, so the three have to name the same table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantDetailsEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.imgUrlIndex = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
      this.todayScheduleIndex = addColumnDetails("todaySchedule", "todaySchedule", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.workingNowIndex = addColumnDetails("workingNow", "workingNow", objectSchemaInfo);
      this.deliveryPriceTextIndex = addColumnDetails("deliveryPriceText", "deliveryPriceText", objectSchemaInfo);
      this.packagePriceIndex = addColumnDetails("packagePrice", "packagePrice", objectSchemaInfo);
      this.maxCountInPackageIndex = addColumnDetails("maxCountInPackage", "maxCountInPackage", objectSchemaInfo);
      this.dopPriceForPackageIndex = addColumnDetails("dopPriceForPackage", "dopPriceForPackage", objectSchemaInfo);
      this.specializationIndex = addColumnDetails("specialization", "specialization", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.noticeMessageIndex = addColumnDetails("noticeMessage", "noticeMessage", objectSchemaInfo);
      this.categoriesIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
      this.promosIndex = addColumnDetails("promos", "promos", objectSchemaInfo);
      this.schedulesIndex = addColumnDetails("schedules", "schedules", objectSchemaInfo);
      this.addressesIndex = addColumnDetails("addresses", "addresses", objectSchemaInfo);
      this.deliveryInfoListIndex = addColumnDetails("deliveryInfoList", "deliveryInfoList", objectSchemaInfo);
      this.promoTextsIndex = addColumnDetails("promoTexts", "promoTexts", objectSchemaInfo);
      this.recommendedCategoriesIndex = addColumnDetails("recommendedCategories", "recommendedCategories", objectSchemaInfo);
      this.terminalPaymentIndex = addColumnDetails("terminalPayment", "terminalPayment", objectSchemaInfo);
      this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
      this.reviewsCountIndex = addColumnDetails("reviewsCount", "reviewsCount", objectSchemaInfo);
      this.isShowRatingIndex = addColumnDetails("isShowRating", "isShowRating", objectSchemaInfo);
      this.isShowReviewsTabIndex = addColumnDetails("isShowReviewsTab", "isShowReviewsTab", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.isFavoriteForUserIndex = addColumnDetails("isFavoriteForUser", "isFavoriteForUser", objectSchemaInfo);
      // Read last, after every column has been registered from the same schema object.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor reached through copy(boolean): the superclass receives the source and the
     * mutable flag, then the two-argument copy fills every index from src so both instances
     * address the same columns.
     */
    RestaurantDetailsEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RestaurantDetailsEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RestaurantDetailsEntityColumnInfo src = (RestaurantDetailsEntityColumnInfo) rawSrc;
      final RestaurantDetailsEntityColumnInfo dst = (RestaurantDetailsEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.imgUrlIndex = src.imgUrlIndex;
      dst.todayScheduleIndex = src.todayScheduleIndex;
      dst.statusIndex = src.statusIndex;
      dst.workingNowIndex = src.workingNowIndex;
      dst.deliveryPriceTextIndex = src.deliveryPriceTextIndex;
      dst.packagePriceIndex = src.packagePriceIndex;
      dst.maxCountInPackageIndex = src.maxCountInPackageIndex;
      dst.dopPriceForPackageIndex = src.dopPriceForPackageIndex;
      dst.specializationIndex = src.specializationIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.noticeMessageIndex = src.noticeMessageIndex;
      dst.categoriesIndex = src.categoriesIndex;
      dst.promosIndex = src.promosIndex;
      dst.schedulesIndex = src.schedulesIndex;
      dst.addressesIndex = src.addressesIndex;
      dst.deliveryInfoListIndex = src.deliveryInfoListIndex;
      dst.promoTextsIndex = src.promoTextsIndex;
      dst.recommendedCategoriesIndex = src.recommendedCategoriesIndex;
      dst.terminalPaymentIndex = src.terminalPaymentIndex;
      dst.ratingIndex = src.ratingIndex;
      dst.reviewsCountIndex = src.reviewsCountIndex;
      dst.isShowRatingIndex = src.isShowRatingIndex;
      dst.isShowReviewsTabIndex = src.isShowReviewsTabIndex;
      dst.typeIndex = src.typeIndex;
      dst.isFavoriteForUserIndex = src.isFavoriteForUserIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class is initialised and returned unchanged by
   * getExpectedObjectSchemaInfo; it describes the layout this proxy needs, independently of any
   * open realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set, together with proxyState, by realm$injectObjectContext and never reassigned afterwards;
   * each accessor takes its column numbers from here.
   */
  private RestaurantDetailsEntityColumnInfo columnInfo;
  /**
   * Holds the realm, the bound row and the construction-time policy; isUnderConstruction on it
   * selects the construction branch of every setter.
   */
  private ProxyState<RestaurantDetailsEntity> proxyState;
  /**
   * Lazily built wrappers over this row's seven link lists. Each stays null until its getter first
   * runs and is never reset afterwards, so every later call, and every caller, gets that same live
   * list instance.
   */
  private RealmList<DishCategoryEntity> categoriesRealmList;
  private RealmList<PromoEntity> promosRealmList;
  private RealmList<ScheduleEntity> schedulesRealmList;
  private RealmList<AddressEntity> addressesRealmList;
  private RealmList<DeliveryInfoEntity> deliveryInfoListRealmList;
  private RealmList<RealmString> promoTextsRealmList;
  private RealmList<RealmInteger> recommendedCategoriesRealmList;

  /**
   * proxyState must already be non-null when this body runs, since it is filled by
   * realm$injectObjectContext from the thread-local context; marking construction finished is what
   * moves every setter from its construction branch to its normal branch from then on.
   */
  am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection takes effect at most once per instance: a second call keeps the existing binding
    // instead of rebinding the proxy to whatever row the thread-local context holds at that
    // moment.
    if (this.proxyState != null) {
      return;
    }

    // The caller must have filled this thread-local with objectContext.set before creating the
    // instance, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do; it
    // supplies the realm, row, column info, default-value policy and excluded fields copied below.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RestaurantDetailsEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RestaurantDetailsEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When false, every setter called while the object is still under construction returns without
    // writing anything.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of link-list fields whose setters must not write during construction;
    // createOrUpdateUsingJsonObject fills it with the lists present in its JSON, which are then
    // written from the JSON instead.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  public void realmSet$id(Integer value) {
    // The key can only be given when a row is created, which the static methods do through
    // createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. During construction the
    // call does nothing; after construction it throws every time, even when the value equals the
    // current key.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The validity check runs before the throw, so on an invalid realm the caller sees that
    // failure rather than the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Reads the string from the row on each call; nothing is held on the proxy between calls, and a
   * null column returns null.
   */
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Two paths. While the proxy is still being constructed, a value is written only if the context
   * accepts defaults, and it goes through the row's table with the trailing true argument. Once
   * construction has finished, the write goes through the Row itself after checkIfValid.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as set by newProxyInstance and by the update lookups, the
      // value is dropped, so nothing assigned during construction can overwrite the existing row
      // the proxy was just bound to.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // name is declared nullable in the schema, so a null argument stores a real null instead of
      // being rejected; the same holds for every String, Integer and Double field of this class.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Normal path after construction: validity is checked first, then either null or the given
    // string is written to the bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  /**
   * Same row read as realmGet$name, against the imgUrl column; a null column returns null with no
   * default substituted.
   */
  public String realmGet$imgUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imgUrlIndex);
  }

  /**
   * Same two-phase pattern as realmSet$name: null clears the column and any other string replaces
   * it, so realmSet$imgUrl("a.png") followed by realmGet$imgUrl() returns "a.png" from the row.
   */
  public void realmSet$imgUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imgUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.imgUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imgUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.imgUrlIndex, value);
    }
  }

  /**
   * Stored as one string; the proxy does not relate it to the separate schedules link list, which
   * holds ScheduleEntity rows.
   */
  public String realmGet$todaySchedule() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.todayScheduleIndex);
  }

  /**
   * Under construction, null goes through table.setNull and any other value through
   * table.setString, both addressed by the row's own index; after construction the same two cases
   * go through the Row.
   */
  public void realmSet$todaySchedule(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.todayScheduleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.todayScheduleIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.todayScheduleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.todayScheduleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
  }

  /**
   * Null is routed to setNull before any unboxing; a non-null Integer is unboxed and widened to
   * long for setLong, so realmSet$status(3) stores 3. Passing null straight to setLong would throw
   * NullPointerException on unboxing.
   */
  public void realmSet$status(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$workingNow() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.workingNowIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.workingNowIndex);
  }

  /**
   * Null clears the column; a non-null value such as 1 is widened to the long 1 for setLong in
   * either phase.
   */
  public void realmSet$workingNow(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.workingNowIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.workingNowIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.workingNowIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.workingNowIndex, value);
    }
  }

  /**
   * Kept as text next to the numeric packagePrice and dopPriceForPackage columns; no conversion
   * between them happens here.
   */
  public String realmGet$deliveryPriceText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deliveryPriceTextIndex);
  }

  /**
   * Nullable string setter: the same construction and normal branches as realmSet$name, against
   * the deliveryPriceText column.
   */
  public void realmSet$deliveryPriceText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deliveryPriceTextIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.deliveryPriceTextIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deliveryPriceTextIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.deliveryPriceTextIndex, value);
    }
  }

  /**
   * A nullable Double column: null stays null, otherwise the double from getDouble is boxed, so a
   * stored 150.5 returns Double 150.5.
   */
  public Double realmGet$packagePrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.packagePriceIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDouble(columnInfo.packagePriceIndex);
  }

  /**
   * The null test comes before setDouble so realmSet$packagePrice(null) clears the column instead
   * of failing while unboxing.
   */
  public void realmSet$packagePrice(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.packagePriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.packagePriceIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.packagePriceIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.packagePriceIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$maxCountInPackage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.maxCountInPackageIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.maxCountInPackageIndex);
  }

  /**
   * Same nullable-integer handling as realmSet$status, writing to the maxCountInPackage column.
   */
  public void realmSet$maxCountInPackage(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maxCountInPackageIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.maxCountInPackageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.maxCountInPackageIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.maxCountInPackageIndex, value);
    }
  }

  /**
   * Nullable Double read like packagePrice but from its own column; the two values are not
   * combined anywhere in this class.
   */
  public Double realmGet$dopPriceForPackage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dopPriceForPackageIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDouble(columnInfo.dopPriceForPackageIndex);
  }

  /**
   * Null clears the column; any other value is unboxed for setDouble, for example 20.0 stored as
   * 20.0.
   */
  public void realmSet$dopPriceForPackage(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dopPriceForPackageIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.dopPriceForPackageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dopPriceForPackageIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.dopPriceForPackageIndex, value);
    }
  }

  /**
   * Nullable string read straight from the specialization column.
   */
  public String realmGet$specialization() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.specializationIndex);
  }

  /**
   * Construction-phase writes are skipped unless defaults are accepted; afterwards null clears the
   * column and a string replaces it.
   */
  public void realmSet$specialization(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.specializationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.specializationIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.specializationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.specializationIndex, value);
    }
  }

  /**
   * Nullable string read straight from the description column.
   */
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Same two-phase nullable string setter as the others, against the description column.
   */
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Nullable string read straight from the noticeMessage column.
   */
  public String realmGet$noticeMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.noticeMessageIndex);
  }

  /**
   * Same two-phase nullable string setter, against the noticeMessage column.
   */
  public void realmSet$noticeMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.noticeMessageIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.noticeMessageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.noticeMessageIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.noticeMessageIndex, value);
    }
  }

  /**
   * The first call wraps this row's link list in a RealmList tied to the realm and keeps it in
   * categoriesRealmList; later calls return that same instance. Because the wrapper is a view over
   * the row's links, adding to or removing from it changes the stored links directly, which is how
   * createOrUpdateUsingJsonObject fills the list.
   */
  public RealmList<DishCategoryEntity> realmGet$categories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (categoriesRealmList != null) {
      return categoriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesIndex);
      categoriesRealmList = new RealmList<DishCategoryEntity>(DishCategoryEntity.class, osList, proxyState.getRealm$realm());
      return categoriesRealmList;
    }
  }

  /**
   * Replaces the whole categories link list. During construction it first honours
   * acceptDefaultValue and the excluded-field list, then turns an unmanaged list into one whose
   * non-null elements are managed. Both phases then write the links: equal sizes overwrite
   * position by position, anything else clears the list and appends every element.
   */
  public void realmSet$categories(RealmList<DishCategoryEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject excludes categories whenever its JSON carries them, so no
      // construction-time value is written ahead of the JSON items.
      if (proxyState.getExcludeFields$realm().contains("categories")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DishCategoryEntity> original = value;
        value = new RealmList<DishCategoryEntity>();
        for (DishCategoryEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Runs for both phases; links is the row's list of row indexes into the DishCategoryEntity
    // table.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoriesIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element is vetted before the cast to RealmObjectProxy reads its row index, so an
        // element that cannot be linked from this row fails here rather than at the cast.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Size mismatch or null: every existing link is removed first. With three current links and
      // a two-item value, exactly the two new links remain; a null value leaves the list empty and
      // returns.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Same lazy wrapper as categories, over the promos links into the PromoEntity table; the cached
   * instance stays tied to this row for the proxy's lifetime.
   */
  public RealmList<PromoEntity> realmGet$promos() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (promosRealmList != null) {
      return promosRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promosIndex);
      promosRealmList = new RealmList<PromoEntity>(PromoEntity.class, osList, proxyState.getRealm$realm());
      return promosRealmList;
    }
  }

  /**
   * Same algorithm as realmSet$categories with PromoEntity elements. Worked case: current links to
   * rows r1 and r2 and a managed value holding p3 and p4 have equal sizes, so position 0 becomes
   * p3's row and position 1 p4's row with nothing removed in between.
   */
  public void realmSet$promos(RealmList<PromoEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the JSON importer has already claimed this list during construction.
      if (proxyState.getExcludeFields$realm().contains("promos")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PromoEntity> original = value;
        value = new RealmList<PromoEntity>();
        for (PromoEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.promosIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazy wrapper over the schedules links into the ScheduleEntity table; once built it is the
   * instance every caller of this getter receives.
   */
  public RealmList<ScheduleEntity> realmGet$schedules() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (schedulesRealmList != null) {
      return schedulesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.schedulesIndex);
      schedulesRealmList = new RealmList<ScheduleEntity>(ScheduleEntity.class, osList, proxyState.getRealm$realm());
      return schedulesRealmList;
    }
  }

  /**
   * Same list-replacement algorithm with ScheduleEntity elements. For a construction-time value
   * holding a managed A and an unmanaged B, A is kept and B is replaced by the managed copy from
   * copyToRealm, so the row ends up linking A's row and B's new row.
   */
  public void realmSet$schedules(RealmList<ScheduleEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Exclusion check shared with the other list setters, keyed by the field name string.
      if (proxyState.getExcludeFields$realm().contains("schedules")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ScheduleEntity> original = value;
        value = new RealmList<ScheduleEntity>();
        for (ScheduleEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.schedulesIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazy wrapper over the addresses links into the AddressEntity table, which lives in the
   * location package rather than the restaurant one.
   */
  public RealmList<AddressEntity> realmGet$addresses() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (addressesRealmList != null) {
      return addressesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressesIndex);
      addressesRealmList = new RealmList<AddressEntity>(AddressEntity.class, osList, proxyState.getRealm$realm());
      return addressesRealmList;
    }
  }

  /**
   * Same list-replacement algorithm with AddressEntity elements. Passing null clears every address
   * link, since the size test fails and removeAll runs before the null return; only links are
   * removed here, not the AddressEntity rows.
   */
  public void realmSet$addresses(RealmList<AddressEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("addresses")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AddressEntity> original = value;
        value = new RealmList<AddressEntity>();
        for (AddressEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.addressesIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazy wrapper over the deliveryInfoList links into the DeliveryInfoEntity table, cached in
   * deliveryInfoListRealmList.
   */
  public RealmList<DeliveryInfoEntity> realmGet$deliveryInfoList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (deliveryInfoListRealmList != null) {
      return deliveryInfoListRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryInfoListIndex);
      deliveryInfoListRealmList = new RealmList<DeliveryInfoEntity>(DeliveryInfoEntity.class, osList, proxyState.getRealm$realm());
      return deliveryInfoListRealmList;
    }
  }

  /**
   * Same list-replacement algorithm with DeliveryInfoEntity elements; an empty value clears the
   * list unless the list is already empty, in which case the size test matches and the loop runs
   * zero times.
   */
  public void realmSet$deliveryInfoList(RealmList<DeliveryInfoEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The exclusion key is the field name deliveryInfoList, the same string the JSON importer
      // adds to the excluded list.
      if (proxyState.getExcludeFields$realm().contains("deliveryInfoList")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DeliveryInfoEntity> original = value;
        value = new RealmList<DeliveryInfoEntity>();
        for (DeliveryInfoEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.deliveryInfoListIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazy wrapper over the promoTexts links, whose elements are RealmString objects stored in their
   * own table.
   */
  public RealmList<RealmString> realmGet$promoTexts() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (promoTextsRealmList != null) {
      return promoTextsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promoTextsIndex);
      promoTextsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return promoTextsRealmList;
    }
  }

  /**
   * Same list-replacement algorithm with RealmString elements: each element is a managed object
   * whose row index is linked, so an unmanaged RealmString is copied with copyToRealm during
   * construction.
   */
  public void realmSet$promoTexts(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("promoTexts")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.promoTextsIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazy wrapper over the recommendedCategories links, whose elements are RealmInteger objects
   * stored in their own table.
   */
  public RealmList<RealmInteger> realmGet$recommendedCategories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (recommendedCategoriesRealmList != null) {
      return recommendedCategoriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recommendedCategoriesIndex);
      recommendedCategoriesRealmList = new RealmList<RealmInteger>(RealmInteger.class, osList, proxyState.getRealm$realm());
      return recommendedCategoriesRealmList;
    }
  }

  /**
   * Same list-replacement algorithm with RealmInteger elements; with equal sizes, replacing two
   * items with two others rewrites positions 0 and 1 in place.
   */
  public void realmSet$recommendedCategories(RealmList<RealmInteger> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("recommendedCategories")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmInteger> original = value;
        value = new RealmList<RealmInteger>();
        for (RealmInteger item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.recommendedCategoriesIndex);
    // Same length: overwrite each row in place.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Required float column, so there is no null check; the stored float is returned as read.
   */
  public float realmGet$terminalPayment() {
    proxyState.getRealm$realm().checkIfValid();
    return (float) proxyState.getRow$realm().getFloat(columnInfo.terminalPaymentIndex);
  }

  /**
   * A primitive float cannot be null, so each phase has a single write; the construction branch
   * still honours acceptDefaultValue before writing through the table.
   */
  public void realmSet$terminalPayment(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.terminalPaymentIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.terminalPaymentIndex, value);
  }

  /**
   * Required float read without a null check, like terminalPayment.
   */
  public float realmGet$rating() {
    proxyState.getRealm$realm().checkIfValid();
    return (float) proxyState.getRow$realm().getFloat(columnInfo.ratingIndex);
  }

  /**
   * Single write per phase, since a float argument cannot be null.
   */
  public void realmSet$rating(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.ratingIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.ratingIndex, value);
  }

  /**
   * Stored as a float column, so a count written as 12 is read back as 12.0f.
   */
  public float realmGet$reviewsCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (float) proxyState.getRow$realm().getFloat(columnInfo.reviewsCountIndex);
  }

  /**
   * Same single-write float setter, targeting the reviewsCount column.
   */
  public void realmSet$reviewsCount(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.reviewsCountIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.reviewsCountIndex, value);
  }

  /**
   * Required boolean column read directly; there is no null state to test for.
   */
  public boolean realmGet$isShowRating() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowRatingIndex);
  }

  /**
   * A primitive boolean has no null case, so the setter writes either true or false in whichever
   * phase applies.
   */
  public void realmSet$isShowRating(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isShowRatingIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isShowRatingIndex, value);
  }

  /**
   * Required boolean read directly, like isShowRating.
   */
  public boolean realmGet$isShowReviewsTab() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowReviewsTabIndex);
  }

  /**
   * Single-write boolean setter for the isShowReviewsTab column.
   */
  public void realmSet$isShowReviewsTab(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isShowReviewsTabIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isShowReviewsTabIndex, value);
  }

  /**
   * Nullable string read straight from the type column.
   */
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeIndex);
  }

  /**
   * Same two-phase nullable string setter, against the type column.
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
   * Required boolean read directly from the isFavoriteForUser column.
   */
  public boolean realmGet$isFavoriteForUser() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavoriteForUserIndex);
  }

  /**
   * Single-write boolean setter for the isFavoriteForUser column.
   */
  public void realmSet$isFavoriteForUser(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isFavoriteForUserIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isFavoriteForUserIndex, value);
  }

  /**
   * Declares the table this proxy expects; the 27 passed to the builder matches the number of
   * addPersisted calls below. Property order follows the index fields of the column-info class,
   * with the seven link lists grouped after noticeMessage. Wrapper-typed fields are not REQUIRED
   * and so accept null, while the float and boolean fields are REQUIRED because their Java types
   * are primitives.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RestaurantDetailsEntity", 27, 0);
    // id is the only primary key and is also indexed; because it is not REQUIRED a null key is
    // possible, which is why the lookups elsewhere fall back to findFirstNull.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("todaySchedule", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("workingNow", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("deliveryPriceText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("packagePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("maxCountInPackage", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("dopPriceForPackage", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("specialization", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("noticeMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // Link lists name their target by internal class name, so each of the seven targets has to
    // exist in the same schema for its column to resolve.
    builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "DishCategoryEntity");
    builder.addPersistedLinkProperty("promos", RealmFieldType.LIST, "PromoEntity");
    builder.addPersistedLinkProperty("schedules", RealmFieldType.LIST, "ScheduleEntity");
    builder.addPersistedLinkProperty("addresses", RealmFieldType.LIST, "AddressEntity");
    builder.addPersistedLinkProperty("deliveryInfoList", RealmFieldType.LIST, "DeliveryInfoEntity");
    builder.addPersistedLinkProperty("promoTexts", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("recommendedCategories", RealmFieldType.LIST, "RealmInteger");
    // REQUIRED matches the primitive float accessors, which have no way to return null.
    builder.addPersistedProperty("terminalPayment", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("rating", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("reviewsCount", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("isShowRating", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("isShowReviewsTab", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("isFavoriteForUser", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    return builder.build();
  }

  /**
   * Returns the instance built at class initialisation, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Makes a new column-info instance per call, with indexes taken from the schema passed in rather
   * than from the expected schema above.
   */
  public static RestaurantDetailsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RestaurantDetailsEntityColumnInfo(schemaInfo);
  }

  /**
   * Internal class name, the same string used for the schema lookup and in ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "RestaurantDetailsEntity";
  }

  /**
   * Exposes the internal table name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RestaurantDetailsEntity";
  }

  /**
   * Writes one JSONObject into the realm, reusing the row with the same id when update is true and
   * such a row exists, otherwise creating a row. Only keys present in the JSON are applied; link
   * lists are rebuilt from their arrays through the proxies of the element types, passing the same
   * update flag.
   */
  @SuppressWarnings("cast")
  public static RestaurantDetailsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 7 matches the seven link-list fields, the only names ever added to this list.
    final List<String> excludeFields = new ArrayList<String>(7);
    RestaurantDetailsEntity obj = null;
    // With update set, an existing row is looked up by id and wrapped in a proxy; when none
    // matches, obj stays null and the creation branch below runs exactly as without update.
    if (update) {
      Table table = realm.getTable(RestaurantDetailsEntity.class);
      RestaurantDetailsEntityColumnInfo columnInfo = (RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so a JSON without id searches for
      // the row whose id is null; the missing-key exception further down is only reached when no
      // such row exists.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        // The lookup reads the key with getLong while creation below uses getInt; for an id of 15
        // both give 15.
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false so construction-time writes cannot overwrite the found
          // row; clearing in finally keeps a failed construction from leaving this context behind
          // for the next proxy built on the thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class), false, Collections.<String> emptyList());
          obj = new io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Creating a row: every link list present in the JSON is excluded from construction-time
    // writes, so only the JSON contents end up in those lists.
    if (obj == null) {
      if (json.has("categories")) {
        excludeFields.add("categories");
      }
      if (json.has("promos")) {
        excludeFields.add("promos");
      }
      if (json.has("schedules")) {
        excludeFields.add("schedules");
      }
      if (json.has("addresses")) {
        excludeFields.add("addresses");
      }
      if (json.has("deliveryInfoList")) {
        excludeFields.add("deliveryInfoList");
      }
      if (json.has("promoTexts")) {
        excludeFields.add("promoTexts");
      }
      if (json.has("recommendedCategories")) {
        excludeFields.add("recommendedCategories");
      }
      // The key is handed to createObjectInternal so the row is created with it; the third
      // argument true lets construction-time writes through, apart from the excluded lists.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy) realm.createObjectInternal(RestaurantDetailsEntity.class, null, true, excludeFields);
        } else {
          obj = (io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy) realm.createObjectInternal(RestaurantDetailsEntity.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        // Reached only when no existing row was used and the key is absent, because a new row
        // cannot be created without its primary key.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here on every setter works on a proxy whose construction has finished, so writes take
    // the normal branch with its validity check.
    final am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) obj;
    // Only keys present in the JSON are applied, so an absent key leaves the column as it was; for
    // an updated row its old value survives. Updating row 7 with {"id":7,"name":null} sets name to
    // null and leaves imgUrl untouched.
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("imgUrl")) {
      if (json.isNull("imgUrl")) {
        objProxy.realmSet$imgUrl(null);
      } else {
        objProxy.realmSet$imgUrl((String) json.getString("imgUrl"));
      }
    }
    if (json.has("todaySchedule")) {
      if (json.isNull("todaySchedule")) {
        objProxy.realmSet$todaySchedule(null);
      } else {
        objProxy.realmSet$todaySchedule((String) json.getString("todaySchedule"));
      }
    }
    // getInt throws JSONException when the value cannot be read as an int, leaving the fields
    // already applied above in place on the row.
    if (json.has("status")) {
      if (json.isNull("status")) {
        objProxy.realmSet$status(null);
      } else {
        objProxy.realmSet$status((int) json.getInt("status"));
      }
    }
    if (json.has("workingNow")) {
      if (json.isNull("workingNow")) {
        objProxy.realmSet$workingNow(null);
      } else {
        objProxy.realmSet$workingNow((int) json.getInt("workingNow"));
      }
    }
    if (json.has("deliveryPriceText")) {
      if (json.isNull("deliveryPriceText")) {
        objProxy.realmSet$deliveryPriceText(null);
      } else {
        objProxy.realmSet$deliveryPriceText((String) json.getString("deliveryPriceText"));
      }
    }
    // getDouble accepts any JSON number, so an integer value such as 150 is stored as 150.0.
    if (json.has("packagePrice")) {
      if (json.isNull("packagePrice")) {
        objProxy.realmSet$packagePrice(null);
      } else {
        objProxy.realmSet$packagePrice((double) json.getDouble("packagePrice"));
      }
    }
    if (json.has("maxCountInPackage")) {
      if (json.isNull("maxCountInPackage")) {
        objProxy.realmSet$maxCountInPackage(null);
      } else {
        objProxy.realmSet$maxCountInPackage((int) json.getInt("maxCountInPackage"));
      }
    }
    if (json.has("dopPriceForPackage")) {
      if (json.isNull("dopPriceForPackage")) {
        objProxy.realmSet$dopPriceForPackage(null);
      } else {
        objProxy.realmSet$dopPriceForPackage((double) json.getDouble("dopPriceForPackage"));
      }
    }
    if (json.has("specialization")) {
      if (json.isNull("specialization")) {
        objProxy.realmSet$specialization(null);
      } else {
        objProxy.realmSet$specialization((String) json.getString("specialization"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("noticeMessage")) {
      if (json.isNull("noticeMessage")) {
        objProxy.realmSet$noticeMessage(null);
      } else {
        objProxy.realmSet$noticeMessage((String) json.getString("noticeMessage"));
      }
    }
    // A non-null array replaces the list: clear removes every existing link, then each element is
    // created or updated through the DishCategoryEntity proxy with the same update flag and
    // appended in array order. Clearing drops links only, so previously linked category rows stay
    // in their table.
    if (json.has("categories")) {
      if (json.isNull("categories")) {
        // A JSON null clears the list through the setter, whose size test fails for null so
        // removeAll runs before it returns.
        objProxy.realmSet$categories(null);
      } else {
        objProxy.realmGet$categories().clear();
        JSONArray array = json.getJSONArray("categories");
        // realmGet$categories returns the cached wrapper, so every add goes into the same live
        // list; getJSONObject throws JSONException when an element is not an object.
        for (int i = 0; i < array.length(); i++) {
          DishCategoryEntity item = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$categories().add(item);
        }
      }
    }
    // Same clear-and-rebuild as categories, with each element handled by the PromoEntity proxy; an
    // empty array leaves the list empty.
    if (json.has("promos")) {
      if (json.isNull("promos")) {
        objProxy.realmSet$promos(null);
      } else {
        objProxy.realmGet$promos().clear();
        JSONArray array = json.getJSONArray("promos");
        for (int i = 0; i < array.length(); i++) {
          PromoEntity item = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$promos().add(item);
        }
      }
    }
    // Same clear-and-rebuild, with elements handled by the ScheduleEntity proxy in array order.
    if (json.has("schedules")) {
      if (json.isNull("schedules")) {
        objProxy.realmSet$schedules(null);
      } else {
        objProxy.realmGet$schedules().clear();
        JSONArray array = json.getJSONArray("schedules");
        for (int i = 0; i < array.length(); i++) {
          ScheduleEntity item = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$schedules().add(item);
        }
      }
    }
    // Same clear-and-rebuild, with elements handled by the AddressEntity proxy from the location
    // package.
    if (json.has("addresses")) {
      if (json.isNull("addresses")) {
        objProxy.realmSet$addresses(null);
      } else {
        objProxy.realmGet$addresses().clear();
        JSONArray array = json.getJSONArray("addresses");
        for (int i = 0; i < array.length(); i++) {
          AddressEntity item = am_mister_misteram_data_model_location_AddressEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$addresses().add(item);
        }
      }
    }
    // Same clear-and-rebuild, with elements handled by the DeliveryInfoEntity proxy.
    if (json.has("deliveryInfoList")) {
      if (json.isNull("deliveryInfoList")) {
        objProxy.realmSet$deliveryInfoList(null);
      } else {
        objProxy.realmGet$deliveryInfoList().clear();
        JSONArray array = json.getJSONArray("deliveryInfoList");
        for (int i = 0; i < array.length(); i++) {
          DeliveryInfoEntity item = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$deliveryInfoList().add(item);
        }
      }
    }
    // Each array element must be a JSON object, not a bare string, because it is passed to the
    // RealmString proxy's own createOrUpdateUsingJsonObject.
    if (json.has("promoTexts")) {
      if (json.isNull("promoTexts")) {
        objProxy.realmSet$promoTexts(null);
      } else {
        objProxy.realmGet$promoTexts().clear();
        JSONArray array = json.getJSONArray("promoTexts");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = am_mister_misteram_data_model_support_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$promoTexts().add(item);
        }
      }
    }
    // Each array element must likewise be a JSON object, handed to the RealmInteger proxy's
    // createOrUpdateUsingJsonObject.
    if (json.has("recommendedCategories")) {
      if (json.isNull("recommendedCategories")) {
        objProxy.realmSet$recommendedCategories(null);
      } else {
        objProxy.realmGet$recommendedCategories().clear();
        JSONArray array = json.getJSONArray("recommendedCategories");
        for (int i = 0; i < array.length(); i++) {
          RealmInteger item = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$recommendedCategories().add(item);
        }
      }
    }
    // terminalPayment is a required float: a JSON null throws IllegalArgumentException, and a
    // number is read as a double and narrowed, so 2.5 is stored as 2.5f while 0.1 becomes the
    // nearest float.
    if (json.has("terminalPayment")) {
      if (json.isNull("terminalPayment")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'terminalPayment' to null.");
      } else {
        objProxy.realmSet$terminalPayment((float) json.getDouble("terminalPayment"));
      }
    }
    if (json.has("rating")) {
      if (json.isNull("rating")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
      } else {
        objProxy.realmSet$rating((float) json.getDouble("rating"));
      }
    }
    if (json.has("reviewsCount")) {
      if (json.isNull("reviewsCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reviewsCount' to null.");
      } else {
        objProxy.realmSet$reviewsCount((float) json.getDouble("reviewsCount"));
      }
    }
    // Required boolean: null throws, and getBoolean also accepts the strings "true" and "false",
    // throwing JSONException for anything else.
    if (json.has("isShowRating")) {
      if (json.isNull("isShowRating")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isShowRating' to null.");
      } else {
        objProxy.realmSet$isShowRating((boolean) json.getBoolean("isShowRating"));
      }
    }
    if (json.has("isShowReviewsTab")) {
      if (json.isNull("isShowReviewsTab")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isShowReviewsTab' to null.");
      } else {
        objProxy.realmSet$isShowReviewsTab((boolean) json.getBoolean("isShowReviewsTab"));
      }
    }
    // type is nullable, so unlike the primitive fields a JSON null clears it instead of throwing.
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.realmSet$type(null);
      } else {
        objProxy.realmSet$type((String) json.getString("type"));
      }
    }
    // Last required field; an exception here leaves every field applied above already written to
    // the row.
    if (json.has("isFavoriteForUser")) {
      if (json.isNull("isFavoriteForUser")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoriteForUser' to null.");
      } else {
        objProxy.realmSet$isFavoriteForUser((boolean) json.getBoolean("isFavoriteForUser"));
      }
    }
    // Returns the proxy bound to the created or updated row.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain RestaurantDetailsEntity, then copies it
   * into the realm with copyToRealm; there is no update flag on this path. Keys are matched in
   * whatever order they arrive and unknown keys are skipped.
   */
  @SuppressWarnings("cast")
  public static RestaurantDetailsEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Becomes true once an id key is seen, whether its value is a number or null.
    boolean jsonHasPrimaryKey = false;
    // obj is the plain model class rather than this proxy, so calls through objProxy dispatch to
    // the model's own accessors, not to the row-backed ones above.
    final RestaurantDetailsEntity obj = new RestaurantDetailsEntity();
    final am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface objProxy = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek decides between reading the value and consuming a null; a null must still be
        // consumed with skipValue, otherwise the next nextName call would find the null token
        // instead of a name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set for both branches, so {"id":null} passes the key check after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("imgUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$imgUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$imgUrl(null);
        }
      } else if (name.equals("todaySchedule")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$todaySchedule((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$todaySchedule(null);
        }
      } else if (name.equals("status")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$status((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$status(null);
        }
      } else if (name.equals("workingNow")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$workingNow((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$workingNow(null);
        }
      } else if (name.equals("deliveryPriceText")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$deliveryPriceText((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$deliveryPriceText(null);
        }
      } else if (name.equals("packagePrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$packagePrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$packagePrice(null);
        }
      } else if (name.equals("maxCountInPackage")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$maxCountInPackage((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$maxCountInPackage(null);
        }
      } else if (name.equals("dopPriceForPackage")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$dopPriceForPackage((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$dopPriceForPackage(null);
        }
      } else if (name.equals("specialization")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$specialization((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$specialization(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("noticeMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$noticeMessage((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$noticeMessage(null);
        }
      } else if (name.equals("categories")) {
        // For lists, a null is consumed and stored as a null list; otherwise a new RealmList is
        // set and each array element is parsed by the DishCategoryEntity proxy straight from the
        // same reader, which must be positioned at the element's start.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$categories(null);
        } else {
          // The list is attached before the array is read, so each parsed element is appended
          // through realmGet$categories in array order.
          objProxy.realmSet$categories(new RealmList<DishCategoryEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            DishCategoryEntity item = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$categories().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("promos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$promos(null);
        } else {
          objProxy.realmSet$promos(new RealmList<PromoEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            PromoEntity item = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$promos().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("schedules")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$schedules(null);
        } else {
          objProxy.realmSet$schedules(new RealmList<ScheduleEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            ScheduleEntity item = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$schedules().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("addresses")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$addresses(null);
        } else {
          objProxy.realmSet$addresses(new RealmList<AddressEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            AddressEntity item = am_mister_misteram_data_model_location_AddressEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$addresses().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("deliveryInfoList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$deliveryInfoList(null);
        } else {
          objProxy.realmSet$deliveryInfoList(new RealmList<DeliveryInfoEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            DeliveryInfoEntity item = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$deliveryInfoList().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("promoTexts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$promoTexts(null);
        } else {
          objProxy.realmSet$promoTexts(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = am_mister_misteram_data_model_support_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$promoTexts().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("recommendedCategories")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$recommendedCategories(null);
        } else {
          objProxy.realmSet$recommendedCategories(new RealmList<RealmInteger>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmInteger item = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$recommendedCategories().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("terminalPayment")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null is consumed before the throw, but the exception still ends the whole parse,
          // so the final copyToRealm is never reached.
          throw new IllegalArgumentException("Trying to set non-nullable field 'terminalPayment' to null.");
        } else {
          objProxy.realmSet$terminalPayment((float) reader.nextDouble());
        }
      } else if (name.equals("rating")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
        } else {
          objProxy.realmSet$rating((float) reader.nextDouble());
        }
      } else if (name.equals("reviewsCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'reviewsCount' to null.");
        } else {
          objProxy.realmSet$reviewsCount((float) reader.nextDouble());
        }
      } else if (name.equals("isShowRating")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isShowRating' to null.");
        } else {
          objProxy.realmSet$isShowRating((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isShowReviewsTab")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isShowReviewsTab' to null.");
        } else {
          objProxy.realmSet$isShowReviewsTab((boolean) reader.nextBoolean());
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$type(null);
        }
      } else if (name.equals("isFavoriteForUser")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoriteForUser' to null.");
        } else {
          objProxy.realmSet$isFavoriteForUser((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys, including nested objects and arrays, are consumed whole so the loop
        // resumes at the next name.
        reader.skipValue();
      }
    }
    // Closes the object; extra tokens after it belong to the caller.
    reader.endObject();
    // Checked only after the whole object is read, because the key may arrive last; a missing id
    // ends the call before copyToRealm.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealm turns the plain object, together with the objects in its lists, into managed
    // rows and returns the managed instance.
    RestaurantDetailsEntity realmObj = realm.copyToRealm(obj);
    return realmObj;
  }

  /**
   * Binds a new proxy to an existing row using this realm's column info for the class, then clears
   * the context straight after construction so it does not carry over to the next proxy built on
   * this thread.
   */
  private static am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class), false, Collections.<String>emptyList());
    io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy obj = new io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed RestaurantDetailsEntity for object: unchanged if it already belongs to this
   * realm file, from the cache if already handled in this operation, by updating the row with the
   * same id when update is set and such a row exists, and otherwise by copying it into a new row.
   */
  public static RestaurantDetailsEntity copyOrUpdate(Realm realm, RestaurantDetailsEntityColumnInfo columnInfo, RestaurantDetailsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A managed object from another thread is rejected; one managed by a different realm file on
      // this thread is not returned as-is and falls through to be copied like an unmanaged object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to the managed results of this same operation, so an object
    // reached twice, for example through two lists, yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RestaurantDetailsEntity) cachedRealmObject;
    }

    RestaurantDetailsEntity realmObject = null;
    boolean canUpdate = update;
    // Update mode looks the id up first; canUpdate is cleared when no row matches so the method
    // falls back to copy, still passing update so nested objects keep the same mode.
    if (canUpdate) {
      Table table = realm.getTable(RestaurantDetailsEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // acceptDefaultValue false keeps construction writes off the found row; the proxy is
          // cached before update runs, so a nested object linking back to this one resolves to it
          // from the cache instead of recursing.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // With update true and id 12 stored at row 4, the row-4 proxy is returned after update
    // rewrites its fields; with no id 12, copy creates a new row and returns its proxy.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalars are gathered in an OsObjectBuilder and written in
   * one createNewObject call, then the seven link lists are filled from the cache or through each
   * element proxy's copyOrUpdate, passing update on.
   */
  public static RestaurantDetailsEntity copy(Realm realm, RestaurantDetailsEntityColumnInfo columnInfo, RestaurantDetailsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier result, so a cycle through the
    // lists ends here.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RestaurantDetailsEntity) cachedRealmObject;
    }

    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface realmObjectSource = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject;

    Table table = realm.getTable(RestaurantDetailsEntity.class);
    // The builder is sized from maxColumnIndexValue and carries the caller's import flags into the
    // row creation.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.imgUrlIndex, realmObjectSource.realmGet$imgUrl());
    builder.addString(columnInfo.todayScheduleIndex, realmObjectSource.realmGet$todaySchedule());
    builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
    builder.addInteger(columnInfo.workingNowIndex, realmObjectSource.realmGet$workingNow());
    builder.addString(columnInfo.deliveryPriceTextIndex, realmObjectSource.realmGet$deliveryPriceText());
    builder.addDouble(columnInfo.packagePriceIndex, realmObjectSource.realmGet$packagePrice());
    builder.addInteger(columnInfo.maxCountInPackageIndex, realmObjectSource.realmGet$maxCountInPackage());
    builder.addDouble(columnInfo.dopPriceForPackageIndex, realmObjectSource.realmGet$dopPriceForPackage());
    builder.addString(columnInfo.specializationIndex, realmObjectSource.realmGet$specialization());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.noticeMessageIndex, realmObjectSource.realmGet$noticeMessage());
    // The primitive fields are added as well, so every scalar column of the new row comes from the
    // source, including false and 0.0 values.
    builder.addFloat(columnInfo.terminalPaymentIndex, realmObjectSource.realmGet$terminalPayment());
    builder.addFloat(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
    builder.addFloat(columnInfo.reviewsCountIndex, realmObjectSource.realmGet$reviewsCount());
    builder.addBoolean(columnInfo.isShowRatingIndex, realmObjectSource.realmGet$isShowRating());
    builder.addBoolean(columnInfo.isShowReviewsTabIndex, realmObjectSource.realmGet$isShowReviewsTab());
    builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
    builder.addBoolean(columnInfo.isFavoriteForUserIndex, realmObjectSource.realmGet$isFavoriteForUser());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance binds with acceptDefaultValue false, so construction cannot touch the fresh
    // row; the proxy is cached under newObject before any list is copied.
    io.realm.am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<DishCategoryEntity> categoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$categories();
    // A null source list is skipped, leaving the new row's list as it was created; a non-null one
    // is cleared and refilled in source order.
    if (categoriesList != null) {
      RealmList<DishCategoryEntity> categoriesRealmList = realmObjectCopy.realmGet$categories();
      categoriesRealmList.clear();
      for (int i = 0; i < categoriesList.size(); i++) {
        DishCategoryEntity categoriesItem = categoriesList.get(i);
        // Cache hit: the element was already copied in this operation, for example the same
        // category listed twice, so its managed copy is linked again instead of being copied a
        // second time.
        DishCategoryEntity cachecategories = (DishCategoryEntity) cache.get(categoriesItem);
        if (cachecategories != null) {
          categoriesRealmList.add(cachecategories);
        } else {
          categoriesRealmList.add(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class), categoriesItem, update, cache, flags));
        }
      }
    }

    // Same cache-or-copy loop for promos; copyOrUpdate on the PromoEntity proxy receives the same
    // update flag this method was given.
    RealmList<PromoEntity> promosList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$promos();
    if (promosList != null) {
      RealmList<PromoEntity> promosRealmList = realmObjectCopy.realmGet$promos();
      promosRealmList.clear();
      for (int i = 0; i < promosList.size(); i++) {
        PromoEntity promosItem = promosList.get(i);
        PromoEntity cachepromos = (PromoEntity) cache.get(promosItem);
        if (cachepromos != null) {
          promosRealmList.add(cachepromos);
        } else {
          promosRealmList.add(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.PromoEntityColumnInfo) realm.getSchema().getColumnInfo(PromoEntity.class), promosItem, update, cache, flags));
        }
      }
    }

    RealmList<ScheduleEntity> schedulesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$schedules();
    if (schedulesList != null) {
      RealmList<ScheduleEntity> schedulesRealmList = realmObjectCopy.realmGet$schedules();
      schedulesRealmList.clear();
      for (int i = 0; i < schedulesList.size(); i++) {
        ScheduleEntity schedulesItem = schedulesList.get(i);
        ScheduleEntity cacheschedules = (ScheduleEntity) cache.get(schedulesItem);
        if (cacheschedules != null) {
          schedulesRealmList.add(cacheschedules);
        } else {
          schedulesRealmList.add(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.ScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ScheduleEntity.class), schedulesItem, update, cache, flags));
        }
      }
    }

    RealmList<AddressEntity> addressesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$addresses();
    if (addressesList != null) {
      RealmList<AddressEntity> addressesRealmList = realmObjectCopy.realmGet$addresses();
      addressesRealmList.clear();
      for (int i = 0; i < addressesList.size(); i++) {
        AddressEntity addressesItem = addressesList.get(i);
        AddressEntity cacheaddresses = (AddressEntity) cache.get(addressesItem);
        if (cacheaddresses != null) {
          addressesRealmList.add(cacheaddresses);
        } else {
          addressesRealmList.add(am_mister_misteram_data_model_location_AddressEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_location_AddressEntityRealmProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(AddressEntity.class), addressesItem, update, cache, flags));
        }
      }
    }

    RealmList<DeliveryInfoEntity> deliveryInfoListList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$deliveryInfoList();
    if (deliveryInfoListList != null) {
      RealmList<DeliveryInfoEntity> deliveryInfoListRealmList = realmObjectCopy.realmGet$deliveryInfoList();
      deliveryInfoListRealmList.clear();
      for (int i = 0; i < deliveryInfoListList.size(); i++) {
        DeliveryInfoEntity deliveryInfoListItem = deliveryInfoListList.get(i);
        DeliveryInfoEntity cachedeliveryInfoList = (DeliveryInfoEntity) cache.get(deliveryInfoListItem);
        if (cachedeliveryInfoList != null) {
          deliveryInfoListRealmList.add(cachedeliveryInfoList);
        } else {
          deliveryInfoListRealmList.add(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.DeliveryInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoEntity.class), deliveryInfoListItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> promoTextsList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$promoTexts();
    if (promoTextsList != null) {
      RealmList<RealmString> promoTextsRealmList = realmObjectCopy.realmGet$promoTexts();
      promoTextsRealmList.clear();
      for (int i = 0; i < promoTextsList.size(); i++) {
        RealmString promoTextsItem = promoTextsList.get(i);
        RealmString cachepromoTexts = (RealmString) cache.get(promoTextsItem);
        if (cachepromoTexts != null) {
          promoTextsRealmList.add(cachepromoTexts);
        } else {
          promoTextsRealmList.add(am_mister_misteram_data_model_support_RealmStringRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), promoTextsItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmInteger> recommendedCategoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject).realmGet$recommendedCategories();
    if (recommendedCategoriesList != null) {
      RealmList<RealmInteger> recommendedCategoriesRealmList = realmObjectCopy.realmGet$recommendedCategories();
      recommendedCategoriesRealmList.clear();
      for (int i = 0; i < recommendedCategoriesList.size(); i++) {
        RealmInteger recommendedCategoriesItem = recommendedCategoriesList.get(i);
        RealmInteger cacherecommendedCategories = (RealmInteger) cache.get(recommendedCategoriesItem);
        if (cacherecommendedCategories != null) {
          recommendedCategoriesRealmList.add(cacherecommendedCategories);
        } else {
          recommendedCategoriesRealmList.add(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), recommendedCategoriesItem, update, cache, flags));
        }
      }
    }

    // Returns the proxy created above, now linked to all copied list elements.
    return realmObjectCopy;
  }

  /**
   * Writes object as a new row without creating a proxy and returns its row index. An object
   * already managed by this realm file returns its current row index with nothing written. A
   * matching id is treated as a duplicate, so this path does not overwrite an existing row for the
   * object.
   */
  public static long insert(Realm realm, RestaurantDetailsEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // The managed object's row index is returned without being recorded in cache.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RestaurantDetailsEntity.class);
    long tableNativePtr = table.getNativePtr();
    RestaurantDetailsEntityColumnInfo columnInfo = (RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // createRowWithPrimaryKey creates the row with its key already set; the remaining columns
      // are filled below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
    } else {
      // A match means the id is taken, and this call raises the duplicate-key error, so none of
      // the writes below happen for this object.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the lists are written, so a child that links back to this object finds its
    // row index instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$name = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$name();
    // Null values are skipped rather than written as null, leaving that column of the fresh row
    // untouched.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$imgUrl = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$imgUrl();
    if (realmGet$imgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
    }
    String realmGet$todaySchedule = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$todaySchedule();
    if (realmGet$todaySchedule != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, realmGet$todaySchedule, false);
    }
    Number realmGet$status = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
    }
    Number realmGet$workingNow = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$workingNow();
    if (realmGet$workingNow != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.workingNowIndex, rowIndex, realmGet$workingNow.longValue(), false);
    }
    String realmGet$deliveryPriceText = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryPriceText();
    if (realmGet$deliveryPriceText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, realmGet$deliveryPriceText, false);
    }
    Double realmGet$packagePrice = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$packagePrice();
    if (realmGet$packagePrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, realmGet$packagePrice, false);
    }
    Number realmGet$maxCountInPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$maxCountInPackage();
    if (realmGet$maxCountInPackage != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, realmGet$maxCountInPackage.longValue(), false);
    }
    Double realmGet$dopPriceForPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$dopPriceForPackage();
    if (realmGet$dopPriceForPackage != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, realmGet$dopPriceForPackage, false);
    }
    String realmGet$specialization = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$specialization();
    if (realmGet$specialization != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specializationIndex, rowIndex, realmGet$specialization, false);
    }
    String realmGet$description = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$noticeMessage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$noticeMessage();
    if (realmGet$noticeMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, realmGet$noticeMessage, false);
    }

    RealmList<DishCategoryEntity> realmGet$categories = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$categories();
    if (realmGet$categories != null) {
      // The OsList wraps this row's categories column; each element's row index comes from the
      // cache or from the DishCategoryEntity proxy's insert, and is appended in list order.
      OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
      for (DishCategoryEntity categoriesItem : realmGet$categories) {
        Long cacheItemIndexcategories = cache.get(categoriesItem);
        if (cacheItemIndexcategories == null) {
          cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
        }
        categoriesOsList.addRow(cacheItemIndexcategories);
      }
    }

    RealmList<PromoEntity> realmGet$promos = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promos();
    if (realmGet$promos != null) {
      OsList promosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promosIndex);
      for (PromoEntity promosItem : realmGet$promos) {
        Long cacheItemIndexpromos = cache.get(promosItem);
        if (cacheItemIndexpromos == null) {
          cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insert(realm, promosItem, cache);
        }
        promosOsList.addRow(cacheItemIndexpromos);
      }
    }

    RealmList<ScheduleEntity> realmGet$schedules = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$schedules();
    if (realmGet$schedules != null) {
      OsList schedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schedulesIndex);
      for (ScheduleEntity schedulesItem : realmGet$schedules) {
        Long cacheItemIndexschedules = cache.get(schedulesItem);
        if (cacheItemIndexschedules == null) {
          cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insert(realm, schedulesItem, cache);
        }
        schedulesOsList.addRow(cacheItemIndexschedules);
      }
    }

    RealmList<AddressEntity> realmGet$addresses = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$addresses();
    if (realmGet$addresses != null) {
      OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesIndex);
      for (AddressEntity addressesItem : realmGet$addresses) {
        Long cacheItemIndexaddresses = cache.get(addressesItem);
        if (cacheItemIndexaddresses == null) {
          cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insert(realm, addressesItem, cache);
        }
        addressesOsList.addRow(cacheItemIndexaddresses);
      }
    }

    RealmList<DeliveryInfoEntity> realmGet$deliveryInfoList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryInfoList();
    if (realmGet$deliveryInfoList != null) {
      OsList deliveryInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryInfoListIndex);
      for (DeliveryInfoEntity deliveryInfoListItem : realmGet$deliveryInfoList) {
        Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
        if (cacheItemIndexdeliveryInfoList == null) {
          cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insert(realm, deliveryInfoListItem, cache);
        }
        deliveryInfoListOsList.addRow(cacheItemIndexdeliveryInfoList);
      }
    }

    RealmList<RealmString> realmGet$promoTexts = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promoTexts();
    if (realmGet$promoTexts != null) {
      OsList promoTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promoTextsIndex);
      for (RealmString promoTextsItem : realmGet$promoTexts) {
        Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
        if (cacheItemIndexpromoTexts == null) {
          cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insert(realm, promoTextsItem, cache);
        }
        promoTextsOsList.addRow(cacheItemIndexpromoTexts);
      }
    }

    RealmList<RealmInteger> realmGet$recommendedCategories = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$recommendedCategories();
    if (realmGet$recommendedCategories != null) {
      OsList recommendedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendedCategoriesIndex);
      for (RealmInteger recommendedCategoriesItem : realmGet$recommendedCategories) {
        Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
        if (cacheItemIndexrecommendedCategories == null) {
          cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insert(realm, recommendedCategoriesItem, cache);
        }
        recommendedCategoriesOsList.addRow(cacheItemIndexrecommendedCategories);
      }
    }

    // Primitive fields cannot be null, so they are written unconditionally, including false and
    // 0.0 values.
    Table.nativeSetFloat(tableNativePtr, columnInfo.terminalPaymentIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$terminalPayment(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$rating(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.reviewsCountIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$reviewsCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowRatingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowRating(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewsTabIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowReviewsTab(), false);
    String realmGet$type = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteForUserIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isFavoriteForUser(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: table, native pointer and column info are looked up once and reused for
   * every element. Elements already in cache are skipped, so the same object passed twice is
   * written once; nothing is returned and row indexes are only recorded in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RestaurantDetailsEntity.class);
    long tableNativePtr = table.getNativePtr();
    RestaurantDetailsEntityColumnInfo columnInfo = (RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    RestaurantDetailsEntity object = null;
    while (objects.hasNext()) {
      object = (RestaurantDetailsEntity) objects.next();
      // The containsKey test also skips objects that a previous element's lists already inserted
      // through the shared cache.
      if(!cache.containsKey(object)) {
        // Objects already managed by this realm file only have their row index recorded, then the
        // loop moves on.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
        } else {
          // Same duplicate-key error as single insert; it stops the batch at this element, leaving
          // earlier elements written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$imgUrl = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$todaySchedule = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$todaySchedule();
        if (realmGet$todaySchedule != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, realmGet$todaySchedule, false);
        }
        Number realmGet$status = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        }
        Number realmGet$workingNow = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$workingNow();
        if (realmGet$workingNow != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.workingNowIndex, rowIndex, realmGet$workingNow.longValue(), false);
        }
        String realmGet$deliveryPriceText = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryPriceText();
        if (realmGet$deliveryPriceText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, realmGet$deliveryPriceText, false);
        }
        Double realmGet$packagePrice = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$packagePrice();
        if (realmGet$packagePrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, realmGet$packagePrice, false);
        }
        Number realmGet$maxCountInPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$maxCountInPackage();
        if (realmGet$maxCountInPackage != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, realmGet$maxCountInPackage.longValue(), false);
        }
        Double realmGet$dopPriceForPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$dopPriceForPackage();
        if (realmGet$dopPriceForPackage != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, realmGet$dopPriceForPackage, false);
        }
        String realmGet$specialization = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$specialization();
        if (realmGet$specialization != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.specializationIndex, rowIndex, realmGet$specialization, false);
        }
        String realmGet$description = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$noticeMessage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$noticeMessage();
        if (realmGet$noticeMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, realmGet$noticeMessage, false);
        }

        RealmList<DishCategoryEntity> realmGet$categories = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$categories();
        if (realmGet$categories != null) {
          OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
          for (DishCategoryEntity categoriesItem : realmGet$categories) {
            Long cacheItemIndexcategories = cache.get(categoriesItem);
            if (cacheItemIndexcategories == null) {
              cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
            }
            categoriesOsList.addRow(cacheItemIndexcategories);
          }
        }

        RealmList<PromoEntity> realmGet$promos = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promos();
        if (realmGet$promos != null) {
          OsList promosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promosIndex);
          for (PromoEntity promosItem : realmGet$promos) {
            Long cacheItemIndexpromos = cache.get(promosItem);
            if (cacheItemIndexpromos == null) {
              cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insert(realm, promosItem, cache);
            }
            promosOsList.addRow(cacheItemIndexpromos);
          }
        }

        RealmList<ScheduleEntity> realmGet$schedules = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$schedules();
        if (realmGet$schedules != null) {
          OsList schedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schedulesIndex);
          for (ScheduleEntity schedulesItem : realmGet$schedules) {
            Long cacheItemIndexschedules = cache.get(schedulesItem);
            if (cacheItemIndexschedules == null) {
              cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insert(realm, schedulesItem, cache);
            }
            schedulesOsList.addRow(cacheItemIndexschedules);
          }
        }

        RealmList<AddressEntity> realmGet$addresses = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$addresses();
        if (realmGet$addresses != null) {
          OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesIndex);
          for (AddressEntity addressesItem : realmGet$addresses) {
            Long cacheItemIndexaddresses = cache.get(addressesItem);
            if (cacheItemIndexaddresses == null) {
              cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insert(realm, addressesItem, cache);
            }
            addressesOsList.addRow(cacheItemIndexaddresses);
          }
        }

        RealmList<DeliveryInfoEntity> realmGet$deliveryInfoList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryInfoList();
        if (realmGet$deliveryInfoList != null) {
          OsList deliveryInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryInfoListIndex);
          for (DeliveryInfoEntity deliveryInfoListItem : realmGet$deliveryInfoList) {
            Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
            if (cacheItemIndexdeliveryInfoList == null) {
              cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insert(realm, deliveryInfoListItem, cache);
            }
            deliveryInfoListOsList.addRow(cacheItemIndexdeliveryInfoList);
          }
        }

        RealmList<RealmString> realmGet$promoTexts = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promoTexts();
        if (realmGet$promoTexts != null) {
          OsList promoTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promoTextsIndex);
          for (RealmString promoTextsItem : realmGet$promoTexts) {
            Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
            if (cacheItemIndexpromoTexts == null) {
              cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insert(realm, promoTextsItem, cache);
            }
            promoTextsOsList.addRow(cacheItemIndexpromoTexts);
          }
        }

        RealmList<RealmInteger> realmGet$recommendedCategories = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$recommendedCategories();
        if (realmGet$recommendedCategories != null) {
          OsList recommendedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendedCategoriesIndex);
          for (RealmInteger recommendedCategoriesItem : realmGet$recommendedCategories) {
            Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
            if (cacheItemIndexrecommendedCategories == null) {
              cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insert(realm, recommendedCategoriesItem, cache);
            }
            recommendedCategoriesOsList.addRow(cacheItemIndexrecommendedCategories);
          }
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.terminalPaymentIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$terminalPayment(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.reviewsCountIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$reviewsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowRatingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowRating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewsTabIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowReviewsTab(), false);
        String realmGet$type = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteForUserIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isFavoriteForUser(), false);
      }
    }
  }

  /**
   * Like insert, but a matching id reuses that row instead of failing, and every column is
   * rewritten: nullable fields that are null in object are cleared with nativeSetNull so no
   * earlier value remains. If row id 5 holds name "A", insertOrUpdate of an object with id 5 and a
   * null name leaves the row's name null.
   */
  public static long insertOrUpdate(Realm realm, RestaurantDetailsEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RestaurantDetailsEntity.class);
    long tableNativePtr = table.getNativePtr();
    RestaurantDetailsEntityColumnInfo columnInfo = (RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
    }
    // Only an unknown id creates a row; a known id falls through to overwrite the existing one.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
    }
    // Cached before the fields and lists are written, so links back to this object resolve to this
    // row.
    cache.put(object, rowIndex);
    String realmGet$name = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$name();
    // Unlike insert, null is written explicitly, because the row may be an existing one holding an
    // older value.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$imgUrl = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$imgUrl();
    if (realmGet$imgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
    }
    String realmGet$todaySchedule = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$todaySchedule();
    if (realmGet$todaySchedule != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, realmGet$todaySchedule, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, false);
    }
    Number realmGet$status = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    Number realmGet$workingNow = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$workingNow();
    if (realmGet$workingNow != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.workingNowIndex, rowIndex, realmGet$workingNow.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.workingNowIndex, rowIndex, false);
    }
    String realmGet$deliveryPriceText = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryPriceText();
    if (realmGet$deliveryPriceText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, realmGet$deliveryPriceText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, false);
    }
    Double realmGet$packagePrice = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$packagePrice();
    if (realmGet$packagePrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, realmGet$packagePrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, false);
    }
    Number realmGet$maxCountInPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$maxCountInPackage();
    if (realmGet$maxCountInPackage != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, realmGet$maxCountInPackage.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, false);
    }
    Double realmGet$dopPriceForPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$dopPriceForPackage();
    if (realmGet$dopPriceForPackage != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, realmGet$dopPriceForPackage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, false);
    }
    String realmGet$specialization = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$specialization();
    if (realmGet$specialization != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specializationIndex, rowIndex, realmGet$specialization, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.specializationIndex, rowIndex, false);
    }
    String realmGet$description = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$noticeMessage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$noticeMessage();
    if (realmGet$noticeMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, realmGet$noticeMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, false);
    }

    // Lists are reconciled in place. Existing links [a, b, c] against a source [x, y, z] overwrite
    // positions 0 to 2 with x, y, z; a source [x] removes all three and appends x; a null source
    // ends with an empty list.
    OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
    RealmList<DishCategoryEntity> categoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$categories();
    if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
      // Replace all items in the list
      int objects = categoriesList.size();
      // Each element not yet in cache is written through the DishCategoryEntity proxy's
      // insertOrUpdate, the update-mode counterpart used for every list on this path.
      for (int i = 0; i < objects; i++) {
        DishCategoryEntity categoriesItem = categoriesList.get(i);
        Long cacheItemIndexcategories = cache.get(categoriesItem);
        if (cacheItemIndexcategories == null) {
          cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
        }
        categoriesOsList.setRow(i, cacheItemIndexcategories);
      }
    } else {
      // Delete all of the existing elements and add new ones
      categoriesOsList.removeAll();
      if (categoriesList != null) {
        for (DishCategoryEntity categoriesItem : categoriesList) {
          Long cacheItemIndexcategories = cache.get(categoriesItem);
          if (cacheItemIndexcategories == null) {
            cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
          }
          categoriesOsList.addRow(cacheItemIndexcategories);
        }
      }
    }

    OsList promosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promosIndex);
    RealmList<PromoEntity> promosList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promos();
    if (promosList != null && promosList.size() == promosOsList.size()) {
      // Replace all items in the list
      int objects = promosList.size();
      for (int i = 0; i < objects; i++) {
        PromoEntity promosItem = promosList.get(i);
        Long cacheItemIndexpromos = cache.get(promosItem);
        if (cacheItemIndexpromos == null) {
          cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, promosItem, cache);
        }
        promosOsList.setRow(i, cacheItemIndexpromos);
      }
    } else {
      // Delete all of the existing elements and add new ones
      promosOsList.removeAll();
      if (promosList != null) {
        for (PromoEntity promosItem : promosList) {
          Long cacheItemIndexpromos = cache.get(promosItem);
          if (cacheItemIndexpromos == null) {
            cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, promosItem, cache);
          }
          promosOsList.addRow(cacheItemIndexpromos);
        }
      }
    }

    OsList schedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schedulesIndex);
    RealmList<ScheduleEntity> schedulesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$schedules();
    if (schedulesList != null && schedulesList.size() == schedulesOsList.size()) {
      // Replace all items in the list
      int objects = schedulesList.size();
      for (int i = 0; i < objects; i++) {
        ScheduleEntity schedulesItem = schedulesList.get(i);
        Long cacheItemIndexschedules = cache.get(schedulesItem);
        if (cacheItemIndexschedules == null) {
          cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
        }
        schedulesOsList.setRow(i, cacheItemIndexschedules);
      }
    } else {
      // Delete all of the existing elements and add new ones
      schedulesOsList.removeAll();
      if (schedulesList != null) {
        for (ScheduleEntity schedulesItem : schedulesList) {
          Long cacheItemIndexschedules = cache.get(schedulesItem);
          if (cacheItemIndexschedules == null) {
            cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
          }
          schedulesOsList.addRow(cacheItemIndexschedules);
        }
      }
    }

    OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesIndex);
    RealmList<AddressEntity> addressesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$addresses();
    if (addressesList != null && addressesList.size() == addressesOsList.size()) {
      // Replace all items in the list
      int objects = addressesList.size();
      for (int i = 0; i < objects; i++) {
        AddressEntity addressesItem = addressesList.get(i);
        Long cacheItemIndexaddresses = cache.get(addressesItem);
        if (cacheItemIndexaddresses == null) {
          cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, addressesItem, cache);
        }
        addressesOsList.setRow(i, cacheItemIndexaddresses);
      }
    } else {
      // Delete all of the existing elements and add new ones
      addressesOsList.removeAll();
      if (addressesList != null) {
        for (AddressEntity addressesItem : addressesList) {
          Long cacheItemIndexaddresses = cache.get(addressesItem);
          if (cacheItemIndexaddresses == null) {
            cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, addressesItem, cache);
          }
          addressesOsList.addRow(cacheItemIndexaddresses);
        }
      }
    }

    OsList deliveryInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryInfoListIndex);
    RealmList<DeliveryInfoEntity> deliveryInfoListList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryInfoList();
    if (deliveryInfoListList != null && deliveryInfoListList.size() == deliveryInfoListOsList.size()) {
      // Replace all items in the list
      int objects = deliveryInfoListList.size();
      for (int i = 0; i < objects; i++) {
        DeliveryInfoEntity deliveryInfoListItem = deliveryInfoListList.get(i);
        Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
        if (cacheItemIndexdeliveryInfoList == null) {
          cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, deliveryInfoListItem, cache);
        }
        deliveryInfoListOsList.setRow(i, cacheItemIndexdeliveryInfoList);
      }
    } else {
      // Delete all of the existing elements and add new ones
      deliveryInfoListOsList.removeAll();
      if (deliveryInfoListList != null) {
        for (DeliveryInfoEntity deliveryInfoListItem : deliveryInfoListList) {
          Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
          if (cacheItemIndexdeliveryInfoList == null) {
            cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, deliveryInfoListItem, cache);
          }
          deliveryInfoListOsList.addRow(cacheItemIndexdeliveryInfoList);
        }
      }
    }

    OsList promoTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promoTextsIndex);
    RealmList<RealmString> promoTextsList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promoTexts();
    if (promoTextsList != null && promoTextsList.size() == promoTextsOsList.size()) {
      // Replace all items in the list
      int objects = promoTextsList.size();
      for (int i = 0; i < objects; i++) {
        RealmString promoTextsItem = promoTextsList.get(i);
        Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
        if (cacheItemIndexpromoTexts == null) {
          cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, promoTextsItem, cache);
        }
        promoTextsOsList.setRow(i, cacheItemIndexpromoTexts);
      }
    } else {
      // Delete all of the existing elements and add new ones
      promoTextsOsList.removeAll();
      if (promoTextsList != null) {
        for (RealmString promoTextsItem : promoTextsList) {
          Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
          if (cacheItemIndexpromoTexts == null) {
            cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, promoTextsItem, cache);
          }
          promoTextsOsList.addRow(cacheItemIndexpromoTexts);
        }
      }
    }

    OsList recommendedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendedCategoriesIndex);
    RealmList<RealmInteger> recommendedCategoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$recommendedCategories();
    if (recommendedCategoriesList != null && recommendedCategoriesList.size() == recommendedCategoriesOsList.size()) {
      // Replace all items in the list
      int objects = recommendedCategoriesList.size();
      for (int i = 0; i < objects; i++) {
        RealmInteger recommendedCategoriesItem = recommendedCategoriesList.get(i);
        Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
        if (cacheItemIndexrecommendedCategories == null) {
          cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, recommendedCategoriesItem, cache);
        }
        recommendedCategoriesOsList.setRow(i, cacheItemIndexrecommendedCategories);
      }
    } else {
      // Delete all of the existing elements and add new ones
      recommendedCategoriesOsList.removeAll();
      if (recommendedCategoriesList != null) {
        for (RealmInteger recommendedCategoriesItem : recommendedCategoriesList) {
          Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
          if (cacheItemIndexrecommendedCategories == null) {
            cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, recommendedCategoriesItem, cache);
          }
          recommendedCategoriesOsList.addRow(cacheItemIndexrecommendedCategories);
        }
      }
    }

    // Primitive fields are rewritten unconditionally, overwriting whatever the reused row held.
    Table.nativeSetFloat(tableNativePtr, columnInfo.terminalPaymentIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$terminalPayment(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$rating(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.reviewsCountIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$reviewsCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowRatingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowRating(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewsTabIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowReviewsTab(), false);
    String realmGet$type = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteForUserIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isFavoriteForUser(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: one table and column-info lookup for all elements, cached
   * elements skipped, and the same null-clearing and list reconciliation applied to each remaining
   * element.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RestaurantDetailsEntity.class);
    long tableNativePtr = table.getNativePtr();
    RestaurantDetailsEntityColumnInfo columnInfo = (RestaurantDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(RestaurantDetailsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    RestaurantDetailsEntity object = null;
    while (objects.hasNext()) {
      object = (RestaurantDetailsEntity) objects.next();
      // Objects already handled by this call, directly or as list elements of earlier objects, are
      // skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$imgUrl = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }
        String realmGet$todaySchedule = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$todaySchedule();
        if (realmGet$todaySchedule != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, realmGet$todaySchedule, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.todayScheduleIndex, rowIndex, false);
        }
        Number realmGet$status = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Number realmGet$workingNow = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$workingNow();
        if (realmGet$workingNow != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.workingNowIndex, rowIndex, realmGet$workingNow.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.workingNowIndex, rowIndex, false);
        }
        String realmGet$deliveryPriceText = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryPriceText();
        if (realmGet$deliveryPriceText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, realmGet$deliveryPriceText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPriceTextIndex, rowIndex, false);
        }
        Double realmGet$packagePrice = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$packagePrice();
        if (realmGet$packagePrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, realmGet$packagePrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.packagePriceIndex, rowIndex, false);
        }
        Number realmGet$maxCountInPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$maxCountInPackage();
        if (realmGet$maxCountInPackage != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, realmGet$maxCountInPackage.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.maxCountInPackageIndex, rowIndex, false);
        }
        Double realmGet$dopPriceForPackage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$dopPriceForPackage();
        if (realmGet$dopPriceForPackage != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, realmGet$dopPriceForPackage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dopPriceForPackageIndex, rowIndex, false);
        }
        String realmGet$specialization = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$specialization();
        if (realmGet$specialization != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.specializationIndex, rowIndex, realmGet$specialization, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.specializationIndex, rowIndex, false);
        }
        String realmGet$description = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$noticeMessage = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$noticeMessage();
        if (realmGet$noticeMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, realmGet$noticeMessage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.noticeMessageIndex, rowIndex, false);
        }

        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
        RealmList<DishCategoryEntity> categoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
          // Replace all items in the list
          int objectsSize = categoriesList.size();
          for (int i = 0; i < objectsSize; i++) {
            DishCategoryEntity categoriesItem = categoriesList.get(i);
            Long cacheItemIndexcategories = cache.get(categoriesItem);
            if (cacheItemIndexcategories == null) {
              cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
            }
            categoriesOsList.setRow(i, cacheItemIndexcategories);
          }
        } else {
          // Delete all of the existing elements and add new ones
          categoriesOsList.removeAll();
          if (categoriesList != null) {
            for (DishCategoryEntity categoriesItem : categoriesList) {
              Long cacheItemIndexcategories = cache.get(categoriesItem);
              if (cacheItemIndexcategories == null) {
                cacheItemIndexcategories = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
              }
              categoriesOsList.addRow(cacheItemIndexcategories);
            }
          }
        }

        OsList promosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promosIndex);
        RealmList<PromoEntity> promosList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promos();
        if (promosList != null && promosList.size() == promosOsList.size()) {
          // Replace all items in the list
          int objectsSize = promosList.size();
          for (int i = 0; i < objectsSize; i++) {
            PromoEntity promosItem = promosList.get(i);
            Long cacheItemIndexpromos = cache.get(promosItem);
            if (cacheItemIndexpromos == null) {
              cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, promosItem, cache);
            }
            promosOsList.setRow(i, cacheItemIndexpromos);
          }
        } else {
          // Delete all of the existing elements and add new ones
          promosOsList.removeAll();
          if (promosList != null) {
            for (PromoEntity promosItem : promosList) {
              Long cacheItemIndexpromos = cache.get(promosItem);
              if (cacheItemIndexpromos == null) {
                cacheItemIndexpromos = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.insertOrUpdate(realm, promosItem, cache);
              }
              promosOsList.addRow(cacheItemIndexpromos);
            }
          }
        }

        OsList schedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schedulesIndex);
        RealmList<ScheduleEntity> schedulesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$schedules();
        if (schedulesList != null && schedulesList.size() == schedulesOsList.size()) {
          // Replace all items in the list
          int objectsSize = schedulesList.size();
          for (int i = 0; i < objectsSize; i++) {
            ScheduleEntity schedulesItem = schedulesList.get(i);
            Long cacheItemIndexschedules = cache.get(schedulesItem);
            if (cacheItemIndexschedules == null) {
              cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
            }
            schedulesOsList.setRow(i, cacheItemIndexschedules);
          }
        } else {
          // Delete all of the existing elements and add new ones
          schedulesOsList.removeAll();
          if (schedulesList != null) {
            for (ScheduleEntity schedulesItem : schedulesList) {
              Long cacheItemIndexschedules = cache.get(schedulesItem);
              if (cacheItemIndexschedules == null) {
                cacheItemIndexschedules = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
              }
              schedulesOsList.addRow(cacheItemIndexschedules);
            }
          }
        }

        OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesIndex);
        RealmList<AddressEntity> addressesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$addresses();
        if (addressesList != null && addressesList.size() == addressesOsList.size()) {
          // Replace all items in the list
          int objectsSize = addressesList.size();
          for (int i = 0; i < objectsSize; i++) {
            AddressEntity addressesItem = addressesList.get(i);
            Long cacheItemIndexaddresses = cache.get(addressesItem);
            if (cacheItemIndexaddresses == null) {
              cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, addressesItem, cache);
            }
            addressesOsList.setRow(i, cacheItemIndexaddresses);
          }
        } else {
          // Delete all of the existing elements and add new ones
          addressesOsList.removeAll();
          if (addressesList != null) {
            for (AddressEntity addressesItem : addressesList) {
              Long cacheItemIndexaddresses = cache.get(addressesItem);
              if (cacheItemIndexaddresses == null) {
                cacheItemIndexaddresses = am_mister_misteram_data_model_location_AddressEntityRealmProxy.insertOrUpdate(realm, addressesItem, cache);
              }
              addressesOsList.addRow(cacheItemIndexaddresses);
            }
          }
        }

        OsList deliveryInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryInfoListIndex);
        RealmList<DeliveryInfoEntity> deliveryInfoListList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$deliveryInfoList();
        if (deliveryInfoListList != null && deliveryInfoListList.size() == deliveryInfoListOsList.size()) {
          // Replace all items in the list
          int objectsSize = deliveryInfoListList.size();
          for (int i = 0; i < objectsSize; i++) {
            DeliveryInfoEntity deliveryInfoListItem = deliveryInfoListList.get(i);
            Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
            if (cacheItemIndexdeliveryInfoList == null) {
              cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, deliveryInfoListItem, cache);
            }
            deliveryInfoListOsList.setRow(i, cacheItemIndexdeliveryInfoList);
          }
        } else {
          // Delete all of the existing elements and add new ones
          deliveryInfoListOsList.removeAll();
          if (deliveryInfoListList != null) {
            for (DeliveryInfoEntity deliveryInfoListItem : deliveryInfoListList) {
              Long cacheItemIndexdeliveryInfoList = cache.get(deliveryInfoListItem);
              if (cacheItemIndexdeliveryInfoList == null) {
                cacheItemIndexdeliveryInfoList = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.insertOrUpdate(realm, deliveryInfoListItem, cache);
              }
              deliveryInfoListOsList.addRow(cacheItemIndexdeliveryInfoList);
            }
          }
        }

        OsList promoTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promoTextsIndex);
        RealmList<RealmString> promoTextsList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$promoTexts();
        if (promoTextsList != null && promoTextsList.size() == promoTextsOsList.size()) {
          // Replace all items in the list
          int objectsSize = promoTextsList.size();
          for (int i = 0; i < objectsSize; i++) {
            RealmString promoTextsItem = promoTextsList.get(i);
            Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
            if (cacheItemIndexpromoTexts == null) {
              cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, promoTextsItem, cache);
            }
            promoTextsOsList.setRow(i, cacheItemIndexpromoTexts);
          }
        } else {
          // Delete all of the existing elements and add new ones
          promoTextsOsList.removeAll();
          if (promoTextsList != null) {
            for (RealmString promoTextsItem : promoTextsList) {
              Long cacheItemIndexpromoTexts = cache.get(promoTextsItem);
              if (cacheItemIndexpromoTexts == null) {
                cacheItemIndexpromoTexts = am_mister_misteram_data_model_support_RealmStringRealmProxy.insertOrUpdate(realm, promoTextsItem, cache);
              }
              promoTextsOsList.addRow(cacheItemIndexpromoTexts);
            }
          }
        }

        OsList recommendedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendedCategoriesIndex);
        RealmList<RealmInteger> recommendedCategoriesList = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$recommendedCategories();
        if (recommendedCategoriesList != null && recommendedCategoriesList.size() == recommendedCategoriesOsList.size()) {
          // Replace all items in the list
          int objectsSize = recommendedCategoriesList.size();
          for (int i = 0; i < objectsSize; i++) {
            RealmInteger recommendedCategoriesItem = recommendedCategoriesList.get(i);
            Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
            if (cacheItemIndexrecommendedCategories == null) {
              cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, recommendedCategoriesItem, cache);
            }
            recommendedCategoriesOsList.setRow(i, cacheItemIndexrecommendedCategories);
          }
        } else {
          // Delete all of the existing elements and add new ones
          recommendedCategoriesOsList.removeAll();
          if (recommendedCategoriesList != null) {
            for (RealmInteger recommendedCategoriesItem : recommendedCategoriesList) {
              Long cacheItemIndexrecommendedCategories = cache.get(recommendedCategoriesItem);
              if (cacheItemIndexrecommendedCategories == null) {
                cacheItemIndexrecommendedCategories = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.insertOrUpdate(realm, recommendedCategoriesItem, cache);
              }
              recommendedCategoriesOsList.addRow(cacheItemIndexrecommendedCategories);
            }
          }
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.terminalPaymentIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$terminalPayment(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.reviewsCountIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$reviewsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowRatingIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowRating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowReviewsTabIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isShowReviewsTab(), false);
        String realmGet$type = ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteForUserIndex, rowIndex, ((am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) object).realmGet$isFavoriteForUser(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object down to maxDepth levels of links, reusing one
   * unmanaged instance per source object through cache.
   */
  public static RestaurantDetailsEntity createDetachedCopy(RestaurantDetailsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth nothing is copied and null is returned, which is also the result for a null
    // input.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache entry records the shallowest depth at which the source has been copied so far.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RestaurantDetailsEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RestaurantDetailsEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached at the recorded depth or deeper, the existing copy is already at least as deep
        // as this call could make it, so it is returned unchanged.
        return (RestaurantDetailsEntity)cachedObject.object;
      }
      // Example: an object first reached at depth 2 is cached with minDepth 2; reached again at
      // depth 1, the same instance is refilled here and minDepth becomes 1, so its lists are
      // copied one level further.
      unmanagedObject = (RestaurantDetailsEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface unmanagedCopy = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) unmanagedObject;
    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface realmSource = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) realmObject;
    // These calls target the unmanaged model instance, not a proxy, so the primary-key rule of
    // this class's realmSet$id does not apply to them.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$imgUrl(realmSource.realmGet$imgUrl());
    unmanagedCopy.realmSet$todaySchedule(realmSource.realmGet$todaySchedule());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$workingNow(realmSource.realmGet$workingNow());
    unmanagedCopy.realmSet$deliveryPriceText(realmSource.realmGet$deliveryPriceText());
    unmanagedCopy.realmSet$packagePrice(realmSource.realmGet$packagePrice());
    unmanagedCopy.realmSet$maxCountInPackage(realmSource.realmGet$maxCountInPackage());
    unmanagedCopy.realmSet$dopPriceForPackage(realmSource.realmGet$dopPriceForPackage());
    unmanagedCopy.realmSet$specialization(realmSource.realmGet$specialization());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$noticeMessage(realmSource.realmGet$noticeMessage());

    // Deep copy of categories
    if (currentDepth == maxDepth) {
      // At maxDepth the lists are set to null rather than to empty lists, so an uncopied list can
      // be told apart from an empty one; with maxDepth 0 only the top-level scalars are copied.
      unmanagedCopy.realmSet$categories(null);
    } else {
      RealmList<DishCategoryEntity> managedcategoriesList = realmSource.realmGet$categories();
      RealmList<DishCategoryEntity> unmanagedcategoriesList = new RealmList<DishCategoryEntity>();
      // The new list is attached before it is filled, and each child is copied one level deeper
      // with the same cache, so a child that links back here receives this same unmanaged
      // instance.
      unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedcategoriesList.size();
      for (int i = 0; i < size; i++) {
        DishCategoryEntity item = am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedcategoriesList.add(item);
      }
    }

    // Deep copy of promos
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$promos(null);
    } else {
      RealmList<PromoEntity> managedpromosList = realmSource.realmGet$promos();
      RealmList<PromoEntity> unmanagedpromosList = new RealmList<PromoEntity>();
      unmanagedCopy.realmSet$promos(unmanagedpromosList);
      int nextDepth = currentDepth + 1;
      int size = managedpromosList.size();
      for (int i = 0; i < size; i++) {
        PromoEntity item = am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.createDetachedCopy(managedpromosList.get(i), nextDepth, maxDepth, cache);
        unmanagedpromosList.add(item);
      }
    }

    // Deep copy of schedules
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$schedules(null);
    } else {
      RealmList<ScheduleEntity> managedschedulesList = realmSource.realmGet$schedules();
      RealmList<ScheduleEntity> unmanagedschedulesList = new RealmList<ScheduleEntity>();
      unmanagedCopy.realmSet$schedules(unmanagedschedulesList);
      int nextDepth = currentDepth + 1;
      int size = managedschedulesList.size();
      for (int i = 0; i < size; i++) {
        ScheduleEntity item = am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.createDetachedCopy(managedschedulesList.get(i), nextDepth, maxDepth, cache);
        unmanagedschedulesList.add(item);
      }
    }

    // Deep copy of addresses
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$addresses(null);
    } else {
      RealmList<AddressEntity> managedaddressesList = realmSource.realmGet$addresses();
      RealmList<AddressEntity> unmanagedaddressesList = new RealmList<AddressEntity>();
      unmanagedCopy.realmSet$addresses(unmanagedaddressesList);
      int nextDepth = currentDepth + 1;
      int size = managedaddressesList.size();
      for (int i = 0; i < size; i++) {
        AddressEntity item = am_mister_misteram_data_model_location_AddressEntityRealmProxy.createDetachedCopy(managedaddressesList.get(i), nextDepth, maxDepth, cache);
        unmanagedaddressesList.add(item);
      }
    }

    // Deep copy of deliveryInfoList
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$deliveryInfoList(null);
    } else {
      RealmList<DeliveryInfoEntity> manageddeliveryInfoListList = realmSource.realmGet$deliveryInfoList();
      RealmList<DeliveryInfoEntity> unmanageddeliveryInfoListList = new RealmList<DeliveryInfoEntity>();
      unmanagedCopy.realmSet$deliveryInfoList(unmanageddeliveryInfoListList);
      int nextDepth = currentDepth + 1;
      int size = manageddeliveryInfoListList.size();
      for (int i = 0; i < size; i++) {
        DeliveryInfoEntity item = am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.createDetachedCopy(manageddeliveryInfoListList.get(i), nextDepth, maxDepth, cache);
        unmanageddeliveryInfoListList.add(item);
      }
    }

    // Deep copy of promoTexts
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$promoTexts(null);
    } else {
      RealmList<RealmString> managedpromoTextsList = realmSource.realmGet$promoTexts();
      RealmList<RealmString> unmanagedpromoTextsList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$promoTexts(unmanagedpromoTextsList);
      int nextDepth = currentDepth + 1;
      int size = managedpromoTextsList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = am_mister_misteram_data_model_support_RealmStringRealmProxy.createDetachedCopy(managedpromoTextsList.get(i), nextDepth, maxDepth, cache);
        unmanagedpromoTextsList.add(item);
      }
    }

    // Deep copy of recommendedCategories
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$recommendedCategories(null);
    } else {
      RealmList<RealmInteger> managedrecommendedCategoriesList = realmSource.realmGet$recommendedCategories();
      RealmList<RealmInteger> unmanagedrecommendedCategoriesList = new RealmList<RealmInteger>();
      unmanagedCopy.realmSet$recommendedCategories(unmanagedrecommendedCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedrecommendedCategoriesList.size();
      for (int i = 0; i < size; i++) {
        RealmInteger item = am_mister_misteram_data_model_support_RealmIntegerRealmProxy.createDetachedCopy(managedrecommendedCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedrecommendedCategoriesList.add(item);
      }
    }

    // Primitive and remaining scalar fields are copied at every depth, since they involve no
    // further links.
    unmanagedCopy.realmSet$terminalPayment(realmSource.realmGet$terminalPayment());
    unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
    unmanagedCopy.realmSet$reviewsCount(realmSource.realmGet$reviewsCount());
    unmanagedCopy.realmSet$isShowRating(realmSource.realmGet$isShowRating());
    unmanagedCopy.realmSet$isShowReviewsTab(realmSource.realmGet$isShowReviewsTab());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$isFavoriteForUser(realmSource.realmGet$isFavoriteForUser());

    return unmanagedObject;
  }

  /**
   * Overwrites realmObject's row with newObject's values: all scalars and rebuilt link lists go
   * into an OsObjectBuilder, and updateExistingObject applies them together. Returns the same
   * realmObject it was given.
   */
  static RestaurantDetailsEntity update(Realm realm, RestaurantDetailsEntityColumnInfo columnInfo, RestaurantDetailsEntity realmObject, RestaurantDetailsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface realmObjectTarget = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) realmObject;
    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface realmObjectSource = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxyInterface) newObject;
    Table table = realm.getTable(RestaurantDetailsEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The id is added like any other column; the row being updated already holds this same id,
    // since copyOrUpdate found it by that key.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.imgUrlIndex, realmObjectSource.realmGet$imgUrl());
    builder.addString(columnInfo.todayScheduleIndex, realmObjectSource.realmGet$todaySchedule());
    builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
    builder.addInteger(columnInfo.workingNowIndex, realmObjectSource.realmGet$workingNow());
    builder.addString(columnInfo.deliveryPriceTextIndex, realmObjectSource.realmGet$deliveryPriceText());
    builder.addDouble(columnInfo.packagePriceIndex, realmObjectSource.realmGet$packagePrice());
    builder.addInteger(columnInfo.maxCountInPackageIndex, realmObjectSource.realmGet$maxCountInPackage());
    builder.addDouble(columnInfo.dopPriceForPackageIndex, realmObjectSource.realmGet$dopPriceForPackage());
    builder.addString(columnInfo.specializationIndex, realmObjectSource.realmGet$specialization());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.noticeMessageIndex, realmObjectSource.realmGet$noticeMessage());

    // Each element is taken from the cache or produced by the DishCategoryEntity proxy's
    // copyOrUpdate with update forced to true, regardless of the caller's flag.
    RealmList<DishCategoryEntity> categoriesList = realmObjectSource.realmGet$categories();
    if (categoriesList != null) {
      RealmList<DishCategoryEntity> categoriesRealmList = new RealmList<DishCategoryEntity>();
      for (int i = 0; i < categoriesList.size(); i++) {
        DishCategoryEntity categoriesItem = categoriesList.get(i);
        DishCategoryEntity cachecategories = (DishCategoryEntity) cache.get(categoriesItem);
        if (cachecategories != null) {
          categoriesRealmList.add(cachecategories);
        } else {
          categoriesRealmList.add(am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DishCategoryEntityRealmProxy.DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class), categoriesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.categoriesIndex, categoriesRealmList);
    } else {
      // A null source list is written as an empty list, so update clears the row's categories
      // where copy would leave a new row's list untouched.
      builder.addObjectList(columnInfo.categoriesIndex, new RealmList<DishCategoryEntity>());
    }

    RealmList<PromoEntity> promosList = realmObjectSource.realmGet$promos();
    if (promosList != null) {
      RealmList<PromoEntity> promosRealmList = new RealmList<PromoEntity>();
      for (int i = 0; i < promosList.size(); i++) {
        PromoEntity promosItem = promosList.get(i);
        PromoEntity cachepromos = (PromoEntity) cache.get(promosItem);
        if (cachepromos != null) {
          promosRealmList.add(cachepromos);
        } else {
          promosRealmList.add(am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_PromoEntityRealmProxy.PromoEntityColumnInfo) realm.getSchema().getColumnInfo(PromoEntity.class), promosItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.promosIndex, promosRealmList);
    } else {
      builder.addObjectList(columnInfo.promosIndex, new RealmList<PromoEntity>());
    }

    RealmList<ScheduleEntity> schedulesList = realmObjectSource.realmGet$schedules();
    if (schedulesList != null) {
      RealmList<ScheduleEntity> schedulesRealmList = new RealmList<ScheduleEntity>();
      for (int i = 0; i < schedulesList.size(); i++) {
        ScheduleEntity schedulesItem = schedulesList.get(i);
        ScheduleEntity cacheschedules = (ScheduleEntity) cache.get(schedulesItem);
        if (cacheschedules != null) {
          schedulesRealmList.add(cacheschedules);
        } else {
          schedulesRealmList.add(am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_ScheduleEntityRealmProxy.ScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ScheduleEntity.class), schedulesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.schedulesIndex, schedulesRealmList);
    } else {
      builder.addObjectList(columnInfo.schedulesIndex, new RealmList<ScheduleEntity>());
    }

    RealmList<AddressEntity> addressesList = realmObjectSource.realmGet$addresses();
    if (addressesList != null) {
      RealmList<AddressEntity> addressesRealmList = new RealmList<AddressEntity>();
      for (int i = 0; i < addressesList.size(); i++) {
        AddressEntity addressesItem = addressesList.get(i);
        AddressEntity cacheaddresses = (AddressEntity) cache.get(addressesItem);
        if (cacheaddresses != null) {
          addressesRealmList.add(cacheaddresses);
        } else {
          addressesRealmList.add(am_mister_misteram_data_model_location_AddressEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_location_AddressEntityRealmProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(AddressEntity.class), addressesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.addressesIndex, addressesRealmList);
    } else {
      builder.addObjectList(columnInfo.addressesIndex, new RealmList<AddressEntity>());
    }

    RealmList<DeliveryInfoEntity> deliveryInfoListList = realmObjectSource.realmGet$deliveryInfoList();
    if (deliveryInfoListList != null) {
      RealmList<DeliveryInfoEntity> deliveryInfoListRealmList = new RealmList<DeliveryInfoEntity>();
      for (int i = 0; i < deliveryInfoListList.size(); i++) {
        DeliveryInfoEntity deliveryInfoListItem = deliveryInfoListList.get(i);
        DeliveryInfoEntity cachedeliveryInfoList = (DeliveryInfoEntity) cache.get(deliveryInfoListItem);
        if (cachedeliveryInfoList != null) {
          deliveryInfoListRealmList.add(cachedeliveryInfoList);
        } else {
          deliveryInfoListRealmList.add(am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_restaurant_DeliveryInfoEntityRealmProxy.DeliveryInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoEntity.class), deliveryInfoListItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.deliveryInfoListIndex, deliveryInfoListRealmList);
    } else {
      builder.addObjectList(columnInfo.deliveryInfoListIndex, new RealmList<DeliveryInfoEntity>());
    }

    RealmList<RealmString> promoTextsList = realmObjectSource.realmGet$promoTexts();
    if (promoTextsList != null) {
      RealmList<RealmString> promoTextsRealmList = new RealmList<RealmString>();
      for (int i = 0; i < promoTextsList.size(); i++) {
        RealmString promoTextsItem = promoTextsList.get(i);
        RealmString cachepromoTexts = (RealmString) cache.get(promoTextsItem);
        if (cachepromoTexts != null) {
          promoTextsRealmList.add(cachepromoTexts);
        } else {
          promoTextsRealmList.add(am_mister_misteram_data_model_support_RealmStringRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), promoTextsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.promoTextsIndex, promoTextsRealmList);
    } else {
      builder.addObjectList(columnInfo.promoTextsIndex, new RealmList<RealmString>());
    }

    RealmList<RealmInteger> recommendedCategoriesList = realmObjectSource.realmGet$recommendedCategories();
    if (recommendedCategoriesList != null) {
      RealmList<RealmInteger> recommendedCategoriesRealmList = new RealmList<RealmInteger>();
      for (int i = 0; i < recommendedCategoriesList.size(); i++) {
        RealmInteger recommendedCategoriesItem = recommendedCategoriesList.get(i);
        RealmInteger cacherecommendedCategories = (RealmInteger) cache.get(recommendedCategoriesItem);
        if (cacherecommendedCategories != null) {
          recommendedCategoriesRealmList.add(cacherecommendedCategories);
        } else {
          recommendedCategoriesRealmList.add(am_mister_misteram_data_model_support_RealmIntegerRealmProxy.copyOrUpdate(realm, (am_mister_misteram_data_model_support_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), recommendedCategoriesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.recommendedCategoriesIndex, recommendedCategoriesRealmList);
    } else {
      builder.addObjectList(columnInfo.recommendedCategoriesIndex, new RealmList<RealmInteger>());
    }

    builder.addFloat(columnInfo.terminalPaymentIndex, realmObjectSource.realmGet$terminalPayment());
    builder.addFloat(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
    builder.addFloat(columnInfo.reviewsCountIndex, realmObjectSource.realmGet$reviewsCount());
    builder.addBoolean(columnInfo.isShowRatingIndex, realmObjectSource.realmGet$isShowRating());
    builder.addBoolean(columnInfo.isShowReviewsTabIndex, realmObjectSource.realmGet$isShowReviewsTab());
    builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
    builder.addBoolean(columnInfo.isFavoriteForUserIndex, realmObjectSource.realmGet$isFavoriteForUser());
    // Applies every collected column value to the existing object in one step, after all nested
    // objects have been resolved above.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Lists every field in declaration order; link lists appear only as their sizes, for example
   * {categories:RealmList<DishCategoryEntity>[3]}.
   */
  @Override
  public String toString() {
    // An invalid object cannot be read, so a fixed string is returned instead of calling the
    // getters, which would fail their validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RestaurantDetailsEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imgUrl:");
    stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{todaySchedule:");
    stringBuilder.append(realmGet$todaySchedule() != null ? realmGet$todaySchedule() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workingNow:");
    stringBuilder.append(realmGet$workingNow() != null ? realmGet$workingNow() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deliveryPriceText:");
    stringBuilder.append(realmGet$deliveryPriceText() != null ? realmGet$deliveryPriceText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packagePrice:");
    stringBuilder.append(realmGet$packagePrice() != null ? realmGet$packagePrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxCountInPackage:");
    stringBuilder.append(realmGet$maxCountInPackage() != null ? realmGet$maxCountInPackage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dopPriceForPackage:");
    stringBuilder.append(realmGet$dopPriceForPackage() != null ? realmGet$dopPriceForPackage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{specialization:");
    stringBuilder.append(realmGet$specialization() != null ? realmGet$specialization() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{noticeMessage:");
    stringBuilder.append(realmGet$noticeMessage() != null ? realmGet$noticeMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categories:");
    // Only the size of each list is read, so the string stays short however many elements are
    // linked.
    stringBuilder.append("RealmList<DishCategoryEntity>[").append(realmGet$categories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promos:");
    stringBuilder.append("RealmList<PromoEntity>[").append(realmGet$promos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schedules:");
    stringBuilder.append("RealmList<ScheduleEntity>[").append(realmGet$schedules().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addresses:");
    stringBuilder.append("RealmList<AddressEntity>[").append(realmGet$addresses().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deliveryInfoList:");
    stringBuilder.append("RealmList<DeliveryInfoEntity>[").append(realmGet$deliveryInfoList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promoTexts:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$promoTexts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recommendedCategories:");
    stringBuilder.append("RealmList<RealmInteger>[").append(realmGet$recommendedCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{terminalPayment:");
    stringBuilder.append(realmGet$terminalPayment());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rating:");
    stringBuilder.append(realmGet$rating());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewsCount:");
    stringBuilder.append(realmGet$reviewsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowRating:");
    stringBuilder.append(realmGet$isShowRating());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowReviewsTab:");
    stringBuilder.append(realmGet$isShowReviewsTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFavoriteForUser:");
    stringBuilder.append(realmGet$isFavoriteForUser());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static methods and other proxies access to this object's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity, not its field values: realm path, table name and row index are
   * combined with the 17 and 31 scheme, so two proxies on the same row hash alike, matching
   * equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index to int by xor-ing its high and low halves; a row index of 5 folds to 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equality is row identity: same proxy class, same realm path, same table name and same row
   * index, whatever the field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means an unmanaged RestaurantDetailsEntity, or any other class,
    // never equals a proxy, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;

    am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy aRealmObject = (am_mister_misteram_data_model_restaurant_RestaurantDetailsEntityRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRealmObject.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last; two proxies in the same table with equal fields but different row indexes are
    // not equal.
    if (proxyState.getRow$realm().getIndex() != aRealmObject.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
