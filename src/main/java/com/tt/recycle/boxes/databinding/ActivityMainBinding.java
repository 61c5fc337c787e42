/*
 * Binds the activity_main layout, whose ConstraintLayout root holds two FrameLayout hosts: a
 * camera view container and a fragment container. inflate builds the tree, and bind fetches both
 * by id, throwing with the missing id's name if either lookup fails.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final FrameLayout fragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent by hand when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // cameraViewContainer is checked first, so if both views are absent the message names only it.
    missingId: {
      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, cameraViewContainer, fragment);
    }
    // The message carries the resource name of the id whose lookup failed, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
