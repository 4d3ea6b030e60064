package am.mister.misteram.domain.model.order

/**
 * An order of the history or of the favourite orders.
 */
class ArchivedOrder(
    var id: Int?,
    var status: Int?,
    var title: String?,
    var isUserFavorites: Boolean,
    var isCanBeFavorite: Boolean
)
