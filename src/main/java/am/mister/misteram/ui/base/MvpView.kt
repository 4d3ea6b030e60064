/*
 * Marker interface with no members that bounds the view types presenters accept.
 */
package am.mister.misteram.ui.base

interface MvpView
