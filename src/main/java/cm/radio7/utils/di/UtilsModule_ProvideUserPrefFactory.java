/*
 * Supplies the IUserPref binding from UtilsModule.provideUserPref. get() reads the Application
 * from its provider and passes it, with the module, to the static provideUserPref, which rejects a
 * null result.
 */
package cm.radio7.utils.di;

import android.app.Application;

import cm.radio7.utils.preferences.IUserPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideUserPrefFactory implements Factory<IUserPref> {
    private final UtilsModule module;

    private final Provider<Application> applicationProvider;

    public UtilsModule_ProvideUserPrefFactory(
            UtilsModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IUserPref get() {
        // The Application is resolved on each call, so nothing is fetched until a preference
        // object is actually needed.
        return provideUserPref(module, applicationProvider.get());
    }

    public static UtilsModule_ProvideUserPrefFactory create(UtilsModule module,
                                                            Provider<Application> applicationProvider) {
        return new UtilsModule_ProvideUserPrefFactory(module, applicationProvider);
    }

    public static IUserPref provideUserPref(UtilsModule instance, Application application) {
        // Throws if provideUserPref returns null, so injected IUserPref fields are never null from
        // this path.
        return Preconditions.checkNotNullFromProvides(instance.provideUserPref(application));
    }
}
