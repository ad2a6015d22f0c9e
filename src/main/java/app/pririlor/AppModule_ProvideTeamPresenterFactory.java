package app.pririlor;

import app.pririlor.mvp.presenters.TeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a TeamPresenter by calling
 * AppModule.provideTeamPresenter on each get().
 */
public final class AppModule_ProvideTeamPresenterFactory implements Factory<TeamPresenter> {
  private final AppModule module;

  public AppModule_ProvideTeamPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TeamPresenter get() {
    return Preconditions.checkNotNull(
        module.provideTeamPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; each call returns a new factory bound to the module.
   */
  public static Factory<TeamPresenter> create(AppModule module) {
    return new AppModule_ProvideTeamPresenterFactory(module);
  }
}
