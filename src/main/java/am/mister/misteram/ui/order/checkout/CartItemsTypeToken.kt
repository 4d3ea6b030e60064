package am.mister.misteram.ui.order.checkout

import am.mister.misteram.data.model.order.CartItem
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of cart items.
 */

class CartItemsTypeToken : TypeToken<List<CartItem>>()
