/*
 * Contract for binding a presenter to a view of type V and releasing it.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.mvp.views.View;

public interface Presenter<V extends View> {

    void attachView(V mvpView);

    void detachView();

}
