/*
 * Binds the item_hardware_setup layout: a ConstraintLayout root containing a ConstraintLayout
 * clTitle, two plain Views, an AddViewRecyclerView and two text views. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind
 * resolves the six children by id in field order. It either returns the binding or throws with the
 * name of the first id not found.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;

public final class ItemHardwareSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  /**
   * Typed as the AddViewRecyclerView class from another package, so the rv_data element in the
   * layout must be of that class for the cast in bind to succeed.
   */
  @NonNull
  public final AddViewRecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemHardwareSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View idView1, @NonNull View idView2,
      @NonNull AddViewRecyclerView rvData, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root, not the parent, reaches bind. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_hardware_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress. If, say, cl_title and id_view1 resolve but id_view2 does
      // not, the block exits with id equal to R.id.id_view2.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.id_view1;
      View idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      View idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All six children are non-null here. rootView is cast to ConstraintLayout only now, so a
      // root of another type throws ClassCastException.
      return new ItemHardwareSetupBinding((ConstraintLayout) rootView, clTitle, idView1, idView2,
          rvData, tvName, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
