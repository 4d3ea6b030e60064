/*
 * Final intro slide whose one button records that the intro was shown, opens the map and closes
 * the intro's task. Dependencies are injected in onCreateView, before the layout is inflated, so
 * preferencesHelper is set by the time the button handler runs.
 */
package am.mister.misteram.ui.intro

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.util.extensions.clickWithThrottle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import javax.inject.Inject

open class FragmentIntroMap : Fragment() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity!!.application as App).appComponent.inject(this)
        return inflater.inflate(R.layout.fragment_intro_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnMap: Button = requireView().findViewById(R.id.btnMap)

        btnMap.clickWithThrottle {
            // Written before navigating, so it is stored even though finishAffinity below ends
            // this activity.
            preferencesHelper.hasShownIntro = true
            navigateToMap()
        }
    }

    private fun navigateToMap() {
        startActivity(MapActivity.newIntent(requireContext(), false))
        activity?.finishAffinity()
    }
}
