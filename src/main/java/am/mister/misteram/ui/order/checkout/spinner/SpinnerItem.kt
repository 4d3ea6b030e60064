/*
 * Holds a spinner row's optional title and its start drawable resource.
 */
package am.mister.misteram.ui.order.checkout.spinner

data class SpinnerItem(
    val title: String?,
    val resId: Int
)
