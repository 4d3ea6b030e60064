/*
 * Drives cold starts of the app and checks which first screen appears and which startup requests
 * were made. Each test starts on a fresh backend. One test swaps the seed data through the
 * backend.data system property and clears it afterwards so later backends use the default seed.
 */
package am.mister.misteram.ui

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.intro.IntroActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.MapActivity
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
    }

    @Before fun fresh() { AppTesting.freshBackend() }

    @Test
    fun coldStartShowsTheIntroWhoseMapSlideOpensTheMapAndIsNotShownAgain() {
        AppTesting.start()
        val intro = waitFor<IntroActivity>()
        assertEquals(1, requests("app/langs").size)
        assertEquals(1, requests("settings").size)
        assertShows(intro, "Food from your city's restaurants")
        // The mask is stored as the backend sends it, with '#' for each digit.
        assertEquals("+38 (###) ###-##-##", AppTesting.prefs.phoneMask)

        val pager = AppTesting.findAll(intro.window.decorView, ViewPager::class.java).single() as ViewPager
        pager.currentItem = 2
        Launcher.settle()
        // btnMap is clicked with performClick rather than tap, so the clock has to be moved past
        // the 600 ms click throttle here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        intro.findViewById<View>(R.id.btnMap).performClick()
        waitFor<MapActivity>()
        assertTrue(AppTesting.prefs.hasShownIntro)

        AppTesting.start()
        waitFor<MapActivity>()
        // The second start skips the intro and goes straight to the map, yet fetches the settings
        // again.
        assertEquals(2, requests("settings").size)
    }

    @Test
    fun coldStartGoesOnWhenNoLanguageIsCurrent() {
        val data = File.createTempFile("data", ".json").apply { deleteOnExit() }
        // Empties the languages array of the seed; the regex expects no ']' inside that array.
        data.writeText(File("stubs/server/data.json").readText().replace(Regex("\"languages\": \\[[^\\]]*]"), "\"languages\": []"))
        System.setProperty("backend.data", data.path)
        // The property is read while the backend restarts and is cleared in finally, so other
        // tests get the default seed.
        try { AppTesting.freshBackend() } finally { System.clearProperty("backend.data") }
        AppTesting.start()
        waitFor<IntroActivity>()
        assertEquals(1, requests("settings").size)
    }

    @Test
    fun startWithASavedAddressShowsTheRestaurantsOfTheCity() {
        AppTesting.savedAddress()
        AppTesting.start()
        // Waits until all three restaurants of city 1, the savedAddress default, are listed.
        val main = waitFor<MainActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 3 }
        assertTrue(requests("companies/1").isNotEmpty())
        assertShows(main, "Main Street 10", "Pizza Corner")
    }
}
