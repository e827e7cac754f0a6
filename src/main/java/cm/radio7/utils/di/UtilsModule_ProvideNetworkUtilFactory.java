/*
 * Supplies NetworkMonitorUtil through UtilsModule.provideNetworkUtil. get() resolves the
 * Application from its provider at call time, then passes the module and the Application to the
 * static provideNetworkUtil, which calls the module and null-checks the result.
 */
package cm.radio7.utils.di;

import android.app.Application;

import cm.radio7.utils.NetworkMonitorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideNetworkUtilFactory implements Factory<NetworkMonitorUtil> {
    private final UtilsModule module;

    private final Provider<Application> applicationProvider;

    public UtilsModule_ProvideNetworkUtilFactory(
            UtilsModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkMonitorUtil get() {
        // The provider is asked again on every get(). Whether callers share one NetworkMonitorUtil
        // depends on what the module method returns.
        return provideNetworkUtil(module, applicationProvider.get());
    }

    public static UtilsModule_ProvideNetworkUtilFactory create(UtilsModule module,
                                                               Provider<Application> applicationProvider) {
        return new UtilsModule_ProvideNetworkUtilFactory(module, applicationProvider);
    }

    public static NetworkMonitorUtil provideNetworkUtil(UtilsModule instance, Application application) {
        // A null return from the module method raises an exception here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtil(application));
    }
}
