/*
 * Builds a NetworkMonitorUtil from a Context taken from an injected provider. Each call to get()
 * fetches the Context again and passes it to newInstance, so every call yields a fresh
 * NetworkMonitorUtil.
 */
package cm.radio7.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitorUtil_Factory implements Factory<NetworkMonitorUtil> {
  private final Provider<Context> contextProvider;

  public NetworkMonitorUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorUtil get() {
    // The Context is read only when an instance is requested, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static NetworkMonitorUtil_Factory create(Provider<Context> contextProvider) {
    return new NetworkMonitorUtil_Factory(contextProvider);
  }

  public static NetworkMonitorUtil newInstance(Context context) {
    return new NetworkMonitorUtil(context);
  }
}
