/*
 * Renders a list of active orders as cards, one card per order, each showing status, timing,
 * payment, cashback, courier, video and rating controls. The adapter holds the order list and the
 * settings shared by all rows: the cashback flag and the two rating listeners. The inner
 * ViewHolder reads these through the enclosing instance each time a row is bound. bind fills the
 * texts first and then runs one helper per card section. Each helper sets both the visible and the
 * hidden state, so a recycled row never keeps a section from an earlier order. Clicks go outward
 * through OnItemClickListener, along with the clicked view and the row position, or through the
 * two rating listeners.
 */
package am.mister.misteram.ui.order.list

import am.mister.misteram.R
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.listener.OnRatingConfirmListener
import am.mister.misteram.ui.base.listener.OnRatingSelectedListener
import am.mister.misteram.ui.order.pay.PaymentMethodActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar

import kotlinx.android.synthetic.main.item_order.view.*

import java.util.Date

/**
 * Every row uses the single item_order layout. The base adapter gets the mutable list, and
 * getOrderById searches it.
 */
class OrdersAdapter(items: MutableList<Order>) : BaseDecoratedRecyclerViewAdapter<Order>(items) {
    /**
     * Read in setUpCashBack on every bind, so a change only shows in rows that are bound after it.
     */
    var isCashbackAvailable: Boolean = false
    /**
     * Called only from the confirm button of the rating section; while this is null, the click
     * does nothing.
     */
    private var onRatingConfirmListener: OnRatingConfirmListener? = null
    /**
     * Called on every user change to either rating bar; while this is null, changes still update
     * the confirm button but are not reported.
     */
    private var onRatingSelectedListener: OnRatingSelectedListener? = null
    var timezone: String = ""

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    fun setOnRatingConfirmListener(onRatingConfirmListener: OnRatingConfirmListener) {
        this.onRatingConfirmListener = onRatingConfirmListener
    }

    fun setOnRatingSelectedListener(onRatingSelectedListener: OnRatingSelectedListener) {
        this.onRatingSelectedListener = onRatingSelectedListener
    }

    /**
     * Scans the list in order and returns the first order with a matching id, or null if none
     * matches; the cost grows with the list size.
     */
    fun getOrderById(orderId: Int): Order? {
        for (order in items) {
            if (order.id == orderId) {
                return order
            }
        }
        return null
    }

