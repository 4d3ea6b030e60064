/*
 * Domain counterpart of UserFavoritesDataEntity, carrying only its nullable title.
 */
package am.mister.misteram.domain.model.order

class UserFavoritesData(var title: String?)
