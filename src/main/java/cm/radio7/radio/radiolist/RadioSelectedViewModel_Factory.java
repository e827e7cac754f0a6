/*
 * Builds RadioSelectedViewModel instances, which need no dependencies. create returns one shared
 * factory held in a nested holder class, while get and newInstance make a new view model on every
 * call.
 */
package cm.radio7.radio.radiolist;

import dagger.internal.Factory;

public final class RadioSelectedViewModel_Factory implements Factory<RadioSelectedViewModel> {
  @Override
  public RadioSelectedViewModel get() {
    return newInstance();
  }

  public static RadioSelectedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioSelectedViewModel newInstance() {
    return new RadioSelectedViewModel();
  }

  private static final class InstanceHolder {
    private static final RadioSelectedViewModel_Factory INSTANCE = new RadioSelectedViewModel_Factory();
  }
}
