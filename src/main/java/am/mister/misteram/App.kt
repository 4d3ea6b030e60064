/*
 * Sets up process-wide state when the application starts: it builds the dependency graph,
 * configures the default Realm database, attaches a log adapter, registers the app token and,
 * outside SaaS builds, starts AppsFlyer tracking. Earlier still, attachBaseContext wraps the base
 * context with the stored language, falling back to "uk". Callers pass HTTP failures to
 * checkApiVersion, which sends a 426 response to the update screen.
 */
package am.mister.misteram

import am.mister.misteram.data.local.LanguageHelper
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.injection.component.AppComponent
import am.mister.misteram.injection.component.DaggerAppComponent
import am.mister.misteram.injection.module.AppModule
import am.mister.misteram.ui.other.UpdateActivity

import android.app.Application
import android.content.Context
import android.content.Intent

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

import io.realm.Realm
import io.realm.RealmConfiguration

import retrofit2.HttpException

class App : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Built first, because the token registration below reads the data manager from this
        // component.
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()

        Realm.init(applicationContext)
        // Any schema change discards the stored database instead of migrating it, so locally
        // cached data is lost after such a change.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .build())

        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // Returning false for every priority means this adapter never writes any message.
            override fun isLoggable(priority: Int, tag: String?): Boolean = false
        })


        appComponent.dataManger().registerAppToken(this, false)

        if (!BuildConfig.IS_SAAS) {
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String?, Any?>?) {

                }

                override fun onConversionDataFail(error: String?) {

                }

                override fun onAppOpenAttribution(conversionData: Map<String, String>) {

                }

                override fun onAttributionFailure(errorMessage: String) {

                }

            }, applicationContext)
            AppsFlyerLib.getInstance().start(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        val preferencesHelper = PreferencesHelper(base)
        // This runs before onCreate, so the component does not exist yet and preferences are read
        // directly.
        val langCode = preferencesHelper.userLangLocal ?: "uk"
        super.attachBaseContext(LanguageHelper.onAttach(base, langCode))
    }

    fun checkApiVersion(httpException: HttpException) {
        if (httpException.code() == 426) {
            val intent = Intent(this, UpdateActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the current
            // task so the update screen becomes the only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
        }
    }

    companion object {
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        const val LOG_TAG = "MISTER_AM_APP"
    }
}
