/*
 * Carries the optional arguments of a navigation action, mapping snake_case JSON keys onto
 * nullable camelCase Realm fields.
 */
package am.mister.misteram.data.model.navigate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Each field defaults to null, so a key missing from the JSON stays null; fallbackScreen holds a
 * screen name beside the numeric ids.
 */
open class ParamsEntity(
        @SerializedName("lang") @Expose var lang: String? = null,
        @SerializedName("city_id") @Expose var cityId: Int? = null,
        @SerializedName("company_id") @Expose var companyId: Int? = null,
        @SerializedName("order_id") @Expose var orderId: Int? = null,
        @SerializedName("category_id") @Expose var categoryId: Int? = null,
        @SerializedName("dish_id") @Expose var dishId: Int? = null,
        @SerializedName("fallback_screen") @Expose var fallbackScreen: String? = null
) : RealmObject()
