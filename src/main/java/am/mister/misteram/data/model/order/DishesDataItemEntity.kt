/*
 * Holds one dish line for Realm storage and Gson parsing, with its id, count, prices, option,
 * image and category. All parameters have defaults, so Kotlin also emits the no-argument
 * constructor that Realm requires.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The id comes from the dish_id key and isActive from availableToOrder, and they default to 0 and
 * false.
 */
open class DishesDataItemEntity(

    @SerializedName(value = "dish_id")
    var id: Int = 0,

    @SerializedName(value = "count")
    var count: Int = 0,

    @SerializedName(value = "name")
    var name: String? = null,

    @SerializedName(value = "optionValue")
    var optionValue: String? = null,

    @SerializedName(value = "price")
    var price: Float = 0F,

    @SerializedName(value = "packagePrice")
    var packagePrice: Float = 0F,

    @SerializedName(value = "image")
    var image: String? = null,

    @SerializedName(value = "maxCountPositionInPackage")
    var maxCountPositionInPackage: Int = 0,

    @SerializedName(value = "company_category_id")
    var companyCategoryId: Int = 0,

    @SerializedName(value = "availableToOrder")
    var isActive: Boolean = false

) : RealmObject()
