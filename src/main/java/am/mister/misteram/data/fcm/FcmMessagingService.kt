/*
 * Receives Firebase push messages and token refreshes, may post a local notification, tells the UI
 * to refresh and reacts to a data "action" key. onCreate must inject notificationUtils and
 * dataManager before onMessageReceived uses them. Each message first gets its title and text, then
 * shows a notification only when the data flag allows it, then dispatches on the action. New
 * tokens go to AppsFlyer for uninstall tracking and to the component's dataManger().
 */
package am.mister.misteram.data.fcm

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.util.NotificationUtils
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger
import javax.inject.Inject

class FcmMessagingService : FirebaseMessagingService() {

    companion object {
        private const val PARAM_TITLE = "title"
        private const val PARAM_MESSAGE = "message"
        private const val PARAM_SHOW_NOTIFICATION = "showMessageNotificationInActiveApp"
        private const val PARAM_ACTION_TYPE = "actionType"
        private const val PARAM_ACTION = "action"
    }

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var dataManager: OrderRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        (application as App).appComponent.dataManger().registerAppToken(this, true)
    }

    override fun onCreate() {
        super.onCreate()
        (application as App).appComponent.inject(this)
    }

    /**
     * Firebase calls this for data messages, and for notification messages only while the app is
     * in the foreground.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.notification
        val data = remoteMessage.data

        val isNeedShowNotificationInActiveApp = isShowNotificationInActiveApp(data)

        var title: String?
        var body: String?

        if (notification != null) {
            // The notification payload comes first. The data keys title and message are used only
            // when the message has no notification block, so either value may be null.
            title = notification.title
            body = notification.body
        } else {
            title = data[PARAM_TITLE]
            body = data[PARAM_MESSAGE]
        }

        if (isNeedShowNotificationInActiveApp) {
            sendNotification(title, body)

            // need refresh UI
            val intent = Intent("refresh-notifications")
            // The broadcast stays inside this process and reaches any receiver registered for the
            // "refresh-notifications" action.
            LocalBroadcastManager.getInstance(this@FcmMessagingService).sendBroadcast(intent)
        }

        // A missing action becomes an empty string, which matches no branch.
        val action = getAction(data)
        when (action) {
            "refresh-user-orders" -> {
                // The success result is ignored, and an error is logged only when its message is
                // non-null.
                dataManager.getActiveOrders()
                    .subscribe({ }, {
                        val msg = it.message
                        if (msg != null) {
                            Logger.e(msg)
                        }
                    })
            }

            "refresh-user-bonuses" -> {

            }
        }
    }

    private fun sendNotification(title: String?, text: String?) {

        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val intent = Intent(this, MainActivity::class.java)

        intent.putExtra("arg_selected_tab", 2)

        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and delivers the tab extra to it
        // instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_ONE_SHOT lets the pending intent fire once. FLAG_IMMUTABLE stops receivers from
        // changing its intent, and recent Android versions require the mutability to be stated.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 10, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // On Android 8 and later the notification shows only if a channel with this id has been
        // created.
        val builder = NotificationCompat.Builder(this, "am.mister.misteram.GENERAL")
            .setLargeIcon(largeIcon)
            .setSmallIcon(R.drawable.ic_logo_24dp)
            .setColor(ContextCompat.getColor(this, R.color.ma_primary))
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setSound(soundUri)
            .setAutoCancel(true)

        // The fixed id 0 means each new notification replaces the previous one. If manager is
        // null, nothing is posted.
        notificationUtils.manager?.notify(0, builder.build())
    }

    private fun isShowNotificationInActiveApp(data: Map<String, String>): Boolean {
        val show = data[PARAM_SHOW_NOTIFICATION]
        // Only the exact string "1" enables the notification. A missing key or any other value,
        // such as "true", returns false.
        return show != null && show == "1"
    }

    private fun getAction(data: Map<String, String>): String {
        return data[PARAM_ACTION] ?: ""
    }
}
