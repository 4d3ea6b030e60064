/*
 * Shows a support screen whose button displays a phone number passed in the launch intent and
 * opens the dialer with that number when tapped. newIntent packs the number into an extra, and
 * onCreate reads it into supportPhone before showSupportInfo binds the button. A view event is
 * logged once per creation. The back button and the toolbar up arrow share one path, which sends
 * the user to the main screen's profile tab when ActivityStack holds no "main" entry.
 */
package am.mister.misteram.ui.profile.support

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.util.extensions.clickWithThrottle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

class SupportActivity : BaseActivity() {

    /**
     * Filled by the app component injection in onCreate, so it must not be read before that call.
     */
    @Inject lateinit var analytic: Analytic

    private lateinit var supportPhone: String

    /**
     * With no "main" entry, the main screen opens on its profile tab instead of this screen being
     * popped; otherwise default back handling applies.
     */
    override fun onBackPressed() {
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        (application as App).appComponent.inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // A missing extra falls back to an empty string, so supportPhone is always initialized
        // before showSupportInfo reads it.
        supportPhone = intent.getStringExtra(EXTRA_SUPPORT_PHONE_NUMBER) ?: ""

        analytic.logFirebaseEvent(UserEvent.ViewSupport)

        showSupportInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow reuses onBackPressed, so both routes choose the same destination.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSupportInfo() {
        findViewById<Button>(R.id.btnChat)?.text = supportPhone
        findViewById<Button>(R.id.btnChat)?.clickWithThrottle {
            // ACTION_DIAL only fills in the number, so the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$supportPhone")
            startActivity(intent)
        }
    }

    companion object {
        /**
         * newIntent writes under this key and onCreate reads from it, so the number only arrives
         * if both use it.
         */
        private const val EXTRA_SUPPORT_PHONE_NUMBER = "extra_support_phone_number"

        fun newIntent(context: Context, phoneNumber: String) =
                Intent(context, SupportActivity::class.java).apply {
                    putExtra(EXTRA_SUPPORT_PHONE_NUMBER, phoneNumber)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
    }

}
