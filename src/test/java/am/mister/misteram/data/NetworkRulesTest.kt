/*
 * Each test calls through an ApiRestService built by ApiRestService.Creator for the app, then
 * inspects the requests the Launcher backend recorded or the preferences afterwards. The address
 * test runs LocalAddressValidation directly and reads the fields out of the exception it fails
 * with.
 */
package am.mister.misteram.data

import am.mister.misteram.App
import am.mister.misteram.business.address.details.AddressValidateException
import am.mister.misteram.business.address.details.LocalAddressValidation
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.ui.profile.address.details.AddressValidateErrorModel.Field
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * What every request carries, how an unauthorised answer ends the session, and the local address
 * check that runs before address requests.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.appComponent.preferencesHelper()

    @Test
    fun requestsCarryVersionLanguageCityAndTokens() {
        val api = ApiRestService.Creator.newApiRestService(app)
        api.getCities().blockingFirst()
        var request = Launcher.backend().requests().last { it.path == "cities" }
        assertEquals("1.2.4", request.query["v"])
        assertEquals("ua", request.headers["app-lang"])
        // Without a city or token in the preferences these headers are left out rather than sent
        // empty.
        assertNull(request.headers["app-city-id"])
        assertNull(request.headers["app-auth-token"])

        prefs.userLangCode = "en"
        prefs.currentCityId = 3
        prefs.authToken = "t-1"
        // The same service instance now sends the new values, so the headers are read on each
        // request, not when the service was built.
        api.getCities().blockingFirst()
        request = Launcher.backend().requests().last { it.path == "cities" }
        assertEquals("en", request.headers["app-lang"])
        assertEquals("3", request.headers["app-city-id"])
        assertEquals("t-1", request.headers["app-auth-token"])
        assertEquals("2.8.8", request.headers["app-version"])
    }

    @Test
    fun unauthorisedAnswerClearsTheLocalSession() {
        prefs.authToken = "expired"
        prefs.profileJson = "{\"name\":\"Ann\"}"
        prefs.userAddressJson = "{\"id\":7,\"street\":\"Main\"}"
        val error = runCatching { ApiRestService.Creator.newApiRestService(app).userState.blockingFirst() }.exceptionOrNull()
        // The 401 still reaches the caller as an HttpException, besides clearing the session.
        assertEquals(401, (error as HttpException).code())
        assertNull(prefs.authToken)
        assertNull(prefs.profileJson)
        // Only the id is stripped from the saved address; the rest of its JSON stays.
        assertTrue("the address stays, without its id", prefs.userAddressJson!!.contains("Main") && !prefs.userAddressJson!!.contains("\"id\""))
    }

    @Test
    fun localAddressCheckAsksForTheRequiredFieldsOnly() {
        fun errors(street: String?, house: String?, flat: String?, required: List<String>) =
            runCatching {
                LocalAddressValidation().getLocalValidateSingle(UserAddress().apply {
                    this.street = street; this.house = house; this.flat = flat; requiredFields = required
                }).blockingGet()
            }.exceptionOrNull()?.let { (it as AddressValidateException).validateErrorList.map { e -> e.field } } ?: emptyList()

        // A blank street counts as missing, as do a null flat and a stage never set, while the
        // house "1" passes; the errors follow the order of the required list.
        assertEquals(listOf(Field.STREET, Field.FLAT, Field.STAGE), errors(" ", "1", null, listOf("street", "house", "flat", "stage")))
        // The empty flat raises nothing here because flat is not in the required list.
        assertEquals(listOf(Field.HOUSE), errors("Main", "", "", listOf("street", "house")))
        assertEquals(emptyList<Field>(), errors("Main", "2", null, listOf("street", "house")))
    }
}
