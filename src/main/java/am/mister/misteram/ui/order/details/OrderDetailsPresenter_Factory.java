/*
 * Builds OrderDetailsPresenter objects for Dagger. The factory holds four providers, and get()
 * takes one value from each and passes them to the presenter's constructor through newInstance.
 * The public constructor and create are equivalent ways to wire the providers. newInstance can
 * also be called directly with ready values, which bypasses the providers.
 */
package am.mister.misteram.ui.order.details;

import am.mister.misteram.business.order.OrderDetailsInteractor;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailsPresenter_Factory(Provider<OrderDetailsInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the providers on every call, in constructor order: interactor, schedulers, preferences,
   * application. The factory caches nothing, so whether two presenters share dependencies depends
   * only on how those providers are scoped.
   */
  @Override
  public OrderDetailsPresenter get() {
    return newInstance(interactorProvider.get(), schedulersProvider.get(),
        preferencesHelperProvider.get(), applicationProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailsPresenter_Factory(interactorProvider, schedulersProvider,
        preferencesHelperProvider, applicationProvider);
  }

  /**
   * Follows the presenter constructor's parameter order, so reordering that constructor means
   * changing this call and get() as well.
   */
  public static OrderDetailsPresenter newInstance(OrderDetailsInteractor interactor,
      SchedulersProvider schedulersProvider, PreferencesHelper preferencesHelper,
      Application application) {
    return new OrderDetailsPresenter(interactor, schedulersProvider, preferencesHelper, application);
  }
}
