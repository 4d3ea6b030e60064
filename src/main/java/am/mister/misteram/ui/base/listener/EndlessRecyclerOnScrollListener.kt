package am.mister.misteram.ui.base.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A null layout manager makes both counts 0, so onLoadMore can fire on a scroll of an empty list.
 */
abstract class EndlessRecyclerOnScrollListener(private val linearLayoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 3

    /**
     * Starts true so no load fires until the first batch makes the item count grow.
     */
    private var loading = true // True if we are still waiting for the last set of data to load.
    private var previousTotal = 0 // The total number of items in the dataset after the last load
    private var totalItemCount = 0 // The current number of items in the layout manager
    private var visibleItemCount = 0
    private var firstVisibleItem = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager?.itemCount ?: 0
        firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

        if (loading) {
            // A load is only seen as done once the item count grows; a load that adds nothing
            // keeps further loads blocked.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Example: 20 items, 5 visible, first visible 12 gives 15 <= 15, so the next page is
        // requested.
        if (!loading && (totalItemCount - visibleItemCount)
            <= (firstVisibleItem + visibleThreshold)
        ) {
            onLoadMore()
            // Set right after the request so later scroll events don't ask for the same page
            // again.
            loading = true
        }
    }

    abstract fun onLoadMore()
}
