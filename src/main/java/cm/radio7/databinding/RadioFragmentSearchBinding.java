/*
 * Wraps the radio_fragment_search layout, a ConstraintLayout holding an apply button, a text
 * input, a RecyclerView of options and a reset text, in typed fields. Callers inflate or bind it
 * once and then read the fields instead of calling findViewById. bind verifies that all four
 * children exist before constructing, so every public field is non-null. Unlike the card-based
 * bindings, no child field refers to the root itself.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.google.android.material.button.MaterialButton;

public final class RadioFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearchApply;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final RecyclerView rvSearchOptions;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so bind is the only path that supplies these views.
   */
  private RadioFragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearchApply, @NonNull EditText etSearchInput,
      @NonNull RecyclerView rvSearchOptions, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnSearchApply = btnSearchApply;
    this.etSearchInput = etSearchInput;
    this.rvSearchOptions = rvSearchOptions;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.btn_search_apply;
      MaterialButton btnSearchApply = rootView.findViewById(id);
      if (btnSearchApply == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.rv_search_options;
      RecyclerView rvSearchOptions = rootView.findViewById(id);
      if (rvSearchOptions == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups; a different root type throws
      // ClassCastException here.
      return new RadioFragmentSearchBinding((ConstraintLayout) rootView, btnSearchApply,
          etSearchInput, rvSearchOptions, tvReset);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
