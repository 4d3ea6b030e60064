/*
 * Fills the presenter and analytic fields of a CancelActivity after it exists. create pairs a
 * CancelPresenter provider with an Analytic provider. injectMembers draws one value from each and
 * stores it through the static setters, which can also be called separately.
 */
package am.mister.misteram.ui.order.cancel;

import am.mister.misteram.data.analytic.Analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelActivity_MembersInjector implements MembersInjector<CancelActivity> {
  private final Provider<CancelPresenter> presenterProvider;

  private final Provider<Analytic> analyticProvider;

  public CancelActivity_MembersInjector(
      Provider<CancelPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<CancelActivity> create(
      Provider<CancelPresenter> presenterProvider, Provider<Analytic> analyticProvider) {
    return new CancelActivity_MembersInjector(presenterProvider, analyticProvider);
  }

  @Override
  public void injectMembers(CancelActivity instance) {
    // The presenter is set first and analytic second. Both fields are overwritten on every call,
    // so a repeated injection replaces the earlier objects.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectPresenter(CancelActivity instance, CancelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytic(CancelActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
