/*
 * Looks up the system notification manager when the component builds this singleton and, from API
 * level O on, registers the one channel that posted notifications must name. The channel is named
 * after the app's label and has default importance. The context is used only while constructing
 * and is not kept.
 */
package am.mister.misteram.util

import am.mister.misteram.injection.ApplicationContext
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The notification manager, with the channel the push messages are posted to.
 */
@Singleton
class NotificationUtils @Inject constructor(@ApplicationContext context: Context) {

    val manager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    init {
        // The channel API is missing before O, so the check keeps older devices from calling it;
        // there, notifications post without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(context.applicationInfo.labelRes), NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        const val CHANNEL_ID = "am.mister.misteram.GENERAL"
    }
}
