/*
 * Shows a cashback balance header followed by a list of cashback transactions in a RecyclerView.
 * Adapter position 0 is always the header, bound from the cashbackAmount and cashbackInfoText
 * fields that setCashbackInfo sets, and each later position p shows transactions[p - 1].
 * updateItems appends to the list passed in at construction, so new pages are added rather than
 * replacing old ones. Clicks on transaction rows are forwarded with their adapter position to
 * onItemClickListener.
 */
package am.mister.misteram.ui.profile.cashback

import am.mister.misteram.R
import am.mister.misteram.data.model.order.CashbackTransaction
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CashBackHistoryAdapter(
    private val transactions: MutableList<CashbackTransaction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_AMOUNT = 0
        const val ITEM_TYPE_ORDER = 1
    }

    /**
     * Header values are kept in the adapter rather than in the list, and stay at 0.0 and empty
     * text until setCashbackInfo is called.
     */
    private var cashbackAmount = 0.0
    private var cashbackInfoText: String = ""
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_AMOUNT) {
            AmountViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_cashback_amount, parent, false)
            )
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_cashback_history_order, parent, false)
            )
        }
    }

    // Position 0 is the amount header, so transactions are shifted by one
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(transactions[position - 1])
            is AmountViewHolder -> holder.bind(cashbackAmount)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty transaction list still shows the header; three
        // transactions give four rows.
        return transactions.size + 1
    }

    fun setCashbackInfo(amount: Double, infoText: String) {
        cashbackAmount = amount
        this.cashbackInfoText = infoText
        // Only the header row is rebound, leaving the transaction rows untouched.
        notifyItemChanged(0)
    }

    fun getItem(position: Int): CashbackTransaction {
        // Takes an adapter position, not a list index: position 1 returns transactions[0].
        return transactions[position - 1]
    }

    fun updateItems(items: List<CashbackTransaction>) {
        // Appends without clearing, so passing the same items twice shows them twice.
        transactions.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TYPE_AMOUNT else ITEM_TYPE_ORDER
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The position passed on is the adapter position including the header, which is why
            // getItem subtracts one; NO_POSITION occurs while the row is being removed or is not
            // yet laid out.
            itemView.clickWithThrottle {
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(itemView, adapterPosition)
                }
            }
        }

        fun bind(item: CashbackTransaction) {
            itemView.findViewById<TextView>(R.id.textTitle).text = item.title
            // Strictly positive amounts use the plus format and green; zero and negative amounts
            // use the plain format and red.
            itemView.findViewById<TextView>(R.id.textAmount).text = if (item.amount > 0) {
                itemView.context.getString(R.string.cashback_plus_amount, item.amount)
            } else {
                itemView.context.getString(R.string.cashback_amount, item.amount)
            }
            val amountTextColor = if (item.amount > 0) {
                R.color.ma_green_text
            } else {
                R.color.ma_red_cancel
            }
            itemView.findViewById<TextView>(R.id.textAmount)
                .setTextColor(ContextCompat.getColor(itemView.context, amountTextColor))
            val chevronVisibility = if (item.orderId != null) {
                R.drawable.ic_chevron_right
            } else {
                // Resource id 0 clears the image, so rows without an order show no chevron.
                0
            }
            itemView.findViewById<ImageView>(R.id.imageViewChevron).setImageResource(chevronVisibility)
        }

    }

    inner class AmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(amount: Double) {
            itemView.findViewById<TextView>(R.id.textAmount).text =
                itemView.context.getString(R.string.cashback_amount, amount)
            itemView.findViewById<TextView>(R.id.textCashbackInfo).text = cashbackInfoText
        }

    }

}
