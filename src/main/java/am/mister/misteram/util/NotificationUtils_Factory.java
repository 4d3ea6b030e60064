/*
 * Builds NotificationUtils for Dagger: get() pulls the context from its provider and hands it to
 * newInstance, so every get() call constructs a new instance and runs the channel setup again.
 * create() wraps a provider, while newInstance() serves callers that already hold a context.
 */
package am.mister.misteram.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationUtils, built from the application context.
 */
public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider) {
    return new NotificationUtils_Factory(contextProvider);
  }

  public static NotificationUtils newInstance(Context context) {
    return new NotificationUtils(context);
  }
}
