/*
 * Binds fragment_electromagnetic_lock, exposing one FrameLayout container under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind resolves cameraViewContainer, or
 * throws a NullPointerException carrying that id's resource name. The binding keeps the root and
 * the container as final references set once in the constructor.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentElectromagneticLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container is found among the root's descendants, not the root itself, so a layout whose
   * root carried this id would fail the lookup.
   */
  @NonNull
  public final FrameLayout cameraViewContainer;

  private FragmentElectromagneticLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectromagneticLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectromagneticLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns this layout's root; adding it afterwards keeps bind
    // working on that root in both branches.
    View root = inflater.inflate(R.layout.fragment_electromagnetic_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectromagneticLockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If the container is missing, the block is left with id set to R.id.cameraViewContainer, and
    // the lines after it build the message from that value.
    missingId: {
      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout. It is
      // reached only after the lookup succeeds.
      return new FragmentElectromagneticLockBinding((ConstraintLayout) rootView,
          cameraViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
