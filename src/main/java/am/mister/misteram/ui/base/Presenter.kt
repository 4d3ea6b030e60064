package am.mister.misteram.ui.base

/**
 * Contravariant in V, so a presenter for a general view type also accepts more specific views.
 */
interface Presenter<in V : MvpView> {

    /**
     * Attaches the given MVP View.
     *
     * @param mvpView View which implement [MvpView] interface
     */
    fun attachView(mvpView: V)

    /**
     * Detaches the MVP View.
     */
    fun detachView()
}
