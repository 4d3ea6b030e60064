/*
 * Shows one restaurant's promotions as a list, or an empty-state message when there are none. The
 * fragment is injected in onCreate, builds an empty PromoAdapter in onViewCreated, attaches itself
 * to the presenter and asks it to load the restaurant from Realm by the id passed to newInstance.
 * The presenter then calls showRestaurant, which puts the promos into the adapter and switches
 * between the list and the empty view.
 */
package am.mister.misteram.ui.restaurant.detail.promo

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailMvpView
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_restaurant_promo.*

class RestaurantPromoFragment : Fragment(),
        RestaurantDetailMvpView {

    // Stays 0 when the fragment has no arguments; showRestaurant reuses it to reload.
    private var restaurantId: Int = 0

    @Inject
    lateinit var presenter: RestaurantDetailPresenter
    private var adapter: PromoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_promo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(live.dots.salateira.R.id.textEmpty).setText(R.string.restaurant_no_promo)

        // The adapter starts empty so the list is set up before any data arrives.
        adapter = PromoAdapter(emptyList())
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Attaching before the load lets the presenter call showRestaurant back on this view.
        presenter.attachView(this)
        if (arguments != null) {
            // Reads the Integer stored by newInstance, falling back to 0 if the key is absent.
            restaurantId = arguments?.getInt(ARGUMENT_RESTAURANT_ID) ?: 0
            presenter.loadRestaurantFromRealm(restaurantId)
        }
    }

    override fun showRestaurant(restaurant: RestaurantDetails?) {
        // A missing restaurant, or one without an id, asks the presenter to load it again from
        // Realm using the stored id.
        if (restaurant == null || restaurant.id == null) {
            presenter.loadRestaurantFromRealm(restaurantId)
        } else {
            // Null promos leave the adapter's current items in place.
            restaurant.promos?.let { adapter?.update(it) }
            adapter?.notifyDataSetChanged()

            // The list hides only for a non-null empty promos list; with null promos, the list
            // stays visible and the empty view stays hidden.
            recyclerView?.isVisible = restaurant.promos?.isEmpty() != true
            scrollViewEmpty?.isVisible = restaurant.promos?.isEmpty() == true
        }
    }


    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    companion object {
        private const val ARGUMENT_RESTAURANT_ID = "extra_restaurant"

        /**
         * Passes the id as fragment arguments so onViewCreated can read it back.
         */
        fun newInstance(restaurantId: Int): RestaurantPromoFragment {
            val fragment = RestaurantPromoFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENT_RESTAURANT_ID, restaurantId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
