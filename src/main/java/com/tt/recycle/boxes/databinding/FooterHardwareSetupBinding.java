/*
 * Binds footer_hardware_setup: a title ConstraintLayout, two plain Views, an AddViewRecyclerView
 * and a name text view under a ConstraintLayout root. bind looks up the five ids one after
 * another, recording each in id first. It throws naming the first absent id; otherwise it returns
 * a binding whose fields all point into the one inflated tree.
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

public final class FooterHardwareSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout. Any view inside it with a listed id is still found from the
   * root, because each lookup searches whole subtrees of the root's children.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  /**
   * This type comes from another package and must match the class the layout declares for rv_data,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddViewRecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvName;

  private FooterHardwareSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View idView1, @NonNull View idView2,
      @NonNull AddViewRecyclerView rvData, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.rvData = rvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHardwareSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHardwareSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The add happens after inflation so that bind
    // receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.footer_hardware_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHardwareSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Order matters only for reporting. For example, with both id_view2 and tv_name missing, the
    // message names id_view2, because the block exits before tv_name is tried.
    missingId: {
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

      // idView1 and idView2 are passed in declaration order, so reordering these arguments would
      // silently swap the two fields.
      return new FooterHardwareSetupBinding((ConstraintLayout) rootView, clTitle, idView1, idView2,
          rvData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
