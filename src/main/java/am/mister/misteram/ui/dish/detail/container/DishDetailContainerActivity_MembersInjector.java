/*
 * Assigns the presenter field of a DishDetailContainerActivity that already exists, taking the
 * value from one Dagger provider each time injectMembers runs.
 */
package am.mister.misteram.ui.dish.detail.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishDetailContainerActivity_MembersInjector implements MembersInjector<DishDetailContainerActivity> {
  private final Provider<DishDetailContainerPresenter> presenterProvider;

  public DishDetailContainerActivity_MembersInjector(
      Provider<DishDetailContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DishDetailContainerActivity> create(
      Provider<DishDetailContainerPresenter> presenterProvider) {
    return new DishDetailContainerActivity_MembersInjector(presenterProvider);
  }

  /**
   * The field stays unset until this runs, so the activity must be injected before it reads
   * presenter.
   */
  @Override
  public void injectMembers(DishDetailContainerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DishDetailContainerActivity instance,
      DishDetailContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
