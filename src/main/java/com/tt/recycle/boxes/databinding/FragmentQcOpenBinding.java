/*
 * Holds typed references to the views of the fragment_qc_open layout, which is rooted at a
 * ConstraintLayout and holds a FrameLayout container, two image views, a countdown text and other
 * text views. inflate creates the tree from the layout resource, and bind finds eleven required
 * children by id. bind then either builds the instance or throws with the name of the first
 * missing id. References are final and fixed to the tree passed to bind.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentQcOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several ids here, cameraViewContainer, cl_state, iv_state, tv_camera_state, tv_describe and
   * tv_door, also appear in FragmentNewQcOpenBinding, but each class binds its own layout and
   * keeps its own instances.
   */
  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final ConstraintLayout clQc;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final AppCompatImageView ivQc;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvCameraState;

  @NonNull
  public final AppCompatTextView tvClickQc;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private FragmentQcOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull ConstraintLayout clQc,
      @NonNull ConstraintLayout clState, @NonNull AppCompatImageView ivQc,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvCameraState,
      @NonNull AppCompatTextView tvClickQc, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvDoor,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.clQc = clQc;
    this.clState = clState;
    this.ivQc = ivQc;
    this.ivState = ivState;
    this.tvCameraState = tvCameraState;
    this.tvClickQc = tvClickQc;
    this.tvCountdown = tvCountdown;
    this.tvDescribe = tvDescribe;
    this.tvDoor = tvDoor;
    this.tvText = tvText;
  }

  /**
   * Returns the root as a ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQcOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static FragmentQcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_qc_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout root, or the cast at the end throws
   * ClassCastException once all eleven lookups have succeeded.
   */
  @NonNull
  public static FragmentQcOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Only the first missing id in this order is reported; if iv_qc and tv_text are both absent,
    // the message names iv_qc.
    missingId: {
      id = R.id.cameraViewContainer;
      // Returns null when no child below rootView has this id; a child of another class under it
      // fails the cast at this assignment.
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_qc;
      ConstraintLayout clQc = ViewBindings.findChildViewById(rootView, id);
      if (clQc == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      AppCompatImageView ivQc = ViewBindings.findChildViewById(rootView, id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_camera_state;
      AppCompatTextView tvCameraState = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraState == null) {
        break missingId;
      }

      id = R.id.tv_click_qc;
      AppCompatTextView tvClickQc = ViewBindings.findChildViewById(rootView, id);
      if (tvClickQc == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_door;
      AppCompatTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new FragmentQcOpenBinding((ConstraintLayout) rootView, cameraViewContainer, clQc,
          clState, ivQc, ivState, tvCameraState, tvClickQc, tvCountdown, tvDescribe, tvDoor, tvText);
    }
    // The id left in place by the break is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
