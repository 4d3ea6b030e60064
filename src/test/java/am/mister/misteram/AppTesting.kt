/*
 * The waiting helpers loop on Launcher.settle() against a deadline, because requests arrive on
 * other threads while screens advance only when the device settles. Tests seed the preferences
 * first, then start the app and wait for a screen type with an optional check on it. Taps move the
 * main looper's clock forward before clicking so the app's click throttle accepts them.
 */
package am.mister.misteram

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import launcher.Launcher
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.time.Duration

/**
 * What the job tests share: the app, a fresh backend stand-in, starting the app as the launcher
 * does and waiting on the device (launcher.Launcher) until a screen shows.
 */
object AppTesting {
    val app get() = RuntimeEnvironment.getApplication() as App
    val prefs get() = app.appComponent.preferencesHelper()

    /** A fresh backend state for the test (same port, so the app's endpoint stays valid). */
    fun freshBackend(): Backend = Launcher.restartBackend()

    /** A user who has seen the intro and chose an address in the city with several restaurants. */
    fun savedAddress(cityId: Int = 1, latitude: String = "50.4501", longitude: String = "30.5234") {
        // The intro flag has to be set along with the address; StartTest shows that without it a
        // cold start opens the intro.
        prefs.hasShownIntro = true
        prefs.currentCityId = cityId
        prefs.userAddressJson = """{"street":"Main Street","house":"10","latitude":"$latitude","longitude":"$longitude","formattedName":"Main Street 10","isDeliveryAvailable":true,"isFound":true}"""
    }

    /** Starts the app from the launcher icon (or the given intent) and settles. */
    fun start(intent: Intent? = null): Activity =
        Launcher.launch(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Settles the device until the top screen is of the given class (and the check holds). */
    inline fun <reified T : Activity> waitFor(timeoutMs: Long = 10000, check: (T) -> Boolean = { true }): T {
        // Measured on the wall clock, not Robolectric's, so the timeout is real elapsed time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            val top = Launcher.settle()
            // The reified T makes the type test possible at run time; a failed check just settles
            // again.
            if (top is T && check(top)) return top
            // The deadline is tested only after a settle and a check, so even a zero timeout gets
            // one attempt; the message lists the texts the top screen showed.
            if (System.currentTimeMillis() > end) throw AssertionError("expected ${T::class.java.simpleName}, on ${top?.javaClass?.simpleName}: ${top?.let { Launcher.visibleTexts(it) }}")
        }
    }

    fun texts(activity: Activity): List<String> = Launcher.visibleTexts(activity)

    /**
     * A tap a moment after the last one (the app ignores taps 600 ms apart or closer, and
     * Robolectric's clock starts near zero), then the device settles.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick answers false when the view has no click listener, so a tap on a view that
        // does nothing fails here.
        assertTrue(view.performClick())
        Launcher.settle()
    }

    fun assertShows(activity: Activity, vararg expected: String) {
        val texts = texts(activity)
        expected.forEach { text -> assertTrue("'$text' not in $texts", texts.any { it.contains(text) }) }
    }

    /** The item count of the first visible RecyclerView with that id. */
    fun rowCount(activity: Activity, id: Int): Int =
        (activity.findViewById<View>(id) as RecyclerView).adapter?.itemCount ?: 0

    /** The requests the backend got for a path (after /public-api/). */
    fun requests(path: String) = Launcher.backend().requests().filter { it.path == path }

    /** Settles the device until the backend got that many requests for a path (they travel on other threads). */
    fun awaitRequests(path: String, count: Int = 1, timeoutMs: Long = 10000): List<Backend.Request> {
        val end = System.currentTimeMillis() + timeoutMs
        // Returns whatever arrived by the deadline without failing, so callers must check the
        // count themselves.
        while (requests(path).size < count && System.currentTimeMillis() < end) Launcher.settle()
        return requests(path)
    }

    /**
     * Depth first: a matching ViewGroup comes before its children, and children come in index
     * order; a leaf is included only when it is an instance of type.
     */
    fun findAll(root: View, type: Class<out View>): List<View> =
        if (root is ViewGroup) listOf(root).filter(type::isInstance) + (0 until root.childCount).flatMap { findAll(root.getChildAt(it), type) }
        else listOfNotNull(root.takeIf(type::isInstance))
}
