/*
 * Fills a ChatActivity's preferences helper and analytic fields from two Dagger providers.
 * injectMembers reads each provider once per call and passes the values to the static injectors.
 * Those injectors assign the activity's fields directly, so the fields must be reachable from this
 * package.
 */
package am.mister.misteram.ui.profile.support;

import am.mister.misteram.data.analytic.Analytic;
import am.mister.misteram.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytic> analyticProvider;

  public ChatActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytic> analyticProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytic> analyticProvider) {
    return new ChatActivity_MembersInjector(preferencesHelperProvider, analyticProvider);
  }

  /**
   * The preferences helper is written before analytic. A second call overwrites both fields with
   * fresh provider results.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * Sets only the preferences helper, without consulting preferencesHelperProvider.
   */
  public static void injectPreferencesHelper(ChatActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytic(ChatActivity instance, Analytic analytic) {
    instance.analytic = analytic;
  }
}
