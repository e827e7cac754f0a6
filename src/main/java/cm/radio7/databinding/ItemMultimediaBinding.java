/*
 * Connects the item_multimedia layout to typed fields so callers can reach its cover image, two
 * social icons, inner linear container and author and title texts without their own lookups.
 * Either inflate overload builds the view tree and hands it to bind, which finds each required
 * child by id and constructs the instance. Code that already holds an inflated view, such as a
 * recycled list row, can call bind directly. The root must be a CardView, and any absent child
 * makes bind throw instead of returning a partly filled object.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;
import cm.radio7.librerias.SquareImageView;

public final class ItemMultimediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the root, because bind assigns the root view itself rather than
   * looking up a child.
   */
  @NonNull
  public final CardView cvMultimediaContainer;

  @NonNull
  public final SquareImageView ivMultimediaCover;

  @NonNull
  public final ImageView ivMultimediaFb;

  @NonNull
  public final ImageView ivMultimediaInstagram;

  @NonNull
  public final LinearLayout lnMultimediaItemContainer;

  @NonNull
  public final TextView tvMultimediaAuthor;

  @NonNull
  public final TextView tvMultimediaTitle;

  private ItemMultimediaBinding(@NonNull CardView rootView,
      @NonNull CardView cvMultimediaContainer, @NonNull SquareImageView ivMultimediaCover,
      @NonNull ImageView ivMultimediaFb, @NonNull ImageView ivMultimediaInstagram,
      @NonNull LinearLayout lnMultimediaItemContainer, @NonNull TextView tvMultimediaAuthor,
      @NonNull TextView tvMultimediaTitle) {
    this.rootView = rootView;
    this.cvMultimediaContainer = cvMultimediaContainer;
    this.ivMultimediaCover = ivMultimediaCover;
    this.ivMultimediaFb = ivMultimediaFb;
    this.ivMultimediaInstagram = ivMultimediaInstagram;
    this.lnMultimediaItemContainer = lnMultimediaItemContainer;
    this.tvMultimediaAuthor = tvMultimediaAuthor;
    this.tvMultimediaTitle = tvMultimediaTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; the parent, when given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_multimedia, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultimediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw below with id still set to the view that was missing.
    missingId: {
      CardView cvMultimediaContainer = (CardView) rootView;

      id = R.id.iv_multimedia_cover;
      SquareImageView ivMultimediaCover = rootView.findViewById(id);
      if (ivMultimediaCover == null) {
        break missingId;
      }

      id = R.id.iv_multimedia_fb;
      ImageView ivMultimediaFb = rootView.findViewById(id);
      if (ivMultimediaFb == null) {
        break missingId;
      }

      id = R.id.iv_multimedia_instagram;
      ImageView ivMultimediaInstagram = rootView.findViewById(id);
      if (ivMultimediaInstagram == null) {
        break missingId;
      }

      id = R.id.ln_multimedia_item_container;
      LinearLayout lnMultimediaItemContainer = rootView.findViewById(id);
      if (lnMultimediaItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_author;
      TextView tvMultimediaAuthor = rootView.findViewById(id);
      if (tvMultimediaAuthor == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_title;
      TextView tvMultimediaTitle = rootView.findViewById(id);
      if (tvMultimediaTitle == null) {
        break missingId;
      }

      return new ItemMultimediaBinding((CardView) rootView, cvMultimediaContainer, ivMultimediaCover,
          ivMultimediaFb, ivMultimediaInstagram, lnMultimediaItemContainer, tvMultimediaAuthor,
          tvMultimediaTitle);
    }
    // For example, if only the author text is absent, id holds R.id.tv_multimedia_author here and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
