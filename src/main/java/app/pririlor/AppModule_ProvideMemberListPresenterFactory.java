package app.pririlor;

import app.pririlor.mvp.presenters.MemberListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a MemberListPresenter by calling
 * AppModule.provideMemberListPresenter on each get().
 */
public final class AppModule_ProvideMemberListPresenterFactory implements Factory<MemberListPresenter> {
  private final AppModule module;

  public AppModule_ProvideMemberListPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MemberListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMemberListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; each call returns a new factory bound to the given module.
   */
  public static Factory<MemberListPresenter> create(AppModule module) {
    return new AppModule_ProvideMemberListPresenterFactory(module);
  }
}
