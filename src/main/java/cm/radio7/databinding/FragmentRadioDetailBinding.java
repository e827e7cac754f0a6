/*
 * Gives typed access to the fragment_radio_detail layout: three text views, a floating action
 * button, a progress bar and a RectImageView inside a ConstraintLayout root. The inflate overloads
 * build the tree and delegate to bind. bind resolves six ids one after another, and the first one
 * missing aborts with a NullPointerException naming it. A binding is constructed only after every
 * lookup succeeds, so its final fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;
import cm.radio7.librerias.RectImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A type-safe binding for the root view "fragment_radio_detail.xml".
 */
public final class FragmentRadioDetailBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final TextView cityDetail;

    public final TextView descriptionDetail;

    public final FloatingActionButton fabPlayDetail;

    public final ProgressBar progressDetail;

    public final RectImageView thumbnailDetail;

    public final TextView titleDetail;

    private FragmentRadioDetailBinding(
            ConstraintLayout rootView,
            TextView cityDetail,
            TextView descriptionDetail,
            FloatingActionButton fabPlayDetail,
            ProgressBar progressDetail,
            RectImageView thumbnailDetail,
            TextView titleDetail) {
        this.rootView = rootView;
        this.cityDetail = cityDetail;
        this.descriptionDetail = descriptionDetail;
        this.fabPlayDetail = fabPlayDetail;
        this.progressDetail = progressDetail;
        this.thumbnailDetail = thumbnailDetail;
        this.titleDetail = titleDetail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params during inflation; when attachToParent is true,
        // addView below attaches the view and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_radio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioDetailBinding bind(@NonNull View rootView) {
        // Set before every lookup; after a break it still holds the id that failed.
        int id;
        // Order is city, description, play button, progress, thumbnail, title. With both
        // city_detail and title_detail absent, only city_detail is reported, because the search
        // stops at the first miss.
        missingId: {
            id = R.id.city_detail;
            TextView cityDetail = rootView.findViewById(id);
            if (cityDetail == null) {
                break missingId;
            }

            id = R.id.description_detail;
            TextView descriptionDetail = rootView.findViewById(id);
            if (descriptionDetail == null) {
                break missingId;
            }

            id = R.id.fab_play_detail;
            FloatingActionButton fabPlayDetail = rootView.findViewById(id);
            if (fabPlayDetail == null) {
                break missingId;
            }

            id = R.id.progress_detail;
            ProgressBar progressDetail = rootView.findViewById(id);
            if (progressDetail == null) {
                break missingId;
            }

            id = R.id.thumbnail_detail;
            // findViewById is generic, so the result is assigned as RectImageView without an
            // explicit cast; a view of another type under this id fails with ClassCastException.
            RectImageView thumbnailDetail = rootView.findViewById(id);
            if (thumbnailDetail == null) {
                break missingId;
            }

            id = R.id.title_detail;
            TextView titleDetail = rootView.findViewById(id);
            if (titleDetail == null) {
                break missingId;
            }

            // All six lookups have passed at this point; the root must also be a ConstraintLayout,
            // or the cast throws.
            return new FragmentRadioDetailBinding((ConstraintLayout) rootView, cityDetail, descriptionDetail,
                    fabPlayDetail, progressDetail, thumbnailDetail, titleDetail);
        }
        // Looks up the resource name of the failing id so the exception reads as a layout name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
