/*
 * Holds a city read from JSON by Gson and stored by Realm, with coordinates, currency and delivery
 * types kept as linked Realm objects.
 */
package am.mister.misteram.data.model

import am.mister.misteram.data.model.order.tracking.PositionEntity

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, which gives Realm its required no-argument constructor; because id
 * is the primary key, saving a city with an existing id replaces that row.
 */
open class CityEntity(
    @SerializedName("id") @PrimaryKey var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("chat") var chatStatus: Int? = null,
    @SerializedName("noticeMessage") var noticeMessage: String? = null,
    @SerializedName("genitive") var genitive: String? = null,
    @SerializedName("centerCoordinates") var centerCoordinates: PositionEntity? = null,
    @SerializedName("deliveryData") var deliveryData: RealmList<CompanyDeliveryTypeEntity>? = null,
    @SerializedName("currency") var currency: CurrencyEntity? = null,
    @SerializedName("timezone") var timezone: String? = null
) : RealmObject()
