/*
 * Gives typed access to the item_card_radio layout: an image view, a CardView, two text views, a
 * floating action button and a SquareImageView inside a LinearLayout root. The inflate overloads
 * build the tree and hand the root to bind. bind looks up six ids in a fixed order and throws on
 * the first one that is absent. A binding only exists when all six views were found, and its
 * fields never change after construction.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A type-safe binding for the root view "item_card_radio.xml".
 */
public final class ItemCardRadioBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final ImageView btnFavorite;

    public final CardView cardView;

    public final TextView city;

    public final FloatingActionButton fabButton;

    public final SquareImageView thumbnail;

    public final TextView title;

    private ItemCardRadioBinding(
            LinearLayout rootView,
            ImageView btnFavorite,
            CardView cardView,
            TextView city,
            FloatingActionButton fabButton,
            SquareImageView thumbnail,
            TextView title) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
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
    public static ItemCardRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the item is created detached with default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The optional parent gives layout params only; attaching happens in the addView call
        // below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_card_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardRadioBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; the throw after the block uses whichever id failed.
        int id;
        // Lookups go from btnFavorite through title; the first null skips every later lookup and
        // jumps past the return.
        missingId: {
            id = R.id.btnFavorite;
            ImageView btnFavorite = rootView.findViewById(id);
            if (btnFavorite == null) {
                break missingId;
            }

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

            // Reached only when all six views exist. The root is cast last, so a non-LinearLayout
            // root throws ClassCastException instead of the missing-view error.
            return new ItemCardRadioBinding((LinearLayout) rootView, btnFavorite, cardView, city,
                    fabButton, thumbnail, title);
        }
        // The numeric id becomes its resource name in the message; for example, a layout without
        // btnFavorite reports the name of R.id.btnFavorite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
