/*
 * Shows a restaurant's dish categories as a list under its main image, with a favorite toggle, and
 * acts as the presenter's view for that screen. onViewCreated attaches to the presenter, installs
 * an empty adapter and asks for the restaurant by the id in the arguments. The presenter answers
 * through showRestaurant, which stores the restaurant, loads the image and fills the adapter.
 * After that callback, and on each later resume, checkShowFavoriteCategory adds or removes a
 * synthetic favorite category at the top of the list. Tapping a category opens the menu screen for
 * that restaurant and category.
 */
package am.mister.misteram.ui.restaurant.detail.categories

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.domain.model.restaurant.DishCategory
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.listener.DoubleClickListener
import am.mister.misteram.ui.base.listener.OnFragmentSelectedListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailMvpView
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter
import am.mister.misteram.util.AppUtil

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

class MenuCategoriesFragment : Fragment(), RestaurantDetailMvpView, OnFragmentSelectedListener, OnItemClickListener {

    @Inject
    lateinit var presenter: RestaurantDetailPresenter

    @Inject
    lateinit var analytic: Analytic

    @Inject
    lateinit var dishFavoriteDao: DishFavoriteDao

    private var adapter: MenuCategoriesAdapter? = null
    private var restaurant: RestaurantDetails? = null
    /**
     * Kept so showRestaurant can ask for the same restaurant again when the callback carries no
     * usable data.
     */
    private var restaurantId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_menu_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_categories)

        // Attached before the load request below so the presenter's showRestaurant callback can
        // reach this fragment.
        presenter.attachView(this)

        adapter = MenuCategoriesAdapter(emptyList())
        adapter?.setItemClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The list does not scroll on its own; it moves with the NestedScrollView that
        // onFragmentSelected resets to the top.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)

        // The adapter is passed as both paint and margin provider, so the divider under each row
        // is styled per item by the adapter.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(adapter)
                .marginProvider(adapter)
                .build())

        recyclerView.adapter = adapter

        // With no arguments the id falls back to 0, and 0 is what gets loaded.
        restaurantId = arguments?.getInt(ARGUMENT_RESTAURANT_ID) ?: 0

        presenter.loadRestaurantFromRealm(restaurantId)

        // The favorite controls are wired only when the presenter reports 0 here; otherwise the
        // heart is hidden. A double tap on the main image and a single tap on the heart both run
        // the same toggle.
        if (presenter.getSingleRestaurantInCityId() == 0) {
            view?.findViewById<ImageView>(R.id.imageMain)?.setOnClickListener(object : DoubleClickListener() {
                override fun onDoubleClick(v: View) {
                    setUserFavoriteCompany()
                }
            })
            view?.findViewById<ImageView>(R.id.imageFavorite)?.setOnClickListener {
                setUserFavoriteCompany()
            }
        } else {
            view?.findViewById<ImageView>(R.id.imageFavorite)?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (restaurant != null)
            checkShowFavoriteCategory()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: tap handling is active only between start and stop, so taps while
        // stopped start no activity.
        adapter?.setItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        adapter?.setItemClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with attachView in onViewCreated.
        presenter.detachView()
    }

    override fun onItemClick(itemView: View, position: Int) {
        arguments?.let {
            val restaurantId: Int = it.getInt(ARGUMENT_RESTAURANT_ID)
            // A position with no item gives category 0. The synthetic favorite row passes its id
            // of -1.
            val categoryId: Int = adapter?.getItem(position)?.id ?: 0
            val restaurantName = it.getString(ARGUMENT_RESTAURANT_NAME, "") ?: ""
            // Throws if the fragment is no longer attached to a context.
            val context: Context = this.context!!
            startActivity(RestaurantMenuActivity.newIntent(context, restaurantId, restaurantName, categoryId))
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {

    }

    override fun showRestaurant(restaurant: RestaurantDetails?) {
        // A null restaurant or a null id does not update the screen; the stored id is loaded again
        // instead.
        if (restaurant?.id == null) {
            presenter.loadRestaurantFromRealm(restaurantId)
            return
        }

        this.restaurant = restaurant

        // The image is loaded only while the fragment is added and has a view. The category list
        // and heart below are updated either way, through safe calls.
        if (isAdded && view != null) {
            Glide.with(activity!!)
                    .load(restaurant.imgUrl)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.img_loading)
                            .error(R.drawable.img_default_restaurant))
                    .into(requireView().findViewById<ImageView>(R.id.imageMain)!!)
        }

        restaurant.categories?.let {
            adapter?.update(it)
        }

        view?.findViewById<ImageView>(R.id.imageFavorite)?.setImageResource(if (restaurant.isFavoriteForUser) R.drawable.ic_heart_white_filled_orange else R.drawable.ic_heart_orange)

        checkShowFavoriteCategory()
    }

    override fun onFragmentSelected() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView)?.scrollTo(0, 0)
    }

    private fun setUserFavoriteCompany() {
        if (!presenter.isAuth()) {
            AppUtil.createNeedLoginAlert(activity!!, getString(R.string.alert_need_auth_restaurant_title), getString(R.string.alert_need_auth_restaurant_message)).show()
            return
        }

        restaurant?.let {
            // The analytics event is chosen from the state before the presenter toggles it, so a
            // favorite restaurant logs an unmark.
            if (it.isFavoriteForUser) {
                analytic.unmarkCompanyFavorite(it.id ?: 0)
            } else {
                analytic.markCompanyFavorite(it.id ?: 0)
            }
            presenter.markUnMarkFavorite(it)
        }
    }

    private fun isHaveFavoriteDishes(): Boolean {
        // If user auth
        if (presenter.isAuth()) {
            // Throws if the restaurant or its id is null, so it is called only after
            // checkShowFavoriteCategory has checked the id. It is false when the user is logged
            // out, when the DAO returns null, or when the dish list is empty.
            dishFavoriteDao.getByRestaurantId(restaurant?.id!!)?.dishes?.let {
                return it.isNotEmpty()
            }
        }
        return false
    }

    /**
     * Returns the first category flagged isFavorite, which is how the synthetic row is found
     * again.
     */
    private fun getFavoriteCategory(): DishCategory? {
        restaurant?.categories?.forEach {
            if (it.isFavorite) {
                return it
            }
        }
        return null
    }

    /**
     * Example: with categories [A, B] and two stored favorite dishes, the list becomes [Favorite,
     * A, B]. When no favorite dishes remain, Favorite is removed and [A, B] is shown. Changes
     * apply only if the categories list is really mutable; otherwise the cast gives null and the
     * list stays as it was.
     */
    private fun checkShowFavoriteCategory() {
        if (restaurant?.id != null) {
            restaurant?.categories?.let {
                adapter?.update(it)
            }

            // Show a "favorite" category on top while the user has favorite dishes here, drop it otherwise
            if (isHaveFavoriteDishes()) {
                // The check prevents a second favorite row when this runs again, for example on
                // every resume.
                if (getFavoriteCategory() == null) {
                    // Id -1 marks the row as synthetic, and the true flag lets getFavoriteCategory
                    // find it later.
                    val favoriteCategory = DishCategory(-1, getString(R.string.menu_category_favorite), "", true)
                    (restaurant?.categories as? MutableList)?.add(0, favoriteCategory)
                    restaurant?.categories?.let {
                        adapter?.update(it)
                    }
                }
            } else {
                getFavoriteCategory()?.let {
                    (restaurant?.categories as? MutableList)?.remove(it)
                    restaurant?.categories?.let {
                        adapter?.update(it)
                    }
                }
            }
        }
    }

    companion object {

        private const val ARGUMENT_RESTAURANT_ID = "arg_restaurant_id"
        private const val ARGUMENT_RESTAURANT_NAME = "arg_restaurant_name"

        /**
         * Use this factory so that onViewCreated and onItemClick find the id and name in the
         * arguments.
         */
        fun newInstance(restaurantId: Int, restaurantName: String): MenuCategoriesFragment {
            val args = Bundle()
            args.putInt(ARGUMENT_RESTAURANT_ID, restaurantId)
            args.putString(ARGUMENT_RESTAURANT_NAME, restaurantName)
            val fragment = MenuCategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
