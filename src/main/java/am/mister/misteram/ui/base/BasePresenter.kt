/*
 * Base MVP presenter that holds the attached view and one CompositeDisposable shared by subclasses
 * for their subscriptions.
 */
package am.mister.misteram.ui.base

import io.reactivex.disposables.CompositeDisposable

open class BasePresenter<T : MvpView> : Presenter<T> {

    protected val disposable = CompositeDisposable()

    protected var mvpView: T? = null

    val isViewAttached: Boolean
        get() = mvpView != null

    override fun attachView(mvpView: T) {
        this.mvpView = mvpView
    }

    override fun detachView() {
        mvpView = null
        // A disposed CompositeDisposable immediately disposes anything added later, so
        // subscriptions added after detaching do not run, even if a view is attached again.
        disposable.dispose()
    }

    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNotAttachedException()
    }

    class MvpViewNotAttachedException : RuntimeException("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter")

}
