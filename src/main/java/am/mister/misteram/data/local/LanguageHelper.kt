/*
 * Stores a chosen language code in the default shared preferences and applies it to a Context's
 * resources. onAttach reads the stored code, or a default when none is stored, and passes it to
 * setLanguage. setLanguage saves it again and returns a localized Context. Newer Android versions
 * get a new configuration context, while older ones have their existing resources updated in
 * place.
 */
package am.mister.misteram.data.local

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import java.util.Locale

object LanguageHelper {

    // Self-defined constant to store user language.
    private const val SELECTED_LANGUAGE = "Language.Helper.Selected.Language"

    fun onAttach(context: Context): Context {
        // Nothing is stored on the first call, so the device language is saved then. It stays in
        // force on later calls even if the device language changes.
        val lang = getPersistedData(context, Locale.getDefault().language)
        if (lang != null) {
            return setLanguage(context, lang)
        }
        return context
    }

    @JvmStatic
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        if (lang != null) {
            return setLanguage(context, lang)
        }
        return context
    }

    fun getLanguage(context: Context): String? {
        return getPersistedData(context, Locale.getDefault().language)
    }

    fun setLanguage(context: Context, language: String): Context {
        persist(context, language)

        // update the language for different API Level.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            updateResources(context, language)
        } else {
            updateResourcesLegacy(context, language)
        }
    }

    private fun getPersistedData(context: Context, defaultLanguage: String): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)

    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()

        editor.putString(SELECTED_LANGUAGE, language)
        editor.apply()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {

        val locale = Locale(language)
        val configuration = context.resources.configuration

        val localeList = LocaleList(locale)
        // This also changes the process-wide default locale list, not just the returned context.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)

        return context.createConfigurationContext(configuration)

    }

    private fun updateResourcesLegacy(context: Context, language: String): Context {

        val locale = Locale(language)
        // This changes the JVM-wide default locale before the resources are updated.
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context

    }
}
