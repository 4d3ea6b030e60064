/*
 * Mirrors OnlinePaymentData as a Realm object with the same JSON keys. Here feeAmount is public
 * and has no @Expose, so a Gson limited to exposed fields skips it, while a default Gson still
 * maps it.
 */
package am.mister.misteram.data.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * As in OnlinePaymentData, the merchantId primary key allows only one stored object per merchant,
 * so a second one with the same merchantId cannot sit beside the first.
 */
open class OnlinePaymentDataEntity(
    @Expose @SerializedName("merchantId") @PrimaryKey var merchantId: Int? = null,
    @Expose @SerializedName("orderPrice") var orderPrice: Int? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("currency") var currency: String? = null,
    @Expose @SerializedName("orderId") var orderId: String? = null,
    @Expose @SerializedName("token") var token: String? = null,
    @Expose @SerializedName("commission") var commission: Double? = null,
    @SerializedName("feeAmount") var feeAmount: Double? = null,
    @Expose @SerializedName("callbackUrl") var callbackUrl: String? = null
) : RealmObject()
