/*
 * Single callback, without arguments, invoked when a fragment is selected.
 */
package am.mister.misteram.ui.base.listener

interface OnFragmentSelectedListener {
    fun onFragmentSelected()
}
