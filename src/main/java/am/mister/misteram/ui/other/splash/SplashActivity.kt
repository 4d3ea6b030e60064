/*
 * Decides where the app goes at launch, based on what the starting intent carries. An intent with
 * a serialized action-data extra is parsed with Gson and navigated to directly. An intent with a
 * data URI hands its path to the presenter as a deep link. Any other launch passes the device
 * language to the presenter. The presenter then calls back into the view methods here to pick the
 * next screen. The presenter is attached right after injection in onCreate and detached in
 * onDestroy.
 */
package am.mister.misteram.ui.other.splash

import am.mister.misteram.App
import am.mister.misteram.data.local.LanguageHelper
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.intro.IntroActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.ui.navigation.Navigation

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashMvpView {

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        // Push payload branch, taken only when the extras contain the action-data key.
        if (intent?.extras != null && intent.extras?.containsKey(PARAM_ACTION_DATA) == true) {
            try {
                // The saved language is applied before navigating so the target screen opens in
                // it; with none saved, the current locale is kept.
                preferencesHelper.userLangLocal?.let {
                    setLang(it)
                }
                val actionData = gson.fromJson(intent.getStringExtra(PARAM_ACTION_DATA), ActionData::class.java)
                navigatePush(actionData)
                AppsFlyerLib.getInstance().logEvent(this, AF_OPEN_PUSH, HashMap<String, Any>())

            } catch (exception: Exception) {
                // Any exception thrown while applying the language, parsing the JSON or navigating
                // drops back to the normal language and settings flow, so a bad payload still
                // leads to some screen.
                loadLang()
            }
        } else if (intent?.data != null) {
            preferencesHelper.userLangLocal?.let {
                setLang(it)
            }
            // Only the path part of the URI is sent, so scheme, host and query are not passed on;
            // a null path reaches the presenter and is turned into an empty string there.
            presenter.sendUrl(intent.data?.path)
        } else {
            loadLang()
        }
    }

    private fun loadLang() {
        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // one; older versions expose a single locale. Either way only the language code is sent,
        // e.g. "en" for en_US.
        presenter.getLang(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0).language
        } else {
            Resources.getSystem().configuration.locale.language
        })
    }

    override fun setLang(lang: String) {
        LanguageHelper.setLanguage(this, lang)
    }

    override fun showLocationScreen() {
        startActivity(MapActivity.newIntent(this, false))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Returns true only when the extra is exactly "1"; missing extras or any other value give
     * false.
     */
    private fun isFromFcm(): Boolean {
        if (intent.extras != null) {
            val flag = intent.extras!!.getString(PARAM_SHOW_NOTIFICATION)
            return flag != null && flag == "1"
        }
        return false
    }

    override fun navigateToMainActivity() {
        val i = MainActivity.newIntent(this, MainActivity.TAB_RESTAURANTS)
        if (isFromFcm()) {
            // Pushes opened while the app was alive land on the notifications tab instead of the
            // restaurants tab.
            i.putExtra(MainActivity.ARG_SELECTED_TAB, MainActivity.TAB_NOTIFICATIONS)
            // Logs the same push-open event as the push-payload branch in onCreate.
            AppsFlyerLib.getInstance().logEvent(this, AF_OPEN_PUSH, HashMap<String, Any>())
        }
        startActivity(i)
        finish()
    }

    override fun showSuccess(actionData: ActionData) {
        // Deep-link result from the presenter: after navigating, the splash finishes so it is not
        // left on the back stack.
        Navigation(this, preferencesHelper).navigate(actionData)
        finish()
    }

    override fun showError() {
        // A deep-link failure that is not an HTTP error restarts the normal launch flow.
        loadLang()
    }

    private fun navigatePush(actionData: ActionData) {
        // Flags the params as an active order before navigating; when params is null the flag is
        // skipped and navigation still runs.
        actionData.params?.isActiveOrder = true
        Navigation(this, preferencesHelper).navigate(actionData)
        finish()
    }

    override fun showIntro() {
        val intro = Intent(this, IntroActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the intro becomes its
        // root.
        intro.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intro)
    }

    companion object {
        private const val PARAM_ACTION_DATA = "actionData"
        private const val PARAM_SHOW_NOTIFICATION = "showMessageNotificationInActiveApp"
        private const val AF_OPEN_PUSH = "af_opened_from_push_notification"

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            // Callers get a fresh task with the splash as root, and anything stacked before is
            // cleared.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
