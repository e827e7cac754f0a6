/*
 * Exposes the views of the featured_item layout as typed, final fields set once at construction.
 * The inflate overloads build the layout and pass its root to bind. bind looks up five required
 * children by id in a fixed order and stops at the first one that is absent. The binding is
 * created only when every lookup succeeds, so its fields are never null.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;
import cm.radio7.librerias.SquareImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A type-safe binding for the root view "featured_item.xml".
 */
public final class FeaturedItemBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final CardView cardView;

    public final TextView city;

    public final FloatingActionButton fabButton;

    public final SquareImageView thumbnail;

    public final TextView title;

    private FeaturedItemBinding(
            LinearLayout rootView,
            CardView cardView,
            TextView city,
            FloatingActionButton fabButton,
            SquareImageView thumbnail,
            TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.city = city;
        this.fabButton = fabButton;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; addView does that below. A true attachToParent with
        // a null parent throws at that call.
        View root = inflater.inflate(R.layout.featured_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // A failed lookup breaks out of this labelled block and reaches the throw below. A
        // successful run returns from inside the block.
        missingId: {
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.fabButton;
            FloatingActionButton fabButton = rootView.findViewById(id);
            if (fabButton == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            SquareImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all five lookups pass; if the root is not a
            // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
            return new FeaturedItemBinding((LinearLayout) rootView, cardView, city, fabButton, thumbnail,
                    title);
        }
        // Converts the numeric id into its resource name for the message. For example, a missing
        // thumbnail reports the name of R.id.thumbnail rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
