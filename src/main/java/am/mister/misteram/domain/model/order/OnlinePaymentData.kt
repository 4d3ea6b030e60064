package am.mister.misteram.domain.model.order

/**
 * What the payment screen needs to pay an order online; prices are in cents.
 */
class OnlinePaymentData(
    var merchantId: Int? = null,
    var orderPrice: Int? = null,
    var description: String? = null,
    var currency: String? = null,
    var orderId: String? = null,
    var token: String? = null,
    var commission: Double? = null,
    var feeAmount: Double? = null,
    var callbackUrl: String? = null
)
