/*
 * Stores short review data in the default Realm, keyed by id. copyOrUpdate upserts one entity, and
 * getById maps the matching row back, opening and closing an instance per call.
 */
package am.mister.misteram.data.dao

import am.mister.misteram.data.mapper.order.tracking.toReviewDataShort
import am.mister.misteram.data.model.order.review.ReviewDataShortEntity
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import io.realm.Realm
import javax.inject.Singleton

@Singleton
class ReviewDao {
    fun copyOrUpdate(reviewDataShort: ReviewDataShortEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(reviewDataShort)
            realm.commitTransaction()
        }
    }

    fun getById(orderId: Int?): ReviewDataShort? {
        Realm.getDefaultInstance().use { realm ->
            realm.where(ReviewDataShortEntity::class.java).equalTo("id", orderId).findFirst()
                ?.let { return it.toReviewDataShort() }
        }
        // Reached only when no row has that id.
        return null
    }
}
