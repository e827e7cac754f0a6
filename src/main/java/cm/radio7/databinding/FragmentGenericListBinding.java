/*
 * Gives typed access to the fragment_generic_list layout: a ConstraintLayout root with a Lottie
 * animation, a RecyclerView, a text view and a progress bar. The inflate overloads create the view
 * tree and pass it to bind. bind resolves each child id in a fixed order and throws on the first
 * miss. Every field is final and non-null once a binding exists.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A type-safe binding for the root view "fragment_generic_list.xml".
 */
public final class FragmentGenericListBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final LottieAnimationView genericAnimationView;

    public final RecyclerView genericRecyclerView;

    public final TextView noRadiosGenericTv;

    public final ProgressBar progressBar;

    private FragmentGenericListBinding(
            ConstraintLayout rootView,
            LottieAnimationView genericAnimationView,
            RecyclerView genericRecyclerView,
            TextView noRadiosGenericTv,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.genericAnimationView = genericAnimationView;
        this.genericRecyclerView = genericRecyclerView;
        this.noRadiosGenericTv = noRadiosGenericTv;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent is used only for layout params. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_generic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericListBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the failure path knows which view was absent.
        int id;
        // The first null lookup breaks here and skips the rest, so later ids are not even
        // searched.
        missingId: {
            id = R.id.generic_animation_view;
            LottieAnimationView genericAnimationView = rootView.findViewById(id);
            if (genericAnimationView == null) {
                break missingId;
            }

            id = R.id.generic_recycler_view;
            RecyclerView genericRecyclerView = rootView.findViewById(id);
            if (genericRecyclerView == null) {
                break missingId;
            }

            id = R.id.no_radios_generic_tv;
            TextView noRadiosGenericTv = rootView.findViewById(id);
            if (noRadiosGenericTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, after all lookups; a root of another type
            // throws ClassCastException rather than the missing-view exception.
            return new FragmentGenericListBinding((ConstraintLayout) rootView, genericAnimationView,
                    genericRecyclerView, noRadiosGenericTv, progressBar);
        }
        // The message uses the resource name of the missing id; for example, a layout without
        // progressBar reports the name of R.id.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
