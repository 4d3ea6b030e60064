/*
 * Mutable holder for one schedule entry; every field may be null.
 */
package am.mister.misteram.domain.model.restaurant

class Schedule(
    var day: Int?,
    var start: String?,
    var end: String?,
    var status: Int?
)
