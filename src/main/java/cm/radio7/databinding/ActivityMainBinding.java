/*
 * Binds the main activity layout: a FrameLayout root containing an app bar with a collapsing
 * toolbar and a backdrop image, a loading spinner and an error panel. It also holds two included
 * layouts wrapped in their own bindings, ContentMainBinding and ToolbarRadioBinding, plus the
 * shared ToolbarBinding. inflate produces the view tree and hands it to bind, which resolves every
 * required view by id before constructing the binding. Any missing view stops the search and
 * raises a NullPointerException naming the first absent id.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;
import cm.radio7.librerias.RectImageView;
import cm.radio7.librerias.SquareImageView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final RectImageView backdrop;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Nested binding for the included content layout; its own required views are checked when bind
     * builds it.
     */
    public final ContentMainBinding contentMain;
    public final LinearLayout errorContainer;
    public final SquareImageView errorImage;
    public final TextView errorMsg;
    public final CoordinatorLayout mainContent;
    /**
     * Binding for the layout included under id playing_view_toolbar.
     */
    public final ToolbarRadioBinding playingViewToolbar;
    public final SpinKitView progress;
    public final ToolbarBinding toolbar;
    private final FrameLayout rootView;

    private ActivityMainBinding(FrameLayout rootView, AppBarLayout appbar, RectImageView backdrop, CollapsingToolbarLayout collapsingToolbar, ContentMainBinding contentMain, LinearLayout errorContainer, SquareImageView errorImage, TextView errorMsg, CoordinatorLayout mainContent, ToolbarRadioBinding playingViewToolbar, SpinKitView progress, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.contentMain = contentMain;
        this.errorContainer = errorContainer;
        this.errorImage = errorImage;
        this.errorMsg = errorMsg;
        this.mainContent = mainContent;
        this.playingViewToolbar = playingViewToolbar;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout root itself rather
     * than parent. The root is attached afterwards if requested, and bind then receives the
     * FrameLayout root that its cast expects.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order: appbar, backdrop, collapsing_toolbar, contentMain,
     * error_container, error_image, error_msg, main_content, playing_view_toolbar, progress,
     * toolbar. The first null lookup records its id and skips every later lookup, so only that id
     * is reported. For example, if error_msg and toolbar are both absent, the message names
     * error_msg.
     */
    public static ActivityMainBinding bind(View rootView) {
        // Holds the id of the first missing view and is read only on the failure path.
        int id;
        AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
        if (appbar == null) {
            id = R.id.appbar;
        } else {
            RectImageView backdrop = (RectImageView) rootView.findViewById(R.id.backdrop);
            if (backdrop == null) {
                id = R.id.backdrop;
            } else {
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
                if (collapsingToolbar == null) {
                    id = R.id.collapsing_toolbar;
                } else {
                    View contentMainView = rootView.findViewById(R.id.contentMain);
                    if (contentMainView == null) {
                        id = R.id.contentMain;
                    } else {
                        // The included layout is bound as soon as it is found. A missing view
                        // inside it therefore throws from ContentMainBinding.bind before the
                        // remaining views of this layout are checked.
                        ContentMainBinding contentMain = ContentMainBinding.bind(contentMainView);
                        LinearLayout errorContainer = (LinearLayout) rootView.findViewById(R.id.error_container);
                        if (errorContainer == null) {
                            id = R.id.error_container;
                        } else {
                            SquareImageView errorImage = (SquareImageView) rootView.findViewById(R.id.error_image);
                            if (errorImage == null) {
                                id = R.id.error_image;
                            } else {
                                TextView errorMsg = (TextView) rootView.findViewById(R.id.error_msg);
                                if (errorMsg == null) {
                                    id = R.id.error_msg;
                                } else {
                                    CoordinatorLayout mainContent = (CoordinatorLayout) rootView.findViewById(R.id.main_content);
                                    if (mainContent == null) {
                                        id = R.id.main_content;
                                    } else {
                                        View playingViewToolbarView = rootView.findViewById(R.id.playing_view_toolbar);
                                        if (playingViewToolbarView == null) {
                                            id = R.id.playing_view_toolbar;
                                        } else {
                                            // Likewise bound before progress and toolbar are
                                            // looked up, so its own missing views are reported
                                            // first.
                                            ToolbarRadioBinding playingViewToolbar = ToolbarRadioBinding.bind(playingViewToolbarView);
                                            SpinKitView progress = (SpinKitView) rootView.findViewById(R.id.progress);
                                            if (progress == null) {
                                                id = R.id.progress;
                                            } else {
                                                View toolbarView = rootView.findViewById(R.id.toolbar);
                                                if (toolbarView != null) {
                                                    // Success path: every view was found. The root is
                                                    // cast to FrameLayout, which requires the layout's
                                                    // root element to be a FrameLayout.
                                                    return new ActivityMainBinding((FrameLayout) rootView, appbar, backdrop, collapsingToolbar, contentMain, errorContainer, errorImage, errorMsg, mainContent, playingViewToolbar, progress, ToolbarBinding.bind(toolbarView));
                                                }
                                                id = R.id.toolbar;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
