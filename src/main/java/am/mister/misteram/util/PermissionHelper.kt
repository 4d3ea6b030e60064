/*
 * Checks and requests location permission for an activity through the AndroidX compatibility
 * helpers. Only ACCESS_FINE_LOCATION is involved in both, so an activity holding just coarse
 * location gets false from the check.
 */
package am.mister.misteram.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    fun isLocationPermissionGranted(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * The answer comes back in the activity's onRequestPermissionsResult under requestCode.
     */
    fun requestLocationPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode
        )
    }
}
