/*
 * Supplies FirebaseFirestore by delegating to UtilsModule.provideFirestore. Both get() and the
 * static provideFirestore go through that one module method.
 */
package cm.radio7.utils.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
    private final UtilsModule module;

    public UtilsModule_ProvideFirestoreFactory(UtilsModule module) {
        this.module = module;
    }

    @Override
    public FirebaseFirestore get() {
        return provideFirestore(module);
    }

    public static UtilsModule_ProvideFirestoreFactory create(UtilsModule module) {
        return new UtilsModule_ProvideFirestoreFactory(module);
    }

    public static FirebaseFirestore provideFirestore(UtilsModule instance) {
        // checkNotNullFromProvides throws if the module method returns null, so this binding never
        // hands out a null Firestore.
        return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
    }
}
