/*
 * Single-method callback receiving the integer id of an item to delete.
 */
package am.mister.misteram.ui.base.listener

interface OnClickDeleteListener {
    fun onClickDeleteListener(id: Int)
}
