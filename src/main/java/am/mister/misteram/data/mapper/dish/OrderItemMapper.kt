/*
 * Maps an order item both ways, copying option and count and converting its dish through
 * DishMapper. A null dish stays null.
 */
package am.mister.misteram.data.mapper.dish

import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.domain.model.OrderItem

fun OrderItemEntity.toOrderItem() = OrderItem(
    option = this.option,
    count = this.count,
    dish = this.dish?.toDish()
)

fun OrderItem.toOrderItemEntity() = OrderItemEntity(
    option = this.option,
    count = this.count,
    dish = this.dish?.toDishEntity()
)
