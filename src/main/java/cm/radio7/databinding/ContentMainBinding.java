/*
 * Binds the content layout: a FrameLayout root with a Button btnUpdate, a LinearLayout
 * lnNoInternet and a RecyclerView. bind checks btnUpdate, lnNoInternet and recycler_view in that
 * order and throws a NullPointerException naming the first absent id. ActivityMainBinding calls it
 * for its included contentMain view.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

public final class ContentMainBinding implements ViewBinding {
    public final Button btnUpdate;
    /**
     * Not looked up by id: it is the same FrameLayout as the root, so contentMain and getRoot
     * return one object.
     */
    public final FrameLayout contentMain;
    public final LinearLayout lnNoInternet;
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;

    private ContentMainBinding(FrameLayout rootView, Button btnUpdate, FrameLayout contentMain, LinearLayout lnNoInternet, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.contentMain = contentMain;
        this.lnNoInternet = lnNoInternet;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentMainBinding bind(View rootView) {
        int id;
        Button btnUpdate = (Button) rootView.findViewById(R.id.btnUpdate);
        if (btnUpdate == null) {
            id = R.id.btnUpdate;
        } else {
            // The root cast happens after btnUpdate is found and before the other lookups. A root
            // that is not a FrameLayout is therefore only detected when btnUpdate exists.
            FrameLayout frameLayout = (FrameLayout) rootView;
            LinearLayout lnNoInternet = (LinearLayout) rootView.findViewById(R.id.lnNoInternet);
            if (lnNoInternet == null) {
                id = R.id.lnNoInternet;
            } else {
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    return new ContentMainBinding(frameLayout, btnUpdate, frameLayout, lnNoInternet, recyclerView);
                }
                id = R.id.recycler_view;
            }
        }
        // A failed lookup reaches here with id set to the missing view, whose resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
