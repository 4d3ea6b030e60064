/*
 * Argumentless callback pair for raising or lowering a count by one step.
 */
package am.mister.misteram.ui.base.listener

interface OnCountChangeListener {
    fun onAdd()
    fun onDelete()
}
