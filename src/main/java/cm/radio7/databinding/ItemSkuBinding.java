/*
 * Gives typed access to the item_sku layout: a CardView root wrapping a linear container with
 * title, description and price texts. inflate creates the tree from the layout and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind reuses the root rather than searching for a child with this id.
   */
  @NonNull
  public final CardView cvSkuContainer;

  @NonNull
  public final LinearLayout lnSkuItemContainer;

  @NonNull
  public final TextView tvSkuDescription;

  @NonNull
  public final TextView tvSkuPrice;

  @NonNull
  public final TextView tvSkuTitle;

  private ItemSkuBinding(@NonNull CardView rootView, @NonNull CardView cvSkuContainer,
      @NonNull LinearLayout lnSkuItemContainer, @NonNull TextView tvSkuDescription,
      @NonNull TextView tvSkuPrice, @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.cvSkuContainer = cvSkuContainer;
    this.lnSkuItemContainer = lnSkuItemContainer;
    this.tvSkuDescription = tvSkuDescription;
    this.tvSkuPrice = tvSkuPrice;
    this.tvSkuTitle = tvSkuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, which the view is added to after
    // inflation.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a CardView; this cast runs before any id
      // lookup.
      CardView cvSkuContainer = (CardView) rootView;

      id = R.id.ln_sku_item_container;
      LinearLayout lnSkuItemContainer = rootView.findViewById(id);
      if (lnSkuItemContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when both description and price are missing, only the
      // description id appears in the exception.
      id = R.id.tv_sku_description;
      TextView tvSkuDescription = rootView.findViewById(id);
      if (tvSkuDescription == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      TextView tvSkuPrice = rootView.findViewById(id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = rootView.findViewById(id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      return new ItemSkuBinding((CardView) rootView, cvSkuContainer, lnSkuItemContainer,
          tvSkuDescription, tvSkuPrice, tvSkuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
