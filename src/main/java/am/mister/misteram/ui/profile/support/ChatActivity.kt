/*
 * Shows the support chat as a web page inside a WebView, with an up button that goes back. In
 * onCreate the activity injects its dependencies, logs a chat view event, shows a progress overlay
 * and then loads the chat URL. The WebView client hides that overlay once the page finishes
 * loading.
 */
package am.mister.misteram.ui.profile.support

import am.mister.misteram.App
import am.mister.misteram.BuildConfig
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.util.Locale
import javax.inject.Inject

class ChatActivity : BaseActivity() {

    @Inject
    lateinit var analytic: Analytic

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        (application as App).appComponent.inject(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        analytic.logFirebaseEvent(UserEvent.ViewChat)

        // The overlay stays visible until AppWebViewClient.onPageFinished hides it.
        val relativeLayout: FrameLayout? = findViewById(R.id.layoutProgress)
        relativeLayout?.visibility = View.VISIBLE
        loadChat()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadChat() {
        val url = createChatUrl()
        val headers = HashMap<String, String>()
        // The SaaS build sends the account token as a header; the language header is added only
        // when a language code is stored.
        if (BuildConfig.IS_SAAS) {
            headers["App-Account-Token"] = APP_ACCOUNT_TOKEN
        }
        preferencesHelper.userLangCode?.let {
            headers["App-Lang"] = it
        }

        // JavaScript is switched on before loadUrl so the chat page's scripts can run.
        findViewById<WebView>(R.id.webView)?.webViewClient = AppWebViewClient()
        findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView)?.loadUrl(url, headers)
    }

    private fun createChatUrl(): String {
        return if (BuildConfig.IS_SAAS) {
            // SaaS builds address the chat by account token, others by current city id with the
            // app token as a query parameter. For city id 5 the non-SaaS URL ends in chat/5?v=
            // followed by CHAT_VERSION and the appToken parameter.
            String.format(Locale.getDefault(), "%saccount/%s/chat?v=%s", CHAT_BASE_URL, APP_ACCOUNT_TOKEN, CHAT_VERSION)
        } else String.format(Locale.getDefault(), "%schat/%d?v=%s&appToken=%s", CHAT_BASE_URL, preferencesHelper.currentCityId, CHAT_VERSION, preferencesHelper.appToken)
    }

    /**
     * Declared inner so it can reach the activity's findViewById.
     */
    private inner class AppWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val relativeLayout: FrameLayout? = findViewById(R.id.layoutProgress)
            relativeLayout?.visibility = View.GONE

        }
    }

    companion object {
        private const val CHAT_BASE_URL = "https://api.chat-service.example/public-api/"
        private const val APP_ACCOUNT_TOKEN = "YOUR_APP_ACCOUNT_TOKEN"
        private const val CHAT_VERSION = "1.2.4"
    }
}
