/*
 * Shows the about screen: a toolbar with a back arrow, the about text with the current year, a
 * version label, a block of HTML text with clickable links, and a rules button that opens a web
 * page. onCreate injects analytic before logging the view event, and onClick also needs analytic,
 * so it relies on onCreate having run. Both the toolbar's up arrow and the system Back go through
 * onBackPressed. When "main" is not in ActivityStack, that path starts MainActivity on the profile
 * tab instead of just closing. In SaaS builds the rules address is built from a format string, and
 * other builds use a fixed address.
 */
package am.mister.misteram.ui.profile.about

import am.mister.misteram.App
import am.mister.misteram.BuildConfig
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class AboutActivity : BaseActivity(), View.OnClickListener {

    /**
     * This is set by appComponent.inject in onCreate and is uninitialized until then.
     */
    @Inject
    lateinit var analytic: Analytic

    override fun onBackPressed() {
        // When opened without "main" in the activity stack, Back starts MainActivity on the
        // profile tab instead of leaving the app.
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
            finish()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // The activity is its own listener, and onClick dispatches by view id.
        findViewById<Button?>(R.id.btnRules)?.setOnClickListener(this)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // The year is read from the device calendar each time the activity is created and is
        // passed as the format argument to whichever about string IS_SAAS selects.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        findViewById<TextView?>(R.id.textAbout)?.text = if (BuildConfig.IS_SAAS)
            getString(R.string.about_description_dots, year) else getString(R.string.about_description, year)
        findViewById<TextView?>(R.id.textAppVersion)?.text = getString(R.string.about_app_version, "2.8.8")
        // Without LinkMovementMethod the anchors in the HTML would render but ignore taps.
        findViewById<TextView?>(R.id.textDotsPlatform)?.movementMethod = LinkMovementMethod.getInstance()
        // API 24 and above use the overload that takes flags, and older devices fall back to the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView?>(R.id.textDotsPlatform)?.text = Html.fromHtml(getString(R.string.about_dots_platform), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView?>(R.id.textDotsPlatform)?.text = Html.fromHtml(getString(R.string.about_dots_platform))
        }
        (application as App).appComponent.inject(this)
        analytic.logFirebaseEvent(event = UserEvent.ViewServiceInfo)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is routed through onBackPressed, so it gets the same MainActivity
            // redirect as the system Back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRules -> {
                analytic.logFirebaseEvent(event = UserEvent.TapRulesLink)
                // The three arguments fill the format in order: the base address, then "account/",
                // the account value, "/rules?v=", and the version.
                val url = if (BuildConfig.IS_SAAS) String.format(Locale.getDefault(),
                    "%saccount/%s/rules?v=%s",
                    "https://api.platform.example/public-api/", "YOUR_ACCOUNT_ID", "1.2.4")
                else "http://shop.example/rules"
                // ACTION_VIEW passes the URL to whichever installed app handles it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers write AboutActivity.newIntent without going through
         * Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
