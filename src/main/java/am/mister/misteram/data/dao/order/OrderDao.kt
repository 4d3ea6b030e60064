/*
 * Persists active orders in the default Realm and merges locally saved review ratings into them
 * through ReviewDao. Saving an order first stores its review as a ReviewDataShortEntity keyed by
 * order id. Reading an order back copies those stored values into its review data. Reads come
 * either as lists or as Flowables that emit again when the stored orders change. The Flowable
 * reads keep their Realm instance open, while writes and getById close theirs through use.
 */
package am.mister.misteram.data.dao.order

import am.mister.misteram.data.dao.ReviewDao
import am.mister.misteram.data.mapper.order.active.toOrder
import am.mister.misteram.data.mapper.order.active.toOrderEntity
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.model.order.review.ReviewDataShortEntity
import am.mister.misteram.domain.model.order.active.Order

import io.reactivex.Flowable
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderDao @Inject constructor(private val reviewDao: ReviewDao) {

    fun getOrdersFlowable(): Flowable<List<Order>>{
        val data = Realm.getDefaultInstance().where(OrderEntity::class.java).findAllAsync()
        // Each emission maps all orders and runs setReview on each one, which queries ReviewDao
        // once per order.
        return data.asFlowable().map { items -> items.map { item -> item.toOrder().also { order -> order.setReview() } } }
    }

    fun getOrders(): List<Order>{
        // findAll loads the results synchronously, so they are complete when mapped.
        val data = Realm.getDefaultInstance().where(OrderEntity::class.java).findAll()
        return data.map { it.toOrder() }
    }

    fun copyOrUpdateList(orders: List<OrderEntity>) {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(orders)
            it.commitTransaction()
        }
    }

    fun copyOrUpdate(order: Order) {
        // The review is saved through ReviewDao before the order's own transaction, so the two
        // writes are separate transactions.
        order.updateReview()
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(order.toOrderEntity())
            it.commitTransaction()
        }
    }

    fun delete() {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.delete(OrderEntity::class.java)
            it.commitTransaction()
        }
    }

    fun getById(orderId: Int): Order?{
        Realm.getDefaultInstance().use {
            val orderEntity = it.where(OrderEntity::class.java).equalTo("id", orderId).findFirst()
            // setReview accepts null, so an unknown id yields null with no review lookup.
            return orderEntity?.toOrder().setReview()
        }
    }

    fun getByIdFlowable(orderId: Int): Flowable<Order>{
        // The default instance is never closed here, because the Flowable stays live on it.
        val orderEntity = Realm.getDefaultInstance().where(OrderEntity::class.java).equalTo("id", orderId).findFirst()
            ?: return Flowable.error(NoSuchElementException("No order $orderId"))
        // The filter drops emissions after the entity is deleted.
        return orderEntity.asFlowable<OrderEntity>().filter { order -> order.isValid }.map { item -> item.toOrder() }
    }

    /**
     * Each order gets its own transaction, and invalid (deleted) entries are skipped. Each call
     * lowers timeLeft by one, so 30 becomes 29.
     */
    fun reduceTime(orders: List<OrderEntity>) {
        Realm.getDefaultInstance().use {
            for (order in orders) {
                it.beginTransaction()
                if (order.isValid) order.timeLeft = order.timeLeft - 1
                it.commitTransaction()
            }
        }
    }

    /**
     * Stored ratings are applied only when the order shows review data and its review has no id
     * yet. The courier values are copied only if a courier review object exists. Example: a stored
     * companyRating of 4 for order 7 becomes the rating on order 7's company review.
     */
    private fun Order?.setReview(): Order?{
        if(this != null && this.isShowReviewData && this.reviewData != null){
            val reviewDataShortEntity = reviewDao.getById(this.id)
            if (reviewDataShortEntity != null && this.reviewData?.id == null) {
                this.reviewData?.companyReviewData?.rating = reviewDataShortEntity.companyRating
                this.reviewData?.companyReviewData?.message = reviewDataShortEntity.companyComment
                if (this.reviewData?.courierReviewData != null) {
                    this.reviewData?.courierReviewData?.rating = reviewDataShortEntity.courierRating
                    this.reviewData?.courierReviewData?.message = reviewDataShortEntity.courierComment
                }
            }
        }
        return this
    }

    /**
     * Missing ratings default to 0, and isShowCourierRating is set only when a courier review
     * exists. With no review data, nothing is saved. Example: order 42 with a company rating of 5
     * and no courier review saves id 42 and companyRating 5, and leaves the courier fields at
     * their defaults.
     */
    private fun Order?.updateReview() {
        val reviewDataShortEntity = ReviewDataShortEntity()
        if(this != null && this.reviewData != null){
            reviewDataShortEntity.id = this.id
            reviewDataShortEntity.companyRating = this.reviewData?.companyReviewData?.rating ?: 0
            reviewDataShortEntity.companyComment = this.reviewData?.companyReviewData?.message
            if (this.reviewData?.courierReviewData != null) {
                reviewDataShortEntity.courierRating = this.reviewData?.courierReviewData?.rating ?: 0
                reviewDataShortEntity.courierComment = this.reviewData?.courierReviewData?.message
                reviewDataShortEntity.isShowCourierRating = true
            }
            reviewDao.copyOrUpdate(reviewDataShortEntity)
        }
    }
}
