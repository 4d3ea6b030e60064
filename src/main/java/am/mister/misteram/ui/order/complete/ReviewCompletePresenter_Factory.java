/*
 * Builds ReviewCompletePresenter objects whose only dependency is a PreferencesHelper. get
 * resolves the provider and passes the value to newInstance, which runs the constructor.
 */
package am.mister.misteram.ui.order.complete;

import am.mister.misteram.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewCompletePresenter_Factory implements Factory<ReviewCompletePresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ReviewCompletePresenter_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ReviewCompletePresenter get() {
    // This creates a new presenter on every call. Any reuse would have to come from scoping
    // applied around this factory.
    return newInstance(preferencesHelperProvider.get());
  }

  public static ReviewCompletePresenter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ReviewCompletePresenter_Factory(preferencesHelperProvider);
  }

  public static ReviewCompletePresenter newInstance(PreferencesHelper preferencesHelper) {
    return new ReviewCompletePresenter(preferencesHelper);
  }
}
