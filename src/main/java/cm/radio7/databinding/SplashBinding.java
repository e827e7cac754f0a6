/*
 * Maps the splash layout's FrameLayout root, its Lottie animation view and a name text to fields.
 * inflate and bind follow the same path: build or receive the tree, look up both children by id,
 * and construct the binding only when both are found.
 */
package cm.radio7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.radio7.R;

import com.airbnb.lottie.LottieAnimationView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  @NonNull
  public final TextView txtName;

  private SplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView splashAnimationView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.splashAnimationView = splashAnimationView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.splash_animation_view;
      // The generic findViewById result is cast to LottieAnimationView at this assignment, so a
      // view of another type under this id throws ClassCastException rather than breaking to the
      // missing-view error.
      LottieAnimationView splashAnimationView = rootView.findViewById(id);
      if (splashAnimationView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null; the FrameLayout cast fails if the
      // root has another type.
      return new SplashBinding((FrameLayout) rootView, splashAnimationView, txtName);
    }
    // Reached only by a break, with id naming the first child absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
