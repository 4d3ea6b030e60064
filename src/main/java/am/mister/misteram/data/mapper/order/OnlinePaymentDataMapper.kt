/*
 * Converts online payment details between the stored entity and the domain model, copying all nine
 * fields unchanged in both directions.
 */
package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity
import am.mister.misteram.domain.model.order.OnlinePaymentData

/**
 * [OnlinePaymentDataEntity] mapper
 */

fun OnlinePaymentDataEntity.toOnlinePaymentData(): OnlinePaymentData {
    // The arguments are positional, so this order must match the constructor. Both directions list
    // the fields in the same sequence.
    return OnlinePaymentData(merchantId, orderPrice, description, currency, orderId, token, commission, feeAmount, callbackUrl)
}

fun OnlinePaymentData.toOnlinePaymentDataEntity(): OnlinePaymentDataEntity {
    return OnlinePaymentDataEntity(merchantId, orderPrice, description, currency, orderId, token, commission, feeAmount, callbackUrl)
}
