/*
 * Pairs named HTTP statuses with the numeric codes that responses are compared against.
 */
package am.mister.misteram.data.network

enum class HTTPErrorCode(val code:Int) {
    NOT_AUTHORIZED(401),
    FORCE_UPDATE(426),
}
