/*
 * Holds one dish category that Gson reads from JSON and Realm stores, with id as the primary key.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and create it
 * without arguments.
 */
open class DishCategoryEntity(

        @SerializedName("id")
        @PrimaryKey
        var id: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("promotionText")
        var promotionText: String? = null

) : RealmObject()
