/*
 * Adds divider styling to the base adapter by acting as paint, visibility and margin provider for
 * a horizontal FlexibleDividerDecoration. Each divider is shown, inset 16 dp on both sides and 0.5
 * dp thick.
 */
package am.mister.misteram.ui.base.adapters

import am.mister.misteram.R
import am.mister.misteram.util.ViewUtil
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

abstract class BaseDecoratedRecyclerViewAdapter<T>(items: List<T>)
    : BaseRecyclerViewAdapter<T>(items), FlexibleDividerDecoration.PaintProvider,
    FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        // A new Paint is built on every call for the given position.
        val paint = Paint()
        // Uses the divider color resource when the RecyclerView is available and falls back to
        // black when it is null.
        paint.color = parent?.let { ContextCompat.getColor(it.context, R.color.ma_gray_divider) }
            ?: android.graphics.Color.BLACK
        paint.strokeWidth = ViewUtil.dpToPx(0.5F).toFloat()
        return paint
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return ViewUtil.dpToPx(16F)
    }

    override fun dividerRightMargin(position: Int, parent: RecyclerView?): Int {
        return ViewUtil.dpToPx(16F)
    }

    /**
     * Returning false keeps every divider visible; subclasses can override this to hide chosen
     * positions.
     */
    override fun shouldHideDivider(position: Int, parent: RecyclerView?): Boolean {
        return false
    }

}
