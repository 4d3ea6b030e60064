/*
 * Shows a web page for a stream's info inside a WebView. newIntent packs a title and a URL into
 * extras, and onCreate reads them back, uses the title as the screen title and loads the URL with
 * JavaScript enabled. A progress layout is shown when loading starts and is hidden by
 * AppWebViewClient once the page finishes.
 */
package am.mister.misteram.ui.order.watch

import am.mister.misteram.R
import am.mister.misteram.ui.base.BaseActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.android.synthetic.main.activity_stream_info.*

class StreamInfoActivity : BaseActivity() {

    // Both values stay empty when the activity is started without extras.
    private var infoUrl = ""
    private var info = ""

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream_info)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // The client is set before loadUrl so that the finish callback of this load reaches
        // AppWebViewClient.
        webview?.webViewClient = AppWebViewClient()
        webview?.settings?.javaScriptEnabled = true

        // Without extras, nothing is loaded and this code never shows the progress layout.
        if (intent.extras != null) {
            infoUrl = intent.getStringExtra(EXTRA_INFO_URL) ?: ""
            info = intent.getStringExtra(EXTRA_INFO) ?: ""
            title = info

            layoutProgress?.visibility = View.VISIBLE
            webview?.loadUrl(infoUrl)
        }
    }

    // endregion

    // region overrides

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    // endregion

    // region inner classes

    private inner class AppWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This fires for every page that finishes, including links followed inside the
            // WebView, so the progress layout hides again after each one.
            layoutProgress?.visibility = View.GONE
        }
    }

    // endregion

    companion object {
        private const val EXTRA_INFO_URL = "extra_info_url"
        private const val EXTRA_INFO = "extra_info"

        /**
         * Builds the intent that WatchActivity starts from its info row: info becomes the toolbar
         * title and infoUrl the page that is loaded.
         */
        fun newIntent(
                context: Context,
                info: String,
                infoUrl: String
        ): Intent {
            val intent = Intent(context, StreamInfoActivity::class.java)
            intent.putExtra(EXTRA_INFO_URL, infoUrl)
            intent.putExtra(EXTRA_INFO, info)
            return intent
        }
    }
}
