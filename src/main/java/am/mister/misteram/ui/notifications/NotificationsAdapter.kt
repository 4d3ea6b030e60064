/*
 * Shows each notification as a list row in a decorated RecyclerView adapter. Binding fills in the
 * title, or a default string when the title is missing, and the message text run through the
 * non-breaking-space formatter. It formats the date in the adapter's current timezone and
 * highlights unread rows. A throttled click on a row reports the row's position to the listener
 * passed in at bind time.
 */
package am.mister.misteram.ui.notifications

import am.mister.misteram.R
import am.mister.misteram.domain.model.Notification
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class NotificationsAdapter(items: List<Notification>)
    : BaseDecoratedRecyclerViewAdapter<Notification>(items) {

    /**
     * Set by the fragment just before each update, so rows bound afterwards format their dates in
     * this zone.
     */
    var timezone: String = ""

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, and its resource id is returned as the view type.
        return R.layout.item_notification
    }

    inner class NotificationViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<Notification> {

        override fun bind(item: Notification, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.findViewById<TextView>(R.id.textTitle).text =
                    if (item.title.isNullOrEmpty()) itemView.context.getString(R.string.notifications_item_title) else item.title

            val text = ViewUtil.formatNonBreakSpace(item.text)
            itemView.findViewById<TextView>(R.id.textMessage).text = text

            itemView.findViewById<TextView>(R.id.textDate).text =
                    AppUtil.dateToString(Date(item.date!! * 1000), "HH:mm d.MM.yyyy", timezone)

            itemView.findViewById<LinearLayout>(R.id.layoutContent).setBackgroundResource(
                            if (item.read == 0) R.color.ma_light_yellow else R.color.ma_white)

            // The position captured when the row was bound is what the listener receives.
            itemView.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }
        }
    }
}
