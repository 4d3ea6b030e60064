package am.mister.misteram.data.model.order.tracking

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Both fields are nullable, so a missing "courier" or "routeDriving" key leaves them null; callers
 * check shouldShowCourierRoute before reading the route.
 */
open class CourierRouteDataEntity(
    @SerializedName("courier") var courier: CourierEntity? = null,
    @SerializedName("routeDriving") var routeDriving: RouteDrivingEntity? = null
) : RealmObject() {

    // The route is shown only while the driving status is 10
    fun shouldShowCourierRoute() = routeDriving != null &&
            routeDriving!!.status == 10
}
