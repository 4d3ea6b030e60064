/*
 * Renders a minus button, a count and a plus button, and reports taps to an OnCountChangeListener
 * without changing the count itself. Taps change nothing on screen until the owner calls setCount
 * with the new value, and updateView then restyles both sides from the stored count.
 */
package am.mister.misteram.ui.base.custom

import am.mister.misteram.R
import am.mister.misteram.ui.base.listener.OnCountChangeListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class HorizontalCounterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private var countChangeListener: OnCountChangeListener? = null
    private var count = 0

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView = inflater.inflate(R.layout.view_counter_horizontal, this, true)

        // Both the frame around each button and the button itself get the listener, so a tap on
        // either area is reported.
        cardView.findViewById<FrameLayout>(R.id.frameBtnMinus).setOnClickListener(this)
        cardView.findViewById<ImageButton>(R.id.btnMinus).setOnClickListener(this)
        cardView.findViewById<FrameLayout>(R.id.frameBtnPlus).setOnClickListener(this)
        cardView.findViewById<ImageButton>(R.id.btnPlus).setOnClickListener(this)
    }

    /**
     * Dispatches by view id: either minus id calls onDelete and either plus id calls onAdd. With
     * no listener set, a tap does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnMinus, R.id.frameBtnMinus -> countChangeListener?.onDelete()
            R.id.frameBtnPlus, R.id.btnPlus -> countChangeListener?.onAdd()
        }
    }

    /**
     * A null count is stored as 0, which hides the minus side.
     */
    fun setCount(count: Int?) {
        this.count = count ?: 0
        updateView()
    }

    fun setCountChangeListener(countChangeListener: OnCountChangeListener?) {
        this.countChangeListener = countChangeListener
    }

    private fun updateView() {
        findViewById<TextView>(R.id.textCount).text = "$count"
        // At zero the minus frame and the number become INVISIBLE, which keeps their space, and
        // the plus button turns gray. Any other value, negatives included, shows them and turns
        // the plus button green.
        if (count == 0) {
            findViewById<FrameLayout>(R.id.frameBtnMinus)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.textCount)?.visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.btnPlus)?.setBackgroundResource(R.drawable.bg_gray_circle)
            findViewById<ImageButton>(R.id.btnPlus)?.setImageResource(R.drawable.ic_plus_small_gray)
        } else {
            findViewById<FrameLayout>(R.id.frameBtnMinus)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textCount)?.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.btnPlus)?.setBackgroundResource(R.drawable.bg_green_oval)
            findViewById<ImageButton>(R.id.btnPlus)?.setImageResource(R.drawable.ic_plus_small_white)
        }
    }

}
