/*
 * Creates PageViewModel instances for Dagger with the no-argument constructor; create returns one
 * shared factory held in a nested class that the JVM initialises on first use.
 */
package cm.radio7.pager;

import dagger.internal.Factory;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  @Override
  public PageViewModel get() {
    return newInstance();
  }

  public static PageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageViewModel newInstance() {
    return new PageViewModel();
  }

  private static final class InstanceHolder {
    private static final PageViewModel_Factory INSTANCE = new PageViewModel_Factory();
  }
}
