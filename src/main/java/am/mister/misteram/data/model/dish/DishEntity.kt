/*
 * Stores one dish as a Realm object filled from JSON by Gson, with @SerializedName mapping JSON
 * keys that differ from the property names. Every constructor parameter has a default, so Kotlin
 * also generates the no-argument constructor Realm needs. The class is open so Realm can subclass
 * it. The id is the primary key, so writing a second dish with the same id replaces the stored one
 * instead of adding a row.
 */
package am.mister.misteram.data.model.dish

import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.support.RealmString

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

@Suppress("LongParameterList")
open class DishEntity(
    @PrimaryKey @SerializedName("id") var id: Int? = 0,
    var name: String? = "",
    @SerializedName("category_id") var categoryId: Int? = 0,
    var description: String? = "",
    @SerializedName("measureText") var measure: String? = "",
    @SerializedName("image") var imageUrl: String? = "",
    var priority: Int? = 0,
    var price: Double? = 0.0,
    @SerializedName("actionPrice") var promoPrice: Double? = 0.0,
    var packagePrice: Double? = 0.0,
    @SerializedName("maxCountPositionInPackage") var maxCountInPackage: Int? = 0,
    @SerializedName("dishFoodTypes") var foodType: FoodTypeEntity? = null,
    var options: RealmList<RealmString>? = null,
    @SerializedName("actionIds") var promoIds: RealmList<RealmInteger>? = null,
    @SerializedName("availableToOrder") var isActive: Boolean = false,
    @SerializedName("nutritionData") var nutrientsData: RealmList<NutrientEntity>? = null,
    @SerializedName("fullDescription") var fullDescription: String? = null,
    var statusOrderMessage: String? = ""
) : RealmObject() {

    /**
     * Realm fills this backlink with every OrderItemEntity whose dish field points at this dish,
     * but only on managed objects, so on an unmanaged instance it stays null.
     */
    @LinkingObjects("dish")
    val orderItems: RealmResults<OrderItemEntity>? = null
}
