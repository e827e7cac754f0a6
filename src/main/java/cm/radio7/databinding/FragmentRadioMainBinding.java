/*
 * Gives typed access to the fragment_radio_main layout: a ConstraintLayout root exposed twice,
 * once as the root and once as constraintLayout, plus one text view. The inflate overloads build
 * the tree and pass it to bind. bind casts the root and then checks for the single child id.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

/**
 * A type-safe binding for the root view "fragment_radio_main.xml".
 */
public final class FragmentRadioMainBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final ConstraintLayout constraintLayout;

    public final TextView sectionLabel;

    private FragmentRadioMainBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintLayout,
            TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so addView below does the attaching; it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_radio_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioMainBinding bind(@NonNull View rootView) {
        // The root itself is the layout's constraintLayout, so both fields refer to one object.
        // This cast runs before the lookup, so a wrong root type fails with ClassCastException
        // even if section_label is also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        int id = R.id.section_label;
        // With only one child to check, a plain if replaces the labelled-block pattern.
        TextView sectionLabel = rootView.findViewById(id);
        if (sectionLabel == null) {
            // Reports the missing view by its resource name, e.g. the name of R.id.section_label.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentRadioMainBinding((ConstraintLayout) rootView, constraintLayout, sectionLabel);
    }
}
