/*
 * Binds fragment_hardware_setup, exposing one AddViewRecyclerView under a ConstraintLayout root.
 * inflate produces the view tree, and bind locates rv_data by id and wraps both views. A missing
 * rv_data becomes a NullPointerException naming it, and a root of the wrong type becomes a
 * ClassCastException.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;

public final class FragmentHardwareSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvData is the only child exposed. Other views in this layout, if any, stay reachable only
   * through getRoot().
   */
  @NonNull
  public final AddViewRecyclerView rvData;

  private FragmentHardwareSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddViewRecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardwareSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is always this layout's top
    // view. It is added to parent manually only on request.
    View root = inflater.inflate(R.layout.fragment_hardware_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Only one id is checked here, so the thrown message always names rv_data when the lookup
    // returns null.
    missingId: {
      id = R.id.rv_data;
      AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The lookup runs before this cast, so a missing rv_data is reported even when the root type
      // is also wrong.
      return new FragmentHardwareSetupBinding((ConstraintLayout) rootView, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
