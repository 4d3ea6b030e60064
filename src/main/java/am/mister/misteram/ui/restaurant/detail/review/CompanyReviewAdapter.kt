/*
 * Shows restaurant reviews under a header row that holds the average rating. Position 0 is always
 * the header, and review rows are shifted down by one, so position 1 shows the first item. update
 * appends the given reviews to the current ones and redraws everything. setAverageRating stores
 * the rating and redraws only the header. Set timezone before rows bind, because each review's
 * date is formatted with it.
 */
package am.mister.misteram.ui.restaurant.detail.review

import am.mister.misteram.R
import am.mister.misteram.data.model.restaurant.RestaurantReview
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.custom.CompanyRatingView
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.sql.Timestamp

/**
 * Items are typed loosely, but onBindViewHolder casts each one to RestaurantReview.
 */
class CompanyReviewAdapter(items: List<*>) : BaseDecoratedRecyclerViewAdapter<Any?>(items) {
    /**
     * Read by AverageViewHolder. A value of -1 shows the rating as unavailable, and it is 0 until
     * setAverageRating is called.
     */
    private var rating: Float = 0f
    var timezone: String = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Subtracting one skips the header, so position 1 binds items[0].
            val companyReview = getItem(position - 1) as RestaurantReview
            holder.bind(companyReview)
        } else if (holder is AverageViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // With no reviews there is no header either, and three reviews give a count of 4.
        return if (items.isEmpty()) {
            0
        } else items.size + 1
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id that getItemViewType returned.
        return if (viewType == R.layout.item_average_company_review) {
            AverageViewHolder(view)
        } else ViewHolder(view)
    }

    /**
     * New reviews are added after the existing ones, then the whole list is redrawn.
     */
    override fun update(items: List<*>) {
        val newItems = this.items.toMutableList()
        newItems.addAll(items)
        this.items = newItems
        this.notifyDataSetChanged()
    }

    fun setAverageRating(rating: Float) {
        this.rating = rating
        // The header always sits at position 0, so only that row is refreshed.
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.item_average_company_review
        } else R.layout.item_company_review
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textUserName: TextView = itemView.findViewById(R.id.title)
        private val textMessage: TextView = itemView.findViewById(R.id.description)
        private val textDate: TextView = itemView.findViewById(R.id.date)
        val layoutExpand: LinearLayout = itemView.findViewById(R.id.layoutExpand)
        val layoutCollapse: LinearLayout = itemView.findViewById(R.id.layoutCollapse)
        private val companyRatingView: CompanyRatingView = itemView.findViewById(R.id.ratingView)


        fun bind(companyReview: RestaurantReview) {
            // Both rating and createdTime must be non-null, or the !! throws.
            companyRatingView.setRating(companyReview.rating!!)
            // A null, empty or whitespace-only message hides the text and both toggles; any other
            // shows collapsed with no Collapse control, so a recycled row keeps no previous state.
            if (companyReview.message.isNullOrBlank()) {
                textMessage.setVisible(false)
                layoutExpand.setVisible(false)
                layoutCollapse.setVisible(false)
            } else {
                layoutCollapse.setVisible(false)
                setMessage(companyReview.message!!, false)
                // Expand shows the full text and sets up Collapse, which truncates the text again
                // and lets setMessage bring Expand back.
                layoutExpand.setOnClickListener {
                    setMessage(companyReview.message!!, true)
                    layoutExpand.setVisible(false)
                    layoutCollapse.setVisible(true)
                    layoutCollapse.setOnClickListener {
                        layoutCollapse.setVisible(false)
                        setMessage(companyReview.message!!, false)
                    }
                }
            }
            textUserName.text = companyReview.userName
            // createdTime is in seconds and Timestamp takes milliseconds, so 1 becomes 1000.
            textDate.text =
                AppUtil.dateToString(
                    Timestamp(companyReview.createdTime!! * 1000L),
                    "HH:mm d.MM.yyyy",
                    timezone
                )
        }

        fun setMessage(message: String, isFullMessage: Boolean) {
            var mMessage = message
            // A message longer than 200 characters is cut to 196 plus "...", so a 250-character
            // message shows 199 characters with Expand visible. A message of exactly 200
            // characters is shown whole.
            if (mMessage.length > 200 && !isFullMessage) {
                mMessage = mMessage.substring(0, 196) + "..."
                layoutExpand.setVisible(true)
            } else {
                layoutExpand.setVisible(false)
            }
            textMessage.text = mMessage
            textMessage.setVisible(true)
        }
    }

    inner class AverageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textRating: TextView = itemView.findViewById(R.id.text_rating)
        private val textDescription: TextView = itemView.findViewById(R.id.textDescription)

        fun bind() {
            // -1 is the unavailable value that setAverageRating can store.
            if (rating == -1f) {
                showUnavailableRating()
            } else {
                textRating.setVisible(true)
                textDescription.setText(R.string.restaurant_rating_average)

                // Exactly 10 uses the integer string, so it shows as 10 rather than as a decimal.
                // Any other value uses the float format.
                var spannable = if (rating == 10f) {
                    SpannableString(
                        itemView.context.getString(R.string.restaurant_rating_integer, rating.toInt(), 10)
                    )
                } else {
                    SpannableString(
                        itemView.context.getString(R.string.restaurant_rating, rating, 10)
                    )
                }
                // Everything before the first slash is coloured green, so the score stands out and
                // the "/10" part keeps the default colour.
                val slashIndex = spannable.toString().indexOf("/")
                val color = ContextCompat.getColor(itemView.context, R.color.ma_green_text)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0, slashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textRating.text = spannable
            }
        }

        /**
         * Hides the number and replaces the description with the unavailable text.
         */
        private fun showUnavailableRating() {
            textRating.setVisible(false)
            textDescription.setText(R.string.restaurant_rating_unavailable)
        }
    }
}
