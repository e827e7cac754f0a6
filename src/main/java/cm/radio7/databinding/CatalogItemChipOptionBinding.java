/*
 * Binds a layout whose root view is a single Chip, so the binding holds no child references and
 * getRoot returns the chip itself.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class CatalogItemChipOptionBinding implements ViewBinding {
    private final Chip rootView;

    private CatalogItemChipOptionBinding(Chip rootView) {
        this.rootView = rootView;
    }

    public Chip getRoot() {
        return this.rootView;
    }

    public static CatalogItemChipOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so that the returned view is the Chip root that bind casts.
     */
    public static CatalogItemChipOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catalog_item_chip_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only null is rejected here, with a NullPointerException mentioning rootView. A view that is
     * not a Chip fails the cast with ClassCastException instead.
     */
    public static CatalogItemChipOptionBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new CatalogItemChipOptionBinding((Chip) rootView);
    }
}
