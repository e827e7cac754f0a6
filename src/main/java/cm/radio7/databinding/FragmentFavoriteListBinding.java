/*
 * Gives typed access to the fragment_favorite_list layout: a ConstraintLayout root holding a
 * Lottie animation, a RecyclerView, a text view and a progress bar. inflate creates the view tree
 * and always ends in bind. bind resolves the four child ids in declaration order and throws on the
 * first one that is missing. A returned binding therefore holds non-null references for its whole
 * lifetime.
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
 * A type-safe binding for the root view "fragment_favorite_list.xml".
 */
public final class FragmentFavoriteListBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final LottieAnimationView genericAnimationView;

    public final RecyclerView genericRecyclerView;

    public final TextView noRadiosGenericTv;

    public final ProgressBar progressBar;

    private FragmentFavoriteListBinding(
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
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps default layout params and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attaching happens through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so once control leaves the block it identifies the first id
        // that was not found.
        int id;
        // Lookups run in order: animation, recycler, text view, progress bar. If two are missing,
        // only the earlier one is reported.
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

            // Reached only when all four views exist; a root that is not a ConstraintLayout fails
            // at this cast with ClassCastException.
            return new FragmentFavoriteListBinding((ConstraintLayout) rootView, genericAnimationView,
                    genericRecyclerView, noRadiosGenericTv, progressBar);
        }
        // findViewById searches the root and its descendants, so reaching this line means the id
        // is nowhere in the tree. Its resource name is put in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
