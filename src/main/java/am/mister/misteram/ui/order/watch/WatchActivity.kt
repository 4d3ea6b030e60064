/*
 * Plays one order's live video stream with LibVLC and shows the company name and an optional info
 * link. newIntent packs the order id, an encoded stream URL and display texts into extras.
 * onCreate reads them, passes the URL through CryptoHelper.decryptString and sizes the
 * SurfaceView. Each onResume builds a fresh LibVLC and MediaPlayer on that surface and asks the
 * presenter for the order, and each onPause tears both down. The presenter answers through
 * showOrder, which leaves for the orders tab when the order is gone or no longer allows the
 * stream. Player events toggle the progress bar and restart playback when the stream ends.
 */
package am.mister.misteram.ui.order.watch

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.util.CryptoHelper
import am.mister.misteram.util.extensions.clickWithThrottle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_watch.*

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCUtil

import javax.inject.Inject

class WatchActivity : BaseActivity(), WatchMvpView, MediaPlayer.EventListener {
    @Inject
    lateinit var analytic: Analytic

    @Inject
    lateinit var presenter: WatchPresenter

    /**
     * A value of 0 means no order id arrived, and onCreate then skips its order lookup.
     */
    private var orderId = 0
    private var streamUrl = ""
    private var info = ""
    private var infoUrl = ""
    private var surfaceView: SurfaceView? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var libvlc: LibVLC? = null
    private var player: MediaPlayer? = null
    /**
     * This is true only between onResume and onPause, so presenter answers that arrive while the
     * screen is hidden do not start navigation.
     */
    private var isInForeground = false
    /**
     * These pixel sizes are written by resizeSurfaceView and read by startPlayer and
     * onConfigurationChanged to size both the surface holder and the VLC output window.
     */
    var videoWidth = 0
    var videoHeight = 0

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch)

        val app = application as App
        app.appComponent.inject(this)
        presenter.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // The throttled click opens the info page with the title and URL read from extras below.
        // By the time anyone can tap, those fields are already filled in.
        textInfo.clickWithThrottle {
            val intent = StreamInfoActivity.newIntent(
                    context = this,
                    info = info,
                    infoUrl = infoUrl
            )
            startActivity(intent)
        }

        surfaceView = findViewById(R.id.surfaceView)

        analytic.logFirebaseEvent(UserEvent.ViewVideoStream)

        if (intent.extras != null) {
            orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
            streamUrl = intent.getStringExtra(EXTRA_STREAM_URL_ENCODED) ?: ""
            info = intent.getStringExtra(EXTRA_INFO) ?: ""
            infoUrl = intent.getStringExtra(EXTRA_INFO_URL) ?: ""

            val companyName = intent.getStringExtra(EXTRA_COMPANY_NAME)
            // An absent address becomes empty, so the check below picks the name-only text.
            val companyAddress = intent.getStringExtra(EXTRA_COMPANY_ADDRESS) ?: ""

            if (TextUtils.isEmpty(companyAddress)) {
                textCompany.text = companyName
            } else {
                textCompany.text = getString(
                        R.string.order_watch_company,
                        companyName,
                        companyAddress
                )
            }

            // The extra holds the encoded form, and only this result is ever handed to LibVLC in
            // startPlayer.
            streamUrl = CryptoHelper.decryptString(streamUrl)
        }

        // With no info text, the whole info row is hidden, so the click handler above cannot be
        // reached.
        if (!TextUtils.isEmpty(info)) {
            textInfo.text = info
        } else {
            layoutInfo.visibility = View.GONE
        }

        // This must run before onResume, because startPlayer uses videoWidth and videoHeight for
        // the holder and the output window.
        resizeSurfaceView()

        // Only a real id is looked up here. onResume asks again on every resume.
        if (orderId != 0) {
            presenter.getOrderFromRealmById(orderId = orderId)
        }
    }

    /**
     * The player is rebuilt on each resume because onPause releases both the player and the LibVLC
     * instance.
     */
    override fun onResume() {
        super.onResume()
        isInForeground = true
        presenter.getOrderFromRealmById(orderId)
        startPlayer()
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
        releasePlayer()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Landscape hides the toolbar and company row so that the video can use the full screen
     * height. The new sizes are then pushed to the holder and the live VLC output, if a player
     * exists.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar?.visibility = View.GONE
            layoutCompany?.visibility = View.GONE
        } else {
            toolbar?.visibility = View.VISIBLE
            layoutCompany?.visibility = View.VISIBLE
        }

        resizeSurfaceView()
        surfaceHolder?.setFixedSize(videoWidth, videoHeight)
        player?.vlcVout?.setWindowSize(videoWidth, videoHeight)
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

    // region mvp view

    override fun showOrder(order: Order?) {
        // A missing order, or one whose isShowVideoStreamData is false, sends the user back to the
        // orders list.
        if (order != null) {
            if (!order.isShowVideoStreamData) {
                navigateToActiveOrders()
            }
        } else {
            navigateToActiveOrders()
        }
    }

    // endregion

    // region private methods

    private fun navigateToActiveOrders() {
        // The foreground check stops a late presenter answer from launching MainActivity over
        // another screen.
        if (isInForeground) {
            val intent = MainActivity.newIntent(
                    context = this,
                    tab = MainActivity.TAB_ORDERS
            )
            startActivity(intent)
        }
    }

    /**
     * Width is always the display width. In portrait, height follows 16:9 with integer division:
     * 1080 wide gives 1080 * 9 / 16 = 607. In landscape, it takes the full display height.
     */
    private fun resizeSurfaceView() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        videoWidth = displayMetrics.widthPixels
        val config = resources.configuration
        videoHeight = if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoWidth * HEIGHT_RATIO / WIDTH_RATIO
        } else {
            displayMetrics.heightPixels
        }
        val layoutParams = FrameLayout.LayoutParams(videoWidth, videoHeight)
        surfaceView?.layoutParams = layoutParams
    }

    /**
     * The steps run in this order: fix the holder size, create LibVLC with device-tuned options,
     * create the player, attach the surface as its output, then set the media and play. Any
     * exception along the way shows a generic error toast and leaves no playback.
     */
    private fun startPlayer() {
        surfaceView?.invalidate()
        surfaceHolder = surfaceView?.holder
        surfaceHolder?.setFixedSize(videoWidth, videoHeight)
        try {
            setUpLibVLC()
            player = MediaPlayer(libvlc)
            player?.apply {
                this.aspectRatio = ASPECT_RATIO
                this.setEventListener(this@WatchActivity)
                val vlcVout = this.vlcVout
                vlcVout?.setVideoView(surfaceView)
                vlcVout?.setWindowSize(videoWidth, videoHeight)
                vlcVout?.attachViews()
                // The stream URL is parsed as given, so an empty or undecodable value only
                // surfaces as a player error event or an exception here.
                val media = Media(libvlc, Uri.parse(streamUrl))
                this.media = media
                // The local Media handle is released right after being handed to the player, which
                // keeps its own reference while it plays.
                media.release()
                this.play()
            }
        } catch (e: Exception) {
            Toast.makeText(this, R.string.general_alert_default_error_msg, Toast.LENGTH_SHORT)
                    .show()
        }
    }

    private fun setUpLibVLC() {
        // Options are flag and value pairs where the flag expects one. The deblocking level, the
        // skip counts and the resampler name follow their flags as separate entries.
        val options = ArrayList<String>()
        options.add("-vv")
        options.add("--audio-time-stretch")
        options.add("--avcodec-skiploopfilter")
        options.add("" + getDeblocking())
        options.add("--avcodec-skip-frame")
        options.add("" + SKIP_FRAME_COUNT)
        options.add("--avcodec-skip-idct")
        options.add("" + SKIP_IDCT_COUNT)
        options.add("--stats")
        options.add("--android-display-chroma")
        options.add("--audio-resampler")
        options.add(resampler)

        libvlc = LibVLC(this, options)
    }

    private fun showProgress() {
        if (findViewById<ProgressBar>(R.id.playerProgressBar) != null) {
            playerProgressBar?.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (findViewById<ProgressBar>(R.id.playerProgressBar) != null) {
            playerProgressBar?.visibility = View.GONE
        }
    }

    /**
     * The views are detached and playback stopped before the player is released, and the player is
     * released before LibVLC. Nulling each field makes repeated calls harmless.
     */
    private fun releasePlayer() {
        if (player != null) {
            val vlcVout = player?.vlcVout
            vlcVout?.detachViews()
            surfaceHolder = null
            player?.stop()
            player?.release()
            player = null
        }

        if (libvlc != null) {
            libvlc?.release()
            libvlc = null
        }
    }

    // endregion

    // region vlc utils

    // Loop filter level for the decoder, chosen by how capable the device is
    private fun getDeblocking(): Int {
        // Without machine specs, -1 is returned. An ARMv6 device without ARMv7, or any MIPS
        // device, gets 4. A device with 4 cores at 1400 MHz gets 1. Anything else gets 3. Here &&
        // binds tighter than ||.
        var deblocking = -1
        val p = VLCUtil.getMachineSpecs() ?: return deblocking
        deblocking = 3
        if (p.hasArmV6 && !p.hasArmV7 || p.hasMips) {
            deblocking = 4
        } else if (p.frequency >= 1200 && p.processors > 2 || p.bogoMIPS >= 1200 && p.processors > 2) {
            deblocking = 1
        }
        return deblocking
    }

    private val resampler: String
        get() {
            // Unknown specs default to soxr. A device with 2 or fewer processors gets the ugly
            // resampler instead.
            val p = VLCUtil.getMachineSpecs() ?: return "soxr"
            return if (p.processors <= 2) "ugly"
            else "soxr"
        }

    // endregion

    override fun onEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.Buffering -> {
                // Only a buffering value of exactly 100 hides the bar. Every partial value shows
                // it.
                if (event.buffering == 100f) {
                    hideProgress()
                } else {
                    showProgress()
                }
            }
            MediaPlayer.Event.Playing -> hideProgress()
            MediaPlayer.Event.Stopped -> hideProgress()
            // the stream ended, so reconnect to it
            MediaPlayer.Event.EndReached -> {
                // A fresh LibVLC and player are built by releasePlayer followed by startPlayer,
                // and the progress bar stays visible until the next Playing or full Buffering
                // event.
                showProgress()
                releasePlayer()
                startPlayer()
            }
            MediaPlayer.Event.EncounteredError ->
                Toast.makeText(this, R.string.general_alert_default_error_msg, Toast.LENGTH_SHORT)
                        .show()
        }
    }

    companion object {
        const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_STREAM_URL_ENCODED = "extra_stream_url_encoded"
        private const val EXTRA_INFO_URL = "extra_info_url"
        private const val EXTRA_INFO = "extra_info"
        private const val EXTRA_COMPANY_NAME = "extra_company_name"
        private const val EXTRA_COMPANY_ADDRESS = "extra_company_address"
        private const val SKIP_IDCT_COUNT = 0
        private const val SKIP_FRAME_COUNT = 0
        /**
         * 16 and 9 are used only in integer math for the portrait height. The 16:9 string is the
         * player's own aspect setting.
         */
        private const val WIDTH_RATIO = 16
        private const val HEIGHT_RATIO = 9
        private const val ASPECT_RATIO = "16:9"

        /**
         * The stream URL must already be in encoded form, because onCreate always passes it
         * through CryptoHelper.decryptString.
         */
        fun newIntent(
                context: Context,
                orderId: Int,
                streamUrlEncoded: String,
                info: String,
                infoUrl: String,
                companyName: String,
                companyAddress: String
        ): Intent {
            val intent = Intent(context, WatchActivity::class.java)
            intent.putExtra(EXTRA_STREAM_URL_ENCODED, streamUrlEncoded)
            intent.putExtra(EXTRA_INFO, info)
            intent.putExtra(EXTRA_INFO_URL, infoUrl)
            intent.putExtra(EXTRA_COMPANY_NAME, companyName)
            intent.putExtra(EXTRA_COMPANY_ADDRESS, companyAddress)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}
