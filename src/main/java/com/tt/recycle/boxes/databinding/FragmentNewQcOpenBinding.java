/*
 * Holds typed references to the views of the fragment_new_qc_open layout, which is rooted at a
 * ConstraintLayout and holds a FrameLayout container, an edit field, a state image and several
 * text views. inflate builds the view tree from the layout resource and passes it to bind. bind
 * finds all twelve required children by id and builds the instance, or throws naming the first id
 * it did not find. Fields are final and assigned once, so each binding belongs to exactly one
 * tree.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentNewQcOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout slot whose id, cameraViewContainer, is already camel-cased, so field and
   * id share one name.
   */
  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvCameraState;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReturnHome;

  /**
   * Private, with bind as the only caller, so every argument has already been checked for null.
   */
  private FragmentNewQcOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull ConstraintLayout clNumber,
      @NonNull ConstraintLayout clState, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvCameraState,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvDoor,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReturnHome) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.clNumber = clNumber;
    this.clState = clState;
    this.etValue = etValue;
    this.ivState = ivState;
    this.tvCameraState = tvCameraState;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvDescribe = tvDescribe;
    this.tvDoor = tvDoor;
    this.tvName = tvName;
    this.tvReturnHome = tvReturnHome;
  }

  /**
   * Typed as ConstraintLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewQcOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentNewQcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, so the inflater
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_new_qc_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout; the cast at the end fails otherwise, and only
   * after all twelve lookups succeed.
   */
  @NonNull
  public static FragmentNewQcOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The first absent id in this order is the one reported; if both cl_state and tv_door are
    // missing, the exception names cl_state.
    missingId: {
      id = R.id.cameraViewContainer;
      // Returns null when no child carries this id; a child of another class under it raises
      // ClassCastException at this assignment instead.
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_number;
      ConstraintLayout clNumber = ViewBindings.findChildViewById(rootView, id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_return_home;
      AppCompatTextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHome == null) {
        break missingId;
      }

      // Reached only with all twelve views found, matching the non-null fields.
      return new FragmentNewQcOpenBinding((ConstraintLayout) rootView, cameraViewContainer,
          clNumber, clState, etValue, ivState, tvCameraState, tvCancel, tvConfig, tvDescribe,
          tvDoor, tvName, tvReturnHome);
    }
    // Turns the int id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
