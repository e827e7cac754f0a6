/*
 * Builds UserPrefs from a Context supplied by a provider. Each get() fetches the Context and
 * constructs a new UserPrefs.
 */
package cm.radio7.utils.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefs_Factory implements Factory<UserPrefs> {
  private final Provider<Context> contextProvider;

  public UserPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    // The Context is read lazily, and every call produces a separate UserPrefs object.
    return newInstance(contextProvider.get());
  }

  public static UserPrefs_Factory create(Provider<Context> contextProvider) {
    return new UserPrefs_Factory(contextProvider);
  }

  public static UserPrefs newInstance(Context context) {
    return new UserPrefs(context);
  }
}
