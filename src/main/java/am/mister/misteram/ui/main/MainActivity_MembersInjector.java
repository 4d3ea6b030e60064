/*
 * Sets MainActivity's presenter field. injectMembers takes one MainPresenter from the provider per
 * call and assigns it through the static injectPresenter, which can also set a ready presenter
 * with no provider. The field has to be non-private for that assignment to compile.
 */
package am.mister.misteram.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MainActivity presenter field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
