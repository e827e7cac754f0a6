/*
 * Gives typed access to the fragment_radio_list layout: two Lottie animations, a button, two
 * LinearLayout containers, a text view, a progress bar, a RecyclerView and an included toolbar
 * that gets its own nested binding. The inflate overloads build the tree and pass it to bind. bind
 * resolves nine ids in a fixed order. The first one missing throws a NullPointerException with its
 * resource name. The included view is wrapped by ToolbarRadioBinding.bind as soon as it is found,
 * before the remaining lookups.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * A type-safe binding for the root view "fragment_radio_list.xml".
 */
public final class FragmentRadioListBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final LottieAnimationView animationView;

    public final LottieAnimationView animationViewInternet;

    public final Button btnUpdate;

    public final LinearLayout errorContainer;

    public final TextView errorMsg;

    public final LinearLayout lnNoInternet;

    /**
     * A nested binding rather than a raw view. Its child views are reached through this object's
     * own fields.
     */
    public final ToolbarRadioBinding playingViewToolbar;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    private FragmentRadioListBinding(
            ConstraintLayout rootView,
            LottieAnimationView animationView,
            LottieAnimationView animationViewInternet,
            Button btnUpdate,
            LinearLayout errorContainer,
            TextView errorMsg,
            LinearLayout lnNoInternet,
            ToolbarRadioBinding playingViewToolbar,
            ProgressBar progress,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.animationViewInternet = animationViewInternet;
        this.btnUpdate = btnUpdate;
        this.errorContainer = errorContainer;
        this.errorMsg = errorMsg;
        this.lnNoInternet = lnNoInternet;
        this.playingViewToolbar = playingViewToolbar;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_radio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioListBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so the failure path can name it.
        int id;
        // Nine lookups run in declaration order; any null breaks out immediately, so with several
        // views missing only the earliest is reported.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.animation_view_internet;
            LottieAnimationView animationViewInternet = rootView.findViewById(id);
            if (animationViewInternet == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            Button btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.error_container;
            LinearLayout errorContainer = rootView.findViewById(id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = rootView.findViewById(id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.lnNoInternet;
            LinearLayout lnNoInternet = rootView.findViewById(id);
            if (lnNoInternet == null) {
                break missingId;
            }

            id = R.id.playing_view_toolbar;
            // Only the presence of the included view is checked here; it is kept as a plain View
            // until the nested binding is built below.
            View playingViewToolbar = rootView.findViewById(id);
            if (playingViewToolbar == null) {
                break missingId;
            }
            // The nested binding is created before progress and recycler_view are looked up. If
            // either of those is missing, the exception is thrown after this call has already run.
            ToolbarRadioBinding binding_playingViewToolbar = ToolbarRadioBinding.bind(playingViewToolbar);

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only reached once every lookup has passed. The nested binding is stored in place of
            // the included view, and the root must be a ConstraintLayout or the cast throws.
            return new FragmentRadioListBinding((ConstraintLayout) rootView, animationView,
                    animationViewInternet, btnUpdate, errorContainer, errorMsg, lnNoInternet,
                    binding_playingViewToolbar, progress, recyclerView);
        }
        // Converts the failing id into its resource name for the exception message. For example, a
        // missing btnUpdate is reported by the name of R.id.btnUpdate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
