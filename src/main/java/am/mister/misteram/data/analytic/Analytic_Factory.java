/*
 * Builds Analytic objects for Dagger from a Context and a PreferencesHelper supplied by two
 * providers. get() asks each provider for its value and hands both to newInstance, while create
 * and newInstance let callers build the factory or the object directly.
 */
package am.mister.misteram.data.analytic;

import am.mister.misteram.data.local.PreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytic_Factory implements Factory<Analytic> {
  /**
   * Supplies the Context argument, which is read again on every get() rather than cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public Analytic_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Analytic get() {
    return newInstance(contextProvider.get(), preferencesHelperProvider.get());
  }

  public static Analytic_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new Analytic_Factory(contextProvider, preferencesHelperProvider);
  }

  public static Analytic newInstance(Context context, PreferencesHelper preferencesHelper) {
    return new Analytic(context, preferencesHelper);
  }
}
