/*
 * Stores archived orders in the default Realm and gives them to callers as domain ArchivedOrder
 * objects. Each method opens its own Realm instance, closes it through use, and converts entities
 * to domain objects before that close, so the returned values do not depend on the instance
 * staying open. Every write runs in one explicit transaction per call. The two edit methods look
 * up an entity by id, change one field and return the converted result.
 */
package am.mister.misteram.data.dao.order

import am.mister.misteram.data.mapper.order.toArchiveOrder
import am.mister.misteram.data.mapper.order.toArchiveOrderEntity
import am.mister.misteram.data.model.order.ArchivedOrderEntity
import am.mister.misteram.domain.model.order.ArchivedOrder

import io.realm.Realm
import io.realm.RealmList

import javax.inject.Singleton

@Singleton
class ArchivedOrderDao {

    /**
     * Returns only entries whose userFavorites field is true, and an empty list when none match.
     */
    fun getFavorite(): List<ArchivedOrder> {
        Realm.getDefaultInstance().use {
            val data = it.where(ArchivedOrderEntity::class.java)
                    .equalTo("userFavorites", true).findAll()

            return data.map { item -> item.toArchiveOrder() }
        }
    }

    fun getAll(): List<ArchivedOrder> {
        Realm.getDefaultInstance().use {
            val data = it.where(ArchivedOrderEntity::class.java).findAll()

            // The conversion runs inside use because managed results cannot be read once the
            // instance is closed.
            return data.map { item -> item.toArchiveOrder() }.toMutableList()
        }
    }

    fun copyOrUpdate(archivedOrder: ArchivedOrder) {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(archivedOrder.toArchiveOrderEntity())
            it.commitTransaction()
        }
    }

    /**
     * Takes entities rather than domain objects, so the items are written as given, and entries
     * whose primary key is already stored are overwritten.
     */
    fun copyOrUpdateList(items: RealmList<ArchivedOrderEntity>) {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(items)
            it.commitTransaction()
        }
    }

    /**
     * A null or unknown id finds nothing, so the transaction commits with no change and null is
     * returned. Otherwise the flag is set and the entity is converted before commit, while it is
     * still valid and the instance is open.
     */
    fun changeFavoriteFlagById(orderId: Int?, isFavorite: Boolean): ArchivedOrder? {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            val archiveOrderEntity = it.where(ArchivedOrderEntity::class.java)
                    .equalTo("id", orderId)
                    .findFirst()

            if (archiveOrderEntity != null && archiveOrderEntity.isValid) {
                archiveOrderEntity.userFavorites = isFavorite
                it.copyToRealmOrUpdate(archiveOrderEntity)
            }

            val result =  archiveOrderEntity?.toArchiveOrder()
            it.commitTransaction()
            return result
        }
    }

    fun changeTitleById(orderId: Int?, title: String?): ArchivedOrder? {
        Realm.getDefaultInstance().use {
            it.beginTransaction()

            val archiveOrderEntity = it.where(ArchivedOrderEntity::class.java)
                .equalTo("id", orderId)
                .findFirst()

            if (archiveOrderEntity != null && archiveOrderEntity.isValid) {
                archiveOrderEntity.title = title
                it.copyToRealmOrUpdate(archiveOrderEntity)
            }

            val result =  archiveOrderEntity?.toArchiveOrder()

            it.commitTransaction()
            return result
        }
    }

    /**
     * Removes every archived order in one transaction.
     */
    fun deleteAll() {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.delete(ArchivedOrderEntity::class.java)
            it.commitTransaction()
        }
    }

    fun getById(orderId: Int): ArchivedOrder? {
        Realm.getDefaultInstance().use {

            val archiveOrderEntity = it.where(ArchivedOrderEntity::class.java)
                .equalTo("id", orderId).findFirst()

            return archiveOrderEntity?.toArchiveOrder()
        }
    }
}
