/*
 * Static intro page with no state or logic: onCreateView inflates the notification layout with
 * attachToRoot false, because the fragment system adds the returned view to the container itself.
 */
package am.mister.misteram.ui.intro

import am.mister.misteram.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Second intro slide: notifications follow the order.
 */
class FragmentIntroNotification : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_notification, container, false)
    }
}
