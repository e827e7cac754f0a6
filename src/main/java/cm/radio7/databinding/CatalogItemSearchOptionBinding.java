/*
 * Binds a catalog option row: a LinearLayout root with a header TextView and a ChipGroup. inflate
 * creates the row, and bind resolves chipGroupOptions and then tvCatalogHeaderTitle, throwing a
 * NullPointerException that names the first missing id.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.google.android.material.chip.ChipGroup;

public final class CatalogItemSearchOptionBinding implements ViewBinding {
    public final ChipGroup chipGroupOptions;
    public final TextView tvCatalogHeaderTitle;
    private final LinearLayout rootView;

    private CatalogItemSearchOptionBinding(LinearLayout rootView, ChipGroup chipGroupOptions, TextView tvCatalogHeaderTitle) {
        this.rootView = rootView;
        this.chipGroupOptions = chipGroupOptions;
        this.tvCatalogHeaderTitle = tvCatalogHeaderTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CatalogItemSearchOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation, but the view is added to it only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static CatalogItemSearchOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catalog_item_search_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both views are missing, only chipGroupOptions is reported, because the header lookup is
     * skipped once the first lookup fails.
     */
    public static CatalogItemSearchOptionBinding bind(View rootView) {
        int id;
        ChipGroup chipGroupOptions = (ChipGroup) rootView.findViewById(R.id.chipGroupOptions);
        if (chipGroupOptions == null) {
            id = R.id.chipGroupOptions;
        } else {
            TextView tvCatalogHeaderTitle = (TextView) rootView.findViewById(R.id.tvCatalogHeaderTitle);
            if (tvCatalogHeaderTitle != null) {
                // The root is cast to LinearLayout, so the layout's root element must be one.
                return new CatalogItemSearchOptionBinding((LinearLayout) rootView, chipGroupOptions, tvCatalogHeaderTitle);
            }
            id = R.id.tvCatalogHeaderTitle;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
