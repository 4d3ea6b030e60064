/*
 * Pairs a nullable dish with a nullable count and an option string.
 */
package am.mister.misteram.domain.model

import am.mister.misteram.domain.model.dish.Dish

class OrderItem(var option: String?, var count: Int?, var dish: Dish?) {
}
