/*
 * Inflates or binds the donation layout, whose root is a ScrollView holding a RecyclerView with id
 * rv_sku, and keeps typed references to both. inflate delegates to bind, which looks the list up
 * once and fails fast if it is absent.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

public final class ActivityDonationBinding implements ViewBinding {
    public final RecyclerView rvSku;
    private final ScrollView rootView;

    private ActivityDonationBinding(ScrollView rootView, RecyclerView rvSku) {
        this.rootView = rootView;
        this.rvSku = rvSku;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityDonationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added by hand only when attachToParent is true. parent
     * may therefore be null only when attachToParent is false.
     */
    public static ActivityDonationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_donation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDonationBinding bind(View rootView) {
        RecyclerView rvSku = (RecyclerView) rootView.findViewById(R.id.rv_sku);
        if (rvSku != null) {
            return new ActivityDonationBinding((ScrollView) rootView, rvSku);
        }
        String missingId = rootView.getResources().getResourceName(R.id.rv_sku);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
