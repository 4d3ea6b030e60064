/*
 * Profile screen that shows menu rows whose visibility depends on presenter flags, and opens the
 * matching activity for each row. The presenter is attached in onCreate and detached in onDestroy,
 * and it calls back through showCashbackAmount, showLayoutLang, setLang and updateLangResource. To
 * change the language, the user taps the language row, which asks the presenter for the list.
 * setLang then replaces the row with an opened spinner. Picking a different entry sends it to the
 * presenter, and updateLangResource applies the locale and restarts MainActivity on the profile
 * tab.
 */
package am.mister.misteram.ui.profile

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.local.LanguageHelper
import am.mister.misteram.data.model.Lang
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.profile.about.AboutActivity
import am.mister.misteram.ui.profile.address.AddressActivity
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.profile.history.HistoryActivity
import am.mister.misteram.ui.profile.support.ChatActivity
import am.mister.misteram.ui.profile.support.SupportActivity
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import javax.inject.Inject

class ProfileFragment : Fragment(), ProfileMvpView, AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var presenter: ProfilePresenter

    private var adapter: LangTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        presenter.attachView(this)

        (activity as MainActivity).appBarLayout?.setExpanded(true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.layoutCashBack).setVisible(presenter.isCashbackAvailable)
        requireView().findViewById<View>(R.id.viewBonusesSeparator).setVisible(presenter.isCashbackAvailable)
        // The support row and its separator appear when chat is available or a non-blank support
        // phone exists, so the click handler below always has a target.
        requireView().findViewById<LinearLayout>(R.id.layoutSupport).setVisible(presenter.isChatAvailable() || !presenter.getSupportPhone().isNullOrBlank())
        requireView().findViewById<View>(R.id.viewSupportSeparator).setVisible(presenter.isChatAvailable() || !presenter.getSupportPhone().isNullOrBlank())

        setOnClickListeners()
        // Runs after the listeners are set; the language row's visibility is expected to come back
        // through showLayoutLang.
        presenter.getLangCount()
    }

    override fun onResume() {
        super.onResume()
        showTitle()
        // Runs on every return to the fragment, so the title and user state are refreshed even
        // after the language or profile data changes in another activity.
        presenter.getUserState()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun setOnClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.layoutProfileData).clickWithThrottle {
            startActivity(Intent(activity, ProfileDataActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutCashBack).clickWithThrottle {
            startActivity(CashbackHistoryActivity.newIntent(requireContext()))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutServiceInfo).clickWithThrottle {
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutSupport).clickWithThrottle {
            // Chat takes priority over the phone. If chat is off and the phone is null, the tap
            // does nothing.
            if (presenter.isChatAvailable()) {
                startActivity(Intent(activity, ChatActivity::class.java))
            } else {
                presenter.getSupportPhone()?.let { phone ->
                    startActivity(SupportActivity.newIntent(requireContext(), phone))
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.layoutUserAddress).clickWithThrottle {
            startActivity(AddressActivity.newIntent(activity!!, false, false))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutHistory).clickWithThrottle {
            startActivity(Intent(activity, HistoryActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutLang)?.clickWithThrottle {
            presenter.loadListLang()
        }
    }

    override fun showLayoutLang(isShow: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.layoutLang)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.viewDividerLang)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    override fun showCashbackAmount(cashback: Double?) {
        // A null amount shows the no-value string instead of a formatted number.
        cashback?.let {
            requireView().findViewById<TextView>(R.id.textCashback)?.text =
                getString(R.string.profile_cashback, cashback)
        } ?: kotlin.run {
            requireView().findViewById<TextView>(R.id.textCashback)?.text = getString(R.string.profile_cashback_no_value)
        }
    }

    private fun showTitle() {
        if (activity != null) {
            activity?.setTitle(R.string.profile_title)
        }
    }

    override fun setLang(lang: List<Lang>) {
        // The row that opened the list is hidden and the spinner takes its place, so the user sees
        // the spinner from now on.
        requireView().findViewById<LinearLayout>(R.id.layoutLang)?.visibility = View.GONE
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLang)?.visibility = View.VISIBLE
        adapter = activity?.let { LangTypeAdapter(it, R.layout.item_lang_spinner_selected, lang) }
        adapter?.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

        // Holds the position of the entry whose code equals presenter.langCode. For codes [hy, ru,
        // en] and langCode "ru" it ends as 1; it stays -1 if nothing matches.
        var indexSelectedLang = -1
        lang.forEach {
            if (it.code == presenter.langCode){
                indexSelectedLang = lang.indexOf(it)
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLang)?.adapter = adapter
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLang)?.setSelection(indexSelectedLang)
        // The listener is attached after the preselection. Because onItemSelected compares codes,
        // re-reporting the current language triggers no update.
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLang)?.onItemSelectedListener = this

        // Opens the dropdown right away, so one tap on the row goes straight to the list.
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLang)?.performClick()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val lang = adapter?.getLang(position)
        // The server update runs only when there is no current code or the chosen code differs,
        // which avoids a reload for the language already in use.
        if (presenter.langCode == null || presenter.langCode != lang?.code) {
            lang?.let {
                presenter.updateLangFromServer(it)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun updateLangResource(lang: String) {
        activity?.let {
            LanguageHelper.setLanguage(it, lang)
        }

        // MainActivity is restarted on the profile tab and the current activity is finished, so
        // the screens are rebuilt with the newly set language.
        activity?.let { fromActivity ->
            MainActivity.newIntent(fromActivity, MainActivity.TAB_PROFILE)?.let {
                startActivity(it)
                activity?.finish()
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
