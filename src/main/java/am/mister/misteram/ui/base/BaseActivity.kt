/*
 * Base activity that wraps its context through LanguageHelper before creation and, once created,
 * reapplies the manifest label as the title so it uses the applied language.
 */
package am.mister.misteram.ui.base

import am.mister.misteram.data.local.LanguageHelper
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetTitle()
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so resources resolved later, including the title label, come from
        // the context LanguageHelper returns.
        super.attachBaseContext(LanguageHelper.onAttach(base))
    }

    // Re-applies the activity label from the manifest so it follows the current locale
    private fun resetTitle() {
        try {
            val label = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes
            // A labelRes of 0 means the manifest gives no label resource, so the current title is
            // left unchanged.
            if (label != 0) {
                setTitle(label)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

    }
}
