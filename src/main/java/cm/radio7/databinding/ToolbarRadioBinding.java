/*
 * Binds the toolbar_radio layout: a Toolbar root holding a floating pause button, a frame
 * container and two text views. The inflate overloads create the tree from that layout and pass it
 * to bind. bind checks the button and the container, reuses the root as playingViewToolbar, then
 * checks both texts, constructing only when all are present. getRoot gives the Toolbar to place in
 * a hierarchy.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolbarRadioBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FloatingActionButton fabToolbarPause;

  @NonNull
  public final FrameLayout playingContainer;

  /**
   * The same object as rootView; bind assigns the root rather than finding a descendant with this
   * id.
   */
  @NonNull
  public final Toolbar playingViewToolbar;

  @NonNull
  public final TextView tvPlayingFirst;

  @NonNull
  public final TextView tvPlayingSecond;

  private ToolbarRadioBinding(@NonNull Toolbar rootView,
      @NonNull FloatingActionButton fabToolbarPause, @NonNull FrameLayout playingContainer,
      @NonNull Toolbar playingViewToolbar, @NonNull TextView tvPlayingFirst,
      @NonNull TextView tvPlayingSecond) {
    this.rootView = rootView;
    this.fabToolbarPause = fabToolbarPause;
    this.playingContainer = playingContainer;
    this.playingViewToolbar = playingViewToolbar;
    this.tvPlayingFirst = tvPlayingFirst;
    this.tvPlayingSecond = tvPlayingSecond;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from its eventual container are not
    // applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView call below controls attachment; a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.toolbar_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fab_toolbar_pause;
      FloatingActionButton fabToolbarPause = rootView.findViewById(id);
      if (fabToolbarPause == null) {
        break missingId;
      }

      id = R.id.playing_container;
      FrameLayout playingContainer = rootView.findViewById(id);
      if (playingContainer == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a wrong root type surfaces only once the
      // pause button and container are found.
      Toolbar playingViewToolbar = (Toolbar) rootView;

      id = R.id.tv_playing_first;
      TextView tvPlayingFirst = rootView.findViewById(id);
      if (tvPlayingFirst == null) {
        break missingId;
      }

      id = R.id.tv_playing_second;
      TextView tvPlayingSecond = rootView.findViewById(id);
      if (tvPlayingSecond == null) {
        break missingId;
      }

      return new ToolbarRadioBinding((Toolbar) rootView, fabToolbarPause, playingContainer,
          playingViewToolbar, tvPlayingFirst, tvPlayingSecond);
    }
    // With only tv_playing_second missing, id holds R.id.tv_playing_second here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
