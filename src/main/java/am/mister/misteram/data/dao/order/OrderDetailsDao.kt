/*
 * Stores order details in the default Realm and reads them back as domain OrderDetails. Each write
 * opens a default instance, wraps the change in a transaction and closes the instance through use.
 * Reads map the stored entity inside the same use block. They then fill in review ratings and
 * comments from ReviewDao when the order's review has no id. The title and favorite updates edit
 * the stored entity inside the transaction and commit even when the edit throws.
 */
package am.mister.misteram.data.dao.order

import am.mister.misteram.data.dao.ReviewDao
import am.mister.misteram.data.mapper.order.toOrderDetails
import am.mister.misteram.data.model.order.OrderDetailsEntity
import am.mister.misteram.domain.model.order.OrderDetails
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderDetailsDao @Inject constructor(
    private val reviewDao: ReviewDao
) {

    /**
     * Inserts the entity or overwrites the stored one that has the same primary key, in a single
     * transaction.
     */
    fun copyOrUpdate(orderDetails: OrderDetailsEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(orderDetails)
            realm.commitTransaction()
        }
    }

    /**
     * A null or unmatched orderId yields null, and setReview passes that null straight through.
     */
    fun getById(orderId: Int?): OrderDetails? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(OrderDetailsEntity::class.java)
                .equalTo("id", orderId)
                .findFirst()
                .run { setReview(if (this != null) this.toOrderDetails() else null) }
        }
    }

    private fun setReview(orderDetails: OrderDetails?): OrderDetails? {
        // Reviews are looked up by the order id, so an order without an id is returned untouched.
        if (orderDetails == null || orderDetails.id == null) {
            return orderDetails
        }
        // Only a locally stored review is copied in, and only while reviewData has no id. For
        // example, a stored companyRating of 4 overwrites companyReviewData.rating, while a review
        // that already has an id keeps its own values. A missing company or courier part is
        // skipped.
        reviewDao.getById(orderDetails.id).let { reviewEntity ->
            if (orderDetails.reviewData != null && reviewEntity != null && orderDetails.reviewData?.id == null) {
                orderDetails.reviewData?.companyReviewData?.also {
                    it.rating = reviewEntity.companyRating
                    it.message = reviewEntity.companyComment
                }
                orderDetails.reviewData?.courierReviewData?.also {
                    it.rating = reviewEntity.courierRating
                    it.message = reviewEntity.courierComment
                }
            }
        }
        // The same object is returned, changed in place.
        return orderDetails
    }

    /**
     * Sets the favorites title of a stored order; an unknown id, an invalid entity or an order
     * without userFavoritesData changes nothing.
     */
    fun changeTitleById(orderId: Int?, title: String?) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // Any exception is swallowed and the transaction is still committed in finally, so
            // changes made before a failure are kept.
            try {
                realm.where(OrderDetailsEntity::class.java)
                    .equalTo("id", orderId)
                    .findFirst()
                    ?.takeIf { it.isValid }
                    ?.let { order ->
                        order.userFavoritesData?.title = title

                        realm.copyToRealmOrUpdate(order)
                    }
            } catch (e: Exception) {
                // Failures are ignored; the transaction is committed anyway
            } finally {
                realm.commitTransaction()
            }
        }
    }

    /**
     * Same flow as changeTitleById, but it sets isUserFavorites on the order itself.
     */
    fun changeFavoriteFlagById(orderId: Int?, isFavorite: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                realm.where(OrderDetailsEntity::class.java)
                    .equalTo("id", orderId)
                    .findFirst()
                    ?.takeIf { it.isValid }
                    ?.let { order ->
                        order.isUserFavorites = isFavorite

                        realm.copyToRealmOrUpdate(order)
                    }
            } catch (e: Exception) {
                // Failures are ignored; the transaction is committed anyway
            } finally {
                realm.commitTransaction()
            }
        }
    }
}
