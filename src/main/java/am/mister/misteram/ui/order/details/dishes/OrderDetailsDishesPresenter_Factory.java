/*
 * Creates OrderDetailsDishesPresenter objects for Dagger in two stages. First, six dependencies go
 * through the constructor via newInstance; then
 * OrderDetailsDishesPresenter_MembersInjector.injectAnalytic sets the analytic field. The factory
 * keeps one provider per dependency, seven in all, and get() asks each of them once per call.
 * Because analytic is assigned only after construction, the presenter's constructor cannot use it.
 */
package am.mister.misteram.ui.order.details.dishes;

import am.mister.misteram.business.order.OrderDetailsInteractor;
import am.mister.misteram.data.DataManager;
import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;
import am.mister.misteram.data.repository.DishRepository;
import am.mister.misteram.ui.base.SchedulersProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsDishesPresenter_Factory
    implements Factory<OrderDetailsDishesPresenter> {
  private final Provider<DishRepository> dishRepositoryProvider;

  private final Provider<OrderDetailsInteractor> interactorProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Not passed to the constructor; it is used only in get(), for the field-injection step.
   */
  private final Provider<Analytic> analyticProvider;

  public OrderDetailsDishesPresenter_Factory(Provider<DishRepository> dishRepositoryProvider,
      Provider<OrderDetailsInteractor> interactorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytic> analyticProvider) {
    this.dishRepositoryProvider = dishRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticProvider = analyticProvider;
  }

  /**
   * The order matters: construction has to finish before injectAnalytic can write into the
   * instance. The instance is returned only after that write, so callers of get() receive a
   * presenter whose analytic already holds whatever the provider returned.
   */
  @Override
  public OrderDetailsDishesPresenter get() {
    OrderDetailsDishesPresenter instance = newInstance(dishRepositoryProvider.get(),
        interactorProvider.get(), dataManagerProvider.get(), preferencesHelperProvider.get(),
        applicationProvider.get(), schedulersProvider.get());
    OrderDetailsDishesPresenter_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    return instance;
  }

  public static OrderDetailsDishesPresenter_Factory create(
      Provider<DishRepository> dishRepositoryProvider,
      Provider<OrderDetailsInteractor> interactorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytic> analyticProvider) {
    return new OrderDetailsDishesPresenter_Factory(dishRepositoryProvider, interactorProvider,
        dataManagerProvider, preferencesHelperProvider, applicationProvider, schedulersProvider,
        analyticProvider);
  }

  /**
   * Skips the field step. A presenter made here directly has no analytic set until
   * OrderDetailsDishesPresenter_MembersInjector.injectAnalytic or injectMembers is called on it.
   */
  public static OrderDetailsDishesPresenter newInstance(DishRepository dishRepository,
      OrderDetailsInteractor interactor, DataManager dataManager,
      PreferencesHelper preferencesHelper, Application application,
      SchedulersProvider schedulersProvider) {
    return new OrderDetailsDishesPresenter(dishRepository, interactor, dataManager,
        preferencesHelper, application, schedulersProvider);
  }
}
