/*
 * Binds the radio main layout: a CoordinatorLayout root holding an app bar, tabs, a ViewPager2 and
 * an included toolbar wrapped in ToolbarBinding. inflate creates the tree unattached and passes it
 * to bind. bind finds appBar, tabs, toolbar and view_pager in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cm.radio7.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRadioMainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TabLayout tabs;
    /**
     * Wraps the included toolbar layout; its own views are checked when ToolbarBinding.bind runs.
     */
    public final ToolbarBinding toolbar;
    public final ViewPager2 viewPager;
    private final CoordinatorLayout rootView;

    private ActivityRadioMainBinding(CoordinatorLayout rootView, AppBarLayout appBar, TabLayout tabs, ToolbarBinding toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRadioMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because otherwise addView is called
     * on it.
     */
    public static ActivityRadioMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_radio_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRadioMainBinding bind(View rootView) {
        int id;
        AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.appBar);
        if (appBar == null) {
            id = R.id.appBar;
        } else {
            TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
            if (tabs == null) {
                id = R.id.tabs;
            } else {
                View toolbarView = rootView.findViewById(R.id.toolbar);
                if (toolbarView == null) {
                    id = R.id.toolbar;
                } else {
                    // The toolbar include is bound before view_pager is looked up, so an error
                    // inside the toolbar layout is raised first.
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.view_pager);
                    if (viewPager != null) {
                        // The root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityRadioMainBinding((CoordinatorLayout) rootView, appBar, tabs, toolbar, viewPager);
                    }
                    id = R.id.view_pager;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
