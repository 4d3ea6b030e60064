/*
 * Converts a dish between its stored DishEntity and its domain Dish, field by field in both
 * directions. The promo ids, options and nutrients pass through AppUtil conversion helpers each
 * way. Food type and nutrients use their own mappers in this package.
 */
package am.mister.misteram.data.mapper.dish

import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.util.AppUtil

/**
 * Nutrients stay null when the entity has none, instead of becoming an empty list.
 */
fun DishEntity.toDish() = Dish(
    id = this.id,
    name = this.name,
    categoryId = this.categoryId,
    description = this.description,
    measure = this.measure,
    imageUrl = this.imageUrl,
    price = this.price,
    priority = this.priority,
    promoPrice = this.promoPrice,
    promoIds = AppUtil.toIntList(this.promoIds),
    foodType = this.foodType?.toFoodType(),
    isActive = this.isActive,
    maxCountInPackage = this.maxCountInPackage,
    options = AppUtil.toStringList(this.options),
    packagePrice = this.packagePrice,
    statusOrderMessage = this.statusOrderMessage,
    nutrientsData = this.nutrientsData?.map { it.toNutrient() },
    fullDescription = this.fullDescription
)

/**
 * Nutrients are mapped to entities first. The resulting list, or null, is then handed to
 * AppUtil.toRealmList.
 */
fun Dish.toDishEntity() = DishEntity(
    id = this.id,
    name = this.name,
    categoryId = this.categoryId,
    description = this.description,
    measure = this.measure,
    imageUrl = this.imageUrl,
    price = this.price,
    priority = this.priority,
    promoPrice = this.promoPrice,
    promoIds = AppUtil.toRealmIntList(this.promoIds),
    foodType = this.foodType?.toFoodTypeEntity(),
    isActive = this.isActive,
    maxCountInPackage = this.maxCountInPackage,
    options = AppUtil.toRealmStringList(this.options),
    packagePrice = this.packagePrice,
    statusOrderMessage = this.statusOrderMessage,
    nutrientsData = AppUtil.toRealmList(this.nutrientsData?.map { it.toNutrientEntity() }),
    fullDescription = this.fullDescription
)
