/*
 * Pairs a nullable company id with a nullable list of dish ids.
 */
package am.mister.misteram.domain.model.user

class DishesFavorite(
    var companyId: Int?,
    var dishes: List<Int>? // ids
)