    /**
     * Returns 0 for every position, so no divider gets a left margin; the right margin below works
     * the same way.
     */
    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return 0
    }

    override fun dividerRightMargin(position: Int, parent: RecyclerView?): Int {
        return 0
    }

    /**
     * The id is the position itself, so an order's id changes whenever items are added, removed or
     * moved above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The layout resource id serves as the one view type for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_order
    }

    /**
     * An inner class so that bind can reach the adapter's cashback flag and rating listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<Order> {

        override fun bind(item: Order, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.textRestaurantTitle.text = item.restaurant?.name
            itemView.textCode.text = itemView.context.getString(R.string.order_number, item.number)
            itemView.textStatus.text = item.statusText

            // The helpers after this touch separate views, so their order only matters where two
            // of them use the same flags. Cashback and rating both check isShowReviewData, so one
            // hides when the other shows.
            setupListeners(position, onItemClickListener)
            setUpOnlinePaymentData(item)
            setUpOrderTime(item)
            handleOrderStatus(item.status)
            setUpCourierData(item)
            setUpVideoData(item)
            setUpCashBack(item)
            setUpRating(item)
        }

        private fun setUpCashBack(order: Order) {
            // Visible only when all three hold: cashback is enabled, the review block is hidden
            // and the amount is not 0.0. The text is set in every case, even while the layout is
            // hidden.
            itemView.layoutCashBack.setVisible(isCashbackAvailable && !order.isShowReviewData && order.cashback != 0.0)
            itemView.textCashback.text =
                itemView.context.getString(R.string.orders_cashback, order.cashback)
        }

        /**
         * Each click hands over the clicked view so the receiver can tell the areas apart. The
         * position is the one captured at bind time, not the row's current position.
         */
        private fun setupListeners(position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.layoutDetails.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView.layoutDetails, position)
            }

            itemView.layoutCancel.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView.layoutCancel, position)
            }

            itemView.layoutWatch.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView.layoutWatch, position)
            }

            itemView.layoutCourier.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView.layoutCourier, position)
            }

            itemView.btnComment.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView.btnComment, position)
            }
        }

        private fun setUpOnlinePaymentData(order: Order) {
            val onlinePaymentData = order.onlinePaymentData

            // With no payment data, the pay button is hidden; otherwise a click opens
            // PaymentMethodActivity with this order's data.
            if (onlinePaymentData == null) {
                itemView.layoutPay.setVisible(false)
            } else {
                itemView.layoutPay.setVisible(true)
                itemView.layoutPay.clickWithThrottle {
                    itemView.context.startActivity(
                        PaymentMethodActivity.newIntent(itemView.context, onlinePaymentData)
                    )
                }
            }

            val paymentTypeText = order.paymentTypeText
            val paymentText = SpannableString(paymentTypeText)
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(itemView.context, R.color.ma_green_text)
            )
            // Colours the text from the index AppUtil.getFirstDigitIndexInString returns up to the
            // end. A null paymentTypeText gives an end index of 0.
            paymentText.setSpan(
                colorSpan,
                AppUtil.getFirstDigitIndexInString(paymentTypeText), paymentTypeText?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemView.textPay.text = paymentText
        }

        private fun setUpOrderTime(order: Order) {
            // A timeLeft of 0 shows the run-out title and hides the countdown; any other value
            // shows the time-left title and the countdown.
            if (order.timeLeft == 0) {
                itemView.textTimeTitle.text = order.timeRunOutToken
                itemView.textTime.setVisible(false)
            } else {
                itemView.textTimeTitle.text = order.timeLeftToken
                itemView.textTime.setVisible(true)
            }

            if (TextUtils.isEmpty(order.madeInDate)) {
                // timeLeft is in seconds; it is read as an epoch instant and formatted in UTC. For
                // example, 93784 s is 1970-01-02 02:03:04 UTC, so result is " 02:03:04",
                // difference is 1, and the plural string gets 1 and " 02:03:04".
                val orderDate = Date(order.timeLeft * 1000L)
                var result = AppUtil.dateToString(orderDate, " HH:mm:ss", "UTC")
                // Day of month (in UTC too) starts at 1 on the epoch day, so subtracting 1 gives
                // whole days left; beyond one month the count wraps.
                val difference: Int = AppUtil.dateToString(orderDate, "d", "UTC").toInt() - 1

                // With less than one whole day left, only the HH:mm:ss part is shown.
                if (difference > 0) {
                    val days = itemView.context.resources.getQuantityString(
                        R.plurals.days_with_time,
                        difference,
                        difference,
                        result
                    )
                    result = days
                }
                itemView.textTime.text = result
            } else {
                // When madeInDate is present, it replaces the countdown text as is.
                itemView.textTime.text = order.madeInDate
            }
        }

        // Status codes: 1-2 received, 3-4 cooking, 5-6 delivering, 7 done
        private fun handleOrderStatus(status: Int?) {
            // Order info is hidden only for status 7; a null status or any other code keeps it
            // visible.
            itemView.layoutOrderInfo.setVisible(status == null || status != 7)
            itemView.layoutCancel.setVisible(isOrderCancelable(status))
            // Codes outside 1 to 7, and null, set no animation, so the view keeps whatever it
            // already held.
            when (status) {
                1, 2 -> itemView.animationViewStatus.setAnimation(R.raw.img_receive_orange)
                3, 4 -> itemView.animationViewStatus.setAnimation(R.raw.img_cook_orange)
                5, 6 -> itemView.animationViewStatus.setAnimation(R.raw.img_delivery_orange)
                7 -> itemView.animationViewStatus.setAnimation(R.raw.img_done_orange)
            }
        }

        private fun isOrderCancelable(status: Int?): Boolean {
            return status == 1 || status == 2
        }

        private fun setUpVideoData(order: Order) {
            // Shown only when the flag is set and stream data exists.
            itemView.layoutWatch.setVisible(order.isShowVideoStreamData && order.videoStreamData != null)
        }

        private fun setUpCourierData(order: Order) {
            val courierRouteData = order.courierRouteData
            // All three checks must pass; shouldShowCourierRoute is only called once the route
            // data is known to be non-null.
            itemView.layoutCourier.setVisible(
                order.isShowCourierRoute && courierRouteData != null
                        && courierRouteData.shouldShowCourierRoute()
            )
        }

        private fun setUpRating(order: Order) {
            if (order.isShowReviewData && order.reviewData != null) {
                itemView.layoutRate.setVisible(true)

                // When there is no courier review data, the courier bar is hidden and both confirm
                // checks ignore it.
                val showCourierRating = order.reviewData?.courierReviewData != null
                itemView.layoutRateCourier.setVisible(showCourierRating)

                if (order.reviewData?.courierReviewData != null) {
                    itemView.ratingBarCourier.rating =
                        order.reviewData?.courierReviewData?.rating?.toFloat() ?: 0f
                }

                // A missing company rating is shown as 0, which keeps the confirm button disabled.
                itemView.ratingBarCompany.rating = order.reviewData?.companyReviewData?.rating?.toFloat() ?: 0f

                // Confirming needs a non-zero company rating and, when the courier bar is shown, a
                // non-zero courier rating as well. The same check runs again after every user
                // change below.
                if (itemView.ratingBarCompany.rating == 0f
                    || showCourierRating && itemView.ratingBarCourier.rating == 0f
                ) {
                    itemView.btnConfirmRate.isEnabled = false
                    itemView.btnConfirmRate.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.ma_icon_gray)
                    )
                } else {
                    itemView.btnConfirmRate.isEnabled = true
                    itemView.btnConfirmRate.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.ma_white)
                    )
                }

                // One listener serves both bars. It reacts only to user input, so a rating set
                // from code does not re-enable the button or notify the listener.
                val onRatingBarChangeListener: SimpleRatingBar.OnRatingBarChangeListener =
                    object : SimpleRatingBar.OnRatingBarChangeListener {
                        override fun onRatingChanged(
                            ratingBar: SimpleRatingBar,
                            rating: Float,
                            fromUser: Boolean
                        ) {
                            if (fromUser) {
                                if (itemView.ratingBarCompany.rating == 0f
                                        || showCourierRating && itemView.ratingBarCourier.rating == 0f
                                ) {
                                    itemView.btnConfirmRate.isEnabled = false
                                    itemView.btnConfirmRate
                                        .setTextColor(
                                            ContextCompat.getColor(itemView.context, R.color.ma_icon_gray)
                                        )
                                } else {
                                    itemView.btnConfirmRate.isEnabled = true
                                    itemView.btnConfirmRate
                                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.ma_white))
                                }
                                ratingBar.rating = rating
                                // The rating is truncated to an Int, so 3.5 is reported as 3.
                                onRatingSelectedListener?.onRatingSelected(ratingBar, order.id, rating.toInt())
                            }
                        }
                    }

                itemView.ratingBarCompany.setOnRatingBarChangeListener(onRatingBarChangeListener)
                itemView.ratingBarCourier.setOnRatingBarChangeListener(onRatingBarChangeListener)
                // Sends the ratings the two bars hold at click time, as Ints, together with
                // showCourierRating, so the receiver knows whether to use the courier value.
                itemView.btnConfirmRate.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onRatingConfirmListener?.onRatingConfirmed(
                            itemView.btnConfirmRate, order.id,
                            itemView.ratingBarCompany.rating.toInt(), itemView.ratingBarCourier.rating.toInt(),
                            showCourierRating
                        )
                    }
                })
            } else {
                // The rating section's listeners stay attached, but the section is hidden while
                // isShowReviewData is false or reviewData is null.
                itemView.layoutRate.setVisible(false)
            }
        }
    }
}
