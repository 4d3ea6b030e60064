/*
 * Keeps orders in step between the REST service and local Realm storage: each network stream
 * stores its result through the DAOs before mapping it to domain models. Active orders drive a
 * one-second countdown held in the shared `timer` field. getActiveOrders starts the countdown when
 * any loaded order has time left and cancels it otherwise, and the countdown reloads active orders
 * once no stored order has time left. Favorite and title changes go to the server first, then the
 * id and value it returns are written to both the archived-order and order-details stores.
 */
package am.mister.misteram.data.repository

import am.mister.misteram.data.dao.order.ArchivedOrderDao
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.dao.order.OrderDetailsDao
import am.mister.misteram.data.mapper.order.toArchiveOrder
import am.mister.misteram.data.mapper.order.toOrderDetails
import am.mister.misteram.data.mapper.order.active.toOrder
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import com.google.gson.JsonElement
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class OrderRepository @Inject constructor(private val apiRestService: ApiRestService,
                                          private val orderDetailDao: OrderDetailsDao,
                                          private val orderDao: OrderDao,
                                          private val archivedOrderDao: ArchivedOrderDao) {

    /**
     * Shared by getActiveOrders and startOrderTimer; each start cancels the previous timer before
     * scheduling a new one.
     */
    private var timer: Timer? = null

    fun getActiveOrders(): Flowable<List<Order>> {
        return apiRestService.activeOrders
            .map {
                // Stored active orders are wiped before the fresh list is saved, so orders missing
                // from the response do not remain.
                orderDao.delete()
                orderDao.copyOrUpdateList(it)

                // The first order with time left starts the countdown and returns early; e.g.
                // timeLeft values [0, 45] start it at the second order.
                for (order in it) {
                    if (order.timeLeft.toLong() > 0) {
                        startOrderTimer()

                        return@map it
                    }
                }

                // Reached only when no order has time left, including an empty list, so any
                // running countdown stops.
                timer?.cancel()
                it
            }
            .map { it.map { orderEntity -> orderEntity.toOrder() } }
    }


    fun getListFavoriteOrder() : Flowable<List<ArchivedOrder>?> {
        return apiRestService.getListFavoriteOrders()
            .map {
                // Null items are stored as an empty list while the emitted value stays null;
                // unlike the first history page, nothing is deleted first.
                archivedOrderDao.copyOrUpdateList(it.items ?: RealmList())
                it.items?.map { archivedOrderEntity ->  archivedOrderEntity.toArchiveOrder() }
            }
    }


    // Counts down the stored orders' time left every second; once none is left, reloads the active orders.
    // Synchronized: loads finishing together on two io threads must not leave two countdowns running.
    @Synchronized
    private fun startOrderTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                Realm.getDefaultInstance().use { realm ->
                    val orders = realm.where(OrderEntity::class.java)
                        .greaterThan("timeLeft", 0)
                        .findAll()

                    // No stored order has time left: stop this timer, then reload active orders
                    // from the network, whose load starts a new timer for orders with time left.
                    if (orders == null || orders?.isEmpty()!!) {
                        timer?.cancel()
                        getActiveOrders()
                            .subscribe( { },
                                { it -> it.message?.let { Logger.e(it) }})
                    } else {
                        // Only the fetched orders with positive timeLeft are passed, read within
                        // the timer's own Realm instance.
                        orderDao.reduceTime(orders)
                    }

                }
            }
        }, 0, 1000)
    }


    // Cancel order
    fun cancelOrder(orderId: Int) = apiRestService.cancelOrder(orderId)


    // Get order details
    fun getOrderDetails(orderId: Int?): Flowable<OrderDetails> {
        return apiRestService.getOrderDetails(orderId)
            .flatMap {
               // Details are saved before mapping, so the emitted model matches what was stored.
               orderDetailDao.copyOrUpdate(it)
                Flowable.just(it.toOrderDetails())
            }
    }



    // Add review
    fun createOrderReview(reviewData: ReviewDataShort): Flowable<JsonElement> {
        // Sent straight to the server; nothing is written locally.
        return apiRestService.createOrderReview(
            reviewData.id,
            reviewData.companyRating,
            reviewData.courierRating,
            reviewData.companyComment,
            reviewData.courierComment
        )
    }


    // Update review
    fun updateOrderReview(reviewData: ReviewDataShort): Flowable<Response<Void>> {
        return apiRestService.updateOrderReview(
            reviewData.id,
            reviewData.companyRating,
            reviewData.courierRating,
            reviewData.companyComment,
            reviewData.courierComment
        )
    }



    // Get order history
    fun getOrderHistory(offset: Int): Flowable<MutableList<ArchivedOrder>?> {
        // Pages hold 30 items; offset 0 requests the first page.
        return apiRestService.getOrderHistory(offset, 30)
            .map {
                // The first page clears the archive so a refresh replaces the history; later pages
                // (offset 30, 60, ...) are merged into it.
                if (offset == 0)
                    archivedOrderDao.deleteAll()

                archivedOrderDao.copyOrUpdateList(it.items ?: RealmList())
                it.items?.map { archivedOrderEntity ->  archivedOrderEntity.toArchiveOrder() }?.toMutableList()
            }
    }


    // Mark favorite order
    fun markFavoriteOrder(orderId: Int?) =  apiRestService.markFavoriteOrder(orderId).flatMap {
        // Uses the id and flag from the server response, not the requested orderId.
        changeFavoriteFlagById(it.id, it.isUserFavorites)
    }


    // Unmark favorite order
    fun unmarkFavoriteOrder(orderId: Int?) =  apiRestService.unmarkFavoriteOrder(orderId).flatMap {
        changeFavoriteFlagById(it.id, it.isUserFavorites)
    }


    /**
     * Runs both local writes; if the archive has no such order, the stream completes without
     * emitting, but the details flag is already changed.
     */
    fun changeFavoriteFlagById(orderId: Int?, isFavorite: Boolean) : Flowable<ArchivedOrder> {
        orderDetailDao.changeFavoriteFlagById(orderId, isFavorite)
        val order = archivedOrderDao.changeFavoriteFlagById(orderId, isFavorite)
        order ?: return Flowable.empty()
        return Flowable.just(order)
    }


    private fun changeTitleById(orderId: Int?, title: String?): Flowable<ArchivedOrder> {
        // The archive write happens when this method is called inside flatMap, and the details
        // write follows when the value is emitted.
        return Flowable.just(archivedOrderDao.changeTitleById(orderId, title))
            .map {
                orderDetailDao.changeTitleById(orderId = orderId, title = title)
                it
            }
    }

    // Change order title
    fun updateOrderInfo(orderId: Int?, text: String): Flowable<ArchivedOrder> {
        // The title stored locally is the one the server returns, not the text sent.
        return apiRestService.updateOrderInfo(orderId, text).flatMap {
            changeTitleById(it.id, it.title)
        }
    }

}
