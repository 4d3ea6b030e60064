/*
 * Creates DishPromosPresenter instances that need no dependencies, handing out one shared factory
 * object from create.
 */
package am.mister.misteram.ui.dish.promo;

import dagger.internal.Factory;

public final class DishPromosPresenter_Factory implements Factory<DishPromosPresenter> {
  @Override
  public DishPromosPresenter get() {
    return newInstance();
  }

  public static DishPromosPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishPromosPresenter newInstance() {
    return new DishPromosPresenter();
  }

  /**
   * Holder class delays building the shared factory until create first touches it, relying on Java
   * class initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final DishPromosPresenter_Factory INSTANCE = new DishPromosPresenter_Factory();
  }
}
