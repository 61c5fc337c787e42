/*
 * Binds the five required child views of the recycling-type layout, including an
 * AddViewRecyclerView, to typed fields so callers can use them directly. The inflate overloads
 * build the view tree from the layout and pass its root to bind; bind can also be called with an
 * existing root. bind finds each view by id in declaration order and builds the object only if all
 * five are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;

public final class FragmentRecyclTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idView1;

  @NonNull
  public final AppCompatImageView ivIconZy;

  @NonNull
  public final AddViewRecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvNameState;

  private FragmentRecyclTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull View idView1, @NonNull AppCompatImageView ivIconZy,
      @NonNull AddViewRecyclerView rvData, @NonNull AppCompatTextView tvNameState) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.idView1 = idView1;
    this.ivIconZy = ivIconZy;
    this.rvData = rvData;
    this.tvNameState = tvNameState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recycl_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so a break leaves it holding the id that failed. For
    // example, if rv_data is absent, cl_guide, id_view1 and iv_icon_zy are found, id becomes
    // R.id.rv_data, and the block exits to the throw.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.id_view1;
      View idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_zy;
      AppCompatImageView ivIconZy = ViewBindings.findChildViewById(rootView, id);
      if (ivIconZy == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name_state;
      AppCompatTextView tvNameState = ViewBindings.findChildViewById(rootView, id);
      if (tvNameState == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of a different type fails here with a
      // ClassCastException even after all lookups succeed.
      return new FragmentRecyclTypeBinding((ConstraintLayout) rootView, clGuide, idView1, ivIconZy,
          rvData, tvNameState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
