/*
 * Gives typed access to the item_instructions layout, whose root is a CardView exposed both as the
 * root and as cardViewInstructions, with an image view and a text view inside. The inflate
 * overloads create the card and pass it to bind. bind casts the root first, then resolves the two
 * child ids in order and throws on the first one missing.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;
import cm.radio7.librerias.SquareImageView;

/**
 * A type-safe binding for the root view "item_instructions.xml".
 */
public final class ItemInstructionsBinding implements ViewBinding {
    
    private final CardView rootView;
    
    public final CardView cardViewInstructions;

    public final SquareImageView thumbnailInstructions;

    public final TextView titleInstructions;

    private ItemInstructionsBinding(
            CardView rootView,
            CardView cardViewInstructions,
            SquareImageView thumbnailInstructions,
            TextView titleInstructions) {
        this.rootView = rootView;
        this.cardViewInstructions = cardViewInstructions;
        this.thumbnailInstructions = thumbnailInstructions;
        this.titleInstructions = titleInstructions;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the card detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation leaves the view unattached; addView below attaches it and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstructionsBinding bind(@NonNull View rootView) {
        // The card is the root itself, so both fields share one object. Casting before the lookups
        // means a non-CardView root fails with ClassCastException before any missing id is
        // reported.
        CardView cardViewInstructions = (CardView) rootView;

        // Carries the id being searched, so the throw after the block names the first child not
        // found.
        int id;
        missingId: {
            id = R.id.thumbnail_instructions;
            SquareImageView thumbnailInstructions = rootView.findViewById(id);
            if (thumbnailInstructions == null) {
                break missingId;
            }

            id = R.id.title_instructions;
            TextView titleInstructions = rootView.findViewById(id);
            if (titleInstructions == null) {
                break missingId;
            }

            // Reached only when both children exist; the earlier cast has already guaranteed a
            // CardView root.
            return new ItemInstructionsBinding((CardView) rootView, cardViewInstructions, thumbnailInstructions,
                    titleInstructions);
        }
        // Reports the missing child by resource name, e.g. the name of R.id.title_instructions
        // when the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
