/*
 * Binds fragment_face, whose ConstraintLayout root contains one AddViewRecyclerView exposed as
 * rvData. Both inflate overloads end in bind, which looks up rv_data among the root's descendants
 * and either returns the binding or throws naming the missing id.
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

public final class FragmentFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddViewRecyclerView rvData;

  private FragmentFaceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any error in the layout itself surfaces here from the inflater, before bind runs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A single labelled block keeps the error message shared with the longer bindings. On failure,
    // id is R.id.rv_data.
    missingId: {
      id = R.id.rv_data;
      AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root and rvData come from the same inflated tree, so getRoot() always contains rvData
      // as a descendant.
      return new FragmentFaceBinding((ConstraintLayout) rootView, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
