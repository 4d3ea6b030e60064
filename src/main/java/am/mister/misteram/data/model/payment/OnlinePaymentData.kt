/*
 * Holds the data for one online payment as a Realm object filled by Gson from JSON. Every field
 * carries @Expose, so a Gson built to handle only exposed fields still reads and writes all of
 * them, while feeAmount stays private to the class.
 */
package am.mister.misteram.data.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Since merchantId is the primary key, Realm keeps at most one stored payment per merchant, and a
 * null merchantId counts as one key value.
 */
open class OnlinePaymentData(
    @Expose @SerializedName("merchantId") @PrimaryKey var merchantId: Int? = null,
    @Expose @SerializedName("orderPrice") var orderPrice: Int? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("currency") var currency: String? = null,
    @Expose @SerializedName("orderId") var orderId: String? = null,
    @Expose @SerializedName("token") var token: String? = null,
    @Expose @SerializedName("commission") var commission: Double? = null,
    @Expose @SerializedName("feeAmount") private var feeAmount: Double? = null,
    @Expose @SerializedName("callbackUrl") var callbackUrl: String? = null
) : RealmObject()
