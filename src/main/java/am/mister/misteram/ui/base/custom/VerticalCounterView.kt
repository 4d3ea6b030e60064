/*
 * Shows either a single plus button at zero, or a count with up and down buttons, and forwards
 * taps to an OnCountChangeListener. Taps never change the stored count. The view switches between
 * the two layouts only when setCount supplies a new value.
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

class VerticalCounterView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener {

    private var onCountChangeListener: OnCountChangeListener? = null
    private var count = 0

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView = inflater.inflate(R.layout.view_counter_vertical, this, true)

        // The ?. calls skip any of these ids the layout lacks.
        cardView.findViewById<ImageButton>(R.id.frameBtnPlus)?.setOnClickListener(this)
        cardView.findViewById<ImageButton>(R.id.btnUp)?.setOnClickListener(this)
        cardView.findViewById<ImageButton>(R.id.btnDown)?.setOnClickListener(this)
    }

    /**
     * The lone plus and the up button both call onAdd, and the down button calls onDelete. Nothing
     * happens without a listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.frameBtnPlus, R.id.btnUp -> onCountChangeListener?.onAdd()
            R.id.btnDown -> onCountChangeListener?.onDelete()
        }
    }

    fun setCount(count: Int) {
        this.count = count
        updateView()
    }

    fun setOnCountChangeListener(onCountChangeListener: OnCountChangeListener?) {
        this.onCountChangeListener = onCountChangeListener
    }

    private fun updateView() {
        findViewById<TextView>(R.id.textCount)?.text = "$count"
        // At zero the count and the up/down group become GONE, taking no space, and the lone plus
        // is shown. Any other value, negatives included, reverses this.
        if (count == 0) {
            findViewById<TextView>(R.id.textCount)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutButtons)?.visibility = View.GONE
            findViewById<ImageButton>(R.id.frameBtnPlus)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textCount)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutButtons)?.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.frameBtnPlus)?.visibility = View.GONE
        }
    }

}
