/*
 * Hosts the address list screen as the view side of AddressListPresenter. onCreate injects
 * dependencies and attaches the presenter, onViewCreated builds the adapter and requests the load,
 * and the presenter answers through the AddressListMvpView methods to toggle progress, fill the
 * list, or show the empty, error and not-authenticated layouts. Row taps and the add button go to
 * an AddressCallback set by the host. A swipe-delete passes through a confirmation dialog to
 * presenter.deleteAddress, and on success the row is removed locally.
 */
package am.mister.misteram.ui.profile.address.list

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.listener.AddressCallback
import am.mister.misteram.ui.base.listener.OnClickDeleteListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.AppUtil

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

class AddressListFragment : Fragment(), AddressListMvpView, OnItemClickListener,
        View.OnClickListener, OnClickDeleteListener {

    @Inject lateinit var presenter: AddressListPresenter
    @Inject lateinit var analytic: Analytic

    private lateinit var adapter: AddressListAdapter

    /**
     * Stays null until the host calls setAddressCallback; without it, row taps and the add button
     * do nothing.
     */
    private var addressCallback: AddressCallback? = null
    /**
     * Read from the host activity's intent. When true, swipe-to-delete is locked and the flag is
     * forwarded to loadAddressList.
     */
    private var isFromCheckout: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = AddressListFragment()
    }

    fun setAddressCallback(addressCallback: AddressCallback) {
        this.addressCallback = addressCallback
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // The toolbar home button behaves like the system back button.
                    activity!!.onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as App).appComponent.inject(this)

        // Attached before any view exists, but loading is only requested from onViewCreated, after
        // the layout is inflated.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_address_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.textEmpty)?.text = getString(R.string.address_list_empty_title)

        isFromCheckout = activity?.intent?.getBooleanExtra("extra_is_from_checkout", false) ?: false

        // The adapter starts empty and receives the presenter's result through showAddressList.
        // Its listeners and swipe flag are set before it is attached to the RecyclerView.
        adapter = AddressListAdapter(emptyList())
        adapter.setItemClickListener(this)
        adapter.onClickDeleteListener = this
        adapter.showSwipeLayout = !isFromCheckout

        view.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        view.findViewById<View>(R.id.btnAdd).setOnClickListener(this)

        analytic.logFirebaseEvent(UserEvent.ViewUserAddressList)

        presenter.loadAddressList(isFromCheckout)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume rather than once, so the title is reapplied whenever this fragment
        // returns to the foreground.
        showTitle()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, mirroring attachView in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    private fun showTitle() {
        activity?.title = getString(R.string.profile_address)
    }

    /**
     * The add button is hidden while loading and shown again by hideProgress.
     */
    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        view!!.findViewById<FrameLayout>(R.id.layoutAdd).visibility = View.GONE
    }

    override fun hideProgress() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.layoutAdd).visibility = View.VISIBLE
    }

    /**
     * Replaces the adapter's items through update; it does not hide layoutEmpty.
     */
    override fun showAddressList(userAddresses: List<UserAddress>) = adapter.update(userAddresses)

    override fun showEmpty() {
        view?.findViewById<View>(R.id.layoutEmpty)?.visibility = View.VISIBLE
    }

    /**
     * After the local removal, a list left with zero items shows the same empty layout that
     * showEmpty uses.
     */
    override fun showSuccessDelete(addressId: Int) {
        adapter.deleteItem(addressId)
        if (adapter.itemCount == 0) {
            view?.findViewById<View>(R.id.layoutEmpty)?.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        // No dialog is shown when the fragment has no activity.
        if (activity != null) AppUtil.createDefaultErrorAlert(activity!!).show()
    }

    override fun showNotAuthError() {
        view!!.findViewById<LinearLayout>(R.id.layoutNotAuth).visibility = View.VISIBLE
    }

    override fun onItemClick(itemView: View, position: Int) {
        // The position is the one captured when the row was last bound, and an address with a null
        // id is passed on as 0.
        addressCallback?.editAddress(adapter.getItem(position).id ?: 0)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnAdd) {
            analytic.logFirebaseEvent(UserEvent.TapAddAddress)

            addressCallback?.createAddressDetailFragment()
        }
    }

    /**
     * The presenter is only called from the dialog's click listener, so deletion waits for the
     * user to confirm.
     */
    override fun onClickDeleteListener(id: Int) {
        analytic.logFirebaseEvent(UserEvent.SwipeAddressToDelete)

        AppUtil.createDeleteAddressAlert(context!!,
                DialogInterface.OnClickListener { _, _ ->
                    presenter.deleteAddress(id)
                })
                .show()
    }
}
