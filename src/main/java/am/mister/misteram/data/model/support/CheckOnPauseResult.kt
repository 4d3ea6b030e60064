/*
 * Holds two separate flags saying whether the restaurant and the city are paused.
 */
package am.mister.misteram.data.model.support

class CheckOnPauseResult(
        val isRestaurantOnPause: Boolean,
        val isCityOnPause: Boolean
)
