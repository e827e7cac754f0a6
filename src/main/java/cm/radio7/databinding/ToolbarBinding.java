/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar containing donate, filter and help
 * images and a label text. bind looks up the three images, takes the root itself as the toolbar
 * field, then looks up the label. The first absent child ends the search and triggers an exception
 * naming its id, so any returned instance has all fields non-null.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgDonate;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Holds the same Toolbar as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLabel;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgDonate,
      @NonNull ImageView imgFilter, @NonNull ImageView imgHelp, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarLabel) {
    this.rootView = rootView;
    this.imgDonate = imgDonate;
    this.imgFilter = imgFilter;
    this.imgHelp = imgHelp;
    this.toolbar = toolbar;
    this.toolbarLabel = toolbarLabel;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated view is not added to the parent here; a true flag makes the code below add it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_donate;
      ImageView imgDonate = rootView.findViewById(id);
      if (imgDonate == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated, and a failed cast raises
      // ClassCastException directly instead of going through the missing-id path.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_label;
      TextView toolbarLabel = rootView.findViewById(id);
      if (toolbarLabel == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, imgDonate, imgFilter, imgHelp, toolbar,
          toolbarLabel);
    }
    // For example, with img_filter absent, the search stops right after img_donate succeeds, and
    // id still holds R.id.img_filter here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
