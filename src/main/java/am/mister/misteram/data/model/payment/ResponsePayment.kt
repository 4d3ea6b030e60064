/*
 * Gson model wrapping a single nullable OnlinePaymentDataEntity read from the onlinePaymentData
 * key.
 */
package am.mister.misteram.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The answer to create-order; onlinePaymentData is there only for an order paid online.
 */
class ResponsePayment {
    @SerializedName("onlinePaymentData")
    var onlinePaymentData: OnlinePaymentDataEntity? = null
}
