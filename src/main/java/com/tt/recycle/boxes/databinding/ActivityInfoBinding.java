/*
 * Binds the activity_info layout. inflate builds the view tree, and bind looks up the banner,
 * inner layout, fragment container, icon and list by id, failing at once if any is missing. The
 * resulting object holds typed references so callers avoid repeated lookups, and getRoot returns
 * the outer ConstraintLayout.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;
import com.youth.banner.Banner;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView ivIconZy;

  @NonNull
  public final AddViewRecyclerView rvData;

  /**
   * Only bind calls this constructor, and only after every view has been found, so each field is
   * non-null.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull ConstraintLayout clLayout1, @NonNull FrameLayout fragment,
      @NonNull AppCompatImageView ivIconZy, @NonNull AddViewRecyclerView rvData) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clLayout1 = clLayout1;
    this.fragment = fragment;
    this.ivIconZy = ivIconZy;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false so that the root itself is returned.
    // When attaching is requested, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the first missing
    // view. For example, if banner_view and cl_layout1 are found but fragment is absent, the
    // exception names the fragment id.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_layout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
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

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityInfoBinding((ConstraintLayout) rootView, bannerView, clLayout1, fragment,
          ivIconZy, rvData);
    }
    // getResourceName returns the package:id/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
