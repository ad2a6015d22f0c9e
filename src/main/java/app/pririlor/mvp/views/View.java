package app.pririlor.mvp.views;

/**
 * Mother of all views
 *
 */
public interface View {
}
