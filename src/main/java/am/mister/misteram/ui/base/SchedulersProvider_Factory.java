/*
 * Hands out SchedulersProvider objects through Dagger's Factory interface; only one factory object
 * exists, but every get call builds a new provider.
 */
package am.mister.misteram.ui.base;

import dagger.internal.Factory;

public final class SchedulersProvider_Factory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return newInstance();
  }

  public static SchedulersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider newInstance() {
    return new SchedulersProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, so class initialization makes the single
     * factory lazy.
     */
    private static final SchedulersProvider_Factory INSTANCE = new SchedulersProvider_Factory();
  }
}
