/*
 * Runs the intro as an AppIntro with three slides in fixed order (about, notifications, map), with
 * the bar and separator in the primary colour and the skip and progress buttons turned off.
 */
package am.mister.misteram.ui.intro

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.local.LanguageHelper

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.github.paolorotolo.appintro.AppIntro

class IntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        addSlide(FragmentIntroAbout())
        addSlide(FragmentIntroNotification())
        addSlide(FragmentIntroMap())

        setBarColor(ContextCompat.getColor(this, R.color.ma_primary))
        setSeparatorColor(ContextCompat.getColor(this, R.color.ma_primary))
        setProgressButtonEnabled(false)
        showSkipButton(false)
    }

    override fun attachBaseContext(base: Context) {
        // The base context is replaced by the one LanguageHelper.onAttach returns before the
        // activity uses it.
        super.attachBaseContext(LanguageHelper.onAttach(base))
    }
}
