/*
 * Shows a restaurant's reviews as a paged list, with dividers, an empty-state panel, a progress
 * bar and an average rating handed to the adapter. The restaurant id is read from the arguments
 * and the presenter is injected and attached in onCreate. onViewCreated then wires the
 * RecyclerView and asks the presenter for the first page of reviews and for the restaurant
 * details. The presenter answers through the view methods, and scrolling near the end asks it for
 * the next page with the same id.
 */
package am.mister.misteram.ui.restaurant.detail.review

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.model.restaurant.RestaurantReview
import am.mister.misteram.ui.base.listener.EndlessRecyclerOnScrollListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

class CompanyReviewFragment : Fragment(), CompanyReviewMvpView {

    @Inject
    lateinit var presenter: CompanyReviewPresenter
    private var restaurantId: Int = 0
    private var adapter: CompanyReviewAdapter? = null

    companion object {

        private const val ARG_RESTAURANT_ID = "arg_restaurant_id"

        /**
         * Stores the id in the arguments so that onCreate can read it back, including after the
         * fragment is recreated.
         */
        fun newInstance(restaurantId: Int): CompanyReviewFragment {
            val args = Bundle()
            args.putInt(ARG_RESTAURANT_ID, restaurantId)
            val fragment = CompanyReviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        // The view is attached from onCreate until onDestroy, so presenter callbacks can arrive
        // while no view exists; the view calls below then do nothing.
        presenter.attachView(this)

        // Without the argument the id stays 0 and is still passed to every presenter request.
        if (arguments?.containsKey(ARG_RESTAURANT_ID) == true) {
            restaurantId = arguments?.getInt(ARG_RESTAURANT_ID) ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_company_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(live.dots.salateira.R.id.textEmpty).setText(R.string.empty_list_review_title)
        // An existing adapter is kept when the view is recreated, so reviews already loaded stay
        // in it. The same adapter supplies the paint and margins for the dividers.
        adapter = adapter ?: CompanyReviewAdapter(emptyList<Any>())
        view.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                    .paintProvider(this@CompanyReviewFragment.adapter)
                    .marginProvider(this@CompanyReviewFragment.adapter)
                    .build())
        }
        view.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(activity)
        }
        view.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            adapter = this@CompanyReviewFragment.adapter
        }
        view.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // The layout manager must already be set, because the listener reads it back from the
            // RecyclerView here and casts it to LinearLayoutManager.
            addOnScrollListener(object : EndlessRecyclerOnScrollListener(view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager) {

                // Each call asks for the next page, and the presenter ignores it once a short page
                // has marked the list complete.
                override fun onLoadMore() {
                    presenter.getReviews(restaurantId)
                }

            })
        }

        // Both requests run again each time the view is created.
        presenter.getReviews(restaurantId)
        presenter.getRestaurant(restaurantId)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun showRatingCompany(rating: Float) {
        adapter?.setAverageRating(rating)
    }

    override fun showEmptyList() {
        view?.findViewById<NestedScrollView>(R.id.scrollViewEmpty)?.visibility = View.VISIBLE
    }

    /**
     * -1 is what the adapter receives as its rating when the rating is not to be shown.
     */
    override fun showUnavailableRating() {
        adapter?.setAverageRating(-1f)
    }

    /**
     * Hides the empty-state panel first, since an earlier empty result may have shown it. The
     * timezone is assigned before the reviews are passed in.
     */
    override fun showReview(reviews: List<RestaurantReview>, timezone: String) {
        view?.findViewById<NestedScrollView>(R.id.scrollViewEmpty)?.visibility = View.GONE
        adapter?.timezone = timezone
        adapter?.update(reviews)
    }

}
