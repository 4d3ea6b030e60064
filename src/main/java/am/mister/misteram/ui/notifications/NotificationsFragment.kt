/*
 * Shows the user's notifications in a pull-to-refresh list backed by NotificationsPresenter.
 * Dependencies are injected and the presenter is attached in onCreate. The list and adapter are
 * built in onViewCreated, which also makes the first request. More requests come from onResume,
 * from pull-to-refresh and from a local "refresh-notifications" broadcast. The presenter answers
 * through the NotificationsMvpView callbacks. A tap logs an analytics event and hands the row's
 * action data to the presenter for navigation, and onDestroy detaches the presenter and
 * unregisters the receiver.
 */
package am.mister.misteram.ui.notifications

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.Notification
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.main.MainActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notifications.*

class NotificationsFragment : Fragment(),
        NotificationsMvpView,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener {

    // Injected in onCreate, so it must not be read before that call.
    @Inject lateinit var analytic: Analytic

    @Inject lateinit var presenter: NotificationsPresenter
    // Null until onViewCreated builds it, so presenter callbacks that arrive earlier are dropped
    // by the safe calls.
    private var adapter: NotificationsAdapter? = null

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Passes the visibility hint so that a broadcast refreshes the user state only while
            // the fragment is marked visible to the user.
            presenter.getUserNotifications(this@NotificationsFragment.userVisibleHint)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as App).appComponent.inject(this)
        presenter.attachView(this)

        showTitle()
        (activity as MainActivity).appBarLayout?.setExpanded(true, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutRefresh?.setOnRefreshListener(this)
        layoutRefresh?.setColorSchemeResources(R.color.ma_orange)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.setHasFixedSize(true)

        setAdapter(recyclerView)
        view.findViewById<TextView>(live.dots.salateira.R.id.textEmpty).setText(R.string.notifications_empty_msg)

        // onResume follows this call, so the first display triggers two requests: this one without
        // a user-state update and the next one with it.
        presenter.getUserNotifications(false)

        context?.let  {
            // The action string must match the one used by whatever sends the local broadcast.
            LocalBroadcastManager.getInstance(it).registerReceiver(messageReceiver, IntentFilter("refresh-notifications"))
        }
    }

    override fun onResume() {
        super.onResume()

        showTitle()
        presenter.getUserNotifications(true)
    }

    // Pairs with the registration in onViewCreated and the attach in onCreate; the receiver stays
    // registered across view re-creation until the fragment itself is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()

        context?.let  {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver)
        }
    }

    override fun hideProgress() {
        layoutRefresh?.isRefreshing = false
    }

    override fun updateUserState() {
        (activity as? MainActivity)?.updateUserState()
    }

    override fun showNotification(notifications: List<Notification>, timezone: String) {
        // The empty-state view is shown only when the list has no items.
        scrollViewEmpty?.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE

        // The timezone is assigned before update so the rows rebound by update use it.
        adapter?.timezone = timezone
        adapter?.update(notifications)
        hideProgress()
    }

    override fun onRefresh() {
        presenter.getUserNotifications(false)
    }

    override fun onItemClick(itemView: View, position: Int) {
        analytic.logFirebaseEvent(UserEvent.TapNotificationCard)
        // Rows with no item at that position, or with no actionData, produce only the analytics
        // event.
        adapter?.getItem(position)?.actionData?.let {
            presenter.navigate(requireContext(), it)
        }
    }

    override fun showActiveOrdersTab() {
        (activity as? MainActivity)?.selectTab(1)
    }

    private fun setAdapter(recyclerView: RecyclerView) {
        // The adapter also acts as the paint, visibility and margin provider for the dividers. It
        // starts empty until showNotification fills it.
        adapter = NotificationsAdapter(emptyList()).also { adapter ->
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .paintProvider(adapter)
                    .visibilityProvider(adapter)
                    .marginProvider(adapter)
                    .build()
            )
            recyclerView.adapter = adapter
            adapter.setItemClickListener(this)
        }
    }

    private fun showTitle() {
        activity?.setTitle(R.string.notifications_title)
    }

    companion object {

        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
