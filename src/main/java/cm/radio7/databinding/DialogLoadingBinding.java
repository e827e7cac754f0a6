/*
 * Exposes the loading-dialog layout through a binding whose root view is the spinner itself, so
 * the layout has a single view to hand out. Both inflate overloads create the view and pass it to
 * bind, which only checks it for null and casts it. There are no child lookups, so bind cannot
 * fail on a missing id.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * A type-safe binding for the root view "dialog_loading.xml".
 */
public final class DialogLoadingBinding implements ViewBinding {
    
    private final SpinKitView rootView;
    
    public final SpinKitView dialogProgress;

    private DialogLoadingBinding(
            SpinKitView rootView,
            SpinKitView dialogProgress) {
        this.rootView = rootView;
        this.dialogProgress = dialogProgress;
    }

    @NonNull
    @Override
    public SpinKitView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attaching is left to
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this check makes a null root fail with a named
        // exception before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The root is the spinner, so this field and rootView refer to the same object; a root of
        // any other type throws ClassCastException here.
        SpinKitView dialogProgress = (SpinKitView) rootView;

        return new DialogLoadingBinding((SpinKitView) rootView, dialogProgress);
    }
}
