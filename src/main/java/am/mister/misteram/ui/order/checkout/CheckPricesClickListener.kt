/*
 * Dialog click listener whose onClick is empty, so pressing its button adds no behaviour.
 */
package am.mister.misteram.ui.order.checkout

import android.content.DialogInterface

internal object CheckPricesClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // do nothing
    }

}
