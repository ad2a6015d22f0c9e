/*
 * Base for presenters that stores a single view reference: attachView replaces it and detachView
 * clears it, with no check that a view is attached.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.mvp.views.View;

/**
 * Keeps the attached view for the presenters. After detachView, getMvpView returns null, so view
 * calls from late results fail inside the presenters' try blocks.
 */
public class BasePresenter<T extends View> implements Presenter<T> {

    private T mvpView;

    @Override
    public void attachView(T mvpView) {
        // A second attach simply overwrites the first view.
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
