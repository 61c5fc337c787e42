/*
 * Binds fragment_debug, whose ConstraintLayout root holds a single AddViewRecyclerView reached
 * through rvData. inflate builds the tree and bind finds rv_data, throwing with its resource name
 * when it is absent. The root is cast only after that lookup succeeds.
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

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddViewRecyclerView rvData;

  private FragmentDebugBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attach, so the
    // root keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With a single lookup, the label only routes the missing case to the error lines below. id is
    // always R.id.rv_data on that path.
    missingId: {
      id = R.id.rv_data;
      AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentDebugBinding((ConstraintLayout) rootView, rvData);
    }
    // getResourceName turns the numeric id into the package-qualified name ending in id/rv_data,
    // so the message stays readable even though the id is a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
