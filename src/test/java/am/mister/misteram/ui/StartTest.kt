package am.mister.misteram.ui

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.intro.IntroActivity
import am.mister.misteram.ui.main.MainActivity
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
    }

    @Before fun fresh() { AppTesting.freshBackend() }

    @Test
    fun coldStartFetchesLanguagesAndSettingsAndShowsTheIntro() {
        AppTesting.start()
        val intro = waitFor<IntroActivity>()
        assertEquals(1, requests("app/langs").size)
        assertEquals(1, requests("settings").size)
        assertShows(intro, "Food from your city's restaurants")
        assertEquals("+38 (###) ###-##-##", AppTesting.prefs.phoneMask)
    }

    @Test
    fun startWithASavedAddressShowsTheRestaurantsOfTheCity() {
        AppTesting.savedAddress()
        AppTesting.start()
        val main = waitFor<MainActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 3 }
        assertTrue(requests("companies/1").isNotEmpty())
        assertShows(main, "Main Street 10", "Pizza Corner")
    }
}
