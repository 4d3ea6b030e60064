/*
 * Couples a screen name with optional Params; both may be null.
 */
package am.mister.misteram.domain.model.navigate

class ActionData(var screen: String?, var params: Params?) {
}
