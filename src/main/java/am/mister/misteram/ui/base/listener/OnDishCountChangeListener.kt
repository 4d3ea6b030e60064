/*
 * Count change callbacks that identify the row by position, with a nullable option string.
 */
package am.mister.misteram.ui.base.listener

interface OnDishCountChangeListener {

    fun onAdd(position: Int, option: String?)

    fun onDelete(position: Int, option: String?)

}
