/*
 * Gives typed access to the seventeen required views of the weight-calibration layout, among them
 * a FrameLayout container, an editable field, an image and several text views. The inflate
 * overloads create the tree from the layout resource and pass the root to bind, which can also be
 * used on a root inflated elsewhere. bind resolves each view by id in field order and constructs
 * the object only when all are present; the private constructor merely stores them. A missing view
 * aborts binding with a NullPointerException naming the first absent id, and a root that is not a
 * ConstraintLayout fails at the cast.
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

public final class FragmentWeightCalibrationBinding implements ViewBinding {
  /**
   * Root view as passed to bind and returned by getRoot; every child field below was found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final ConstraintLayout clAfterImg;

  @NonNull
  public final ConstraintLayout clBeforeImg;

  @NonNull
  public final ConstraintLayout clCameraData;

  @NonNull
  public final ConstraintLayout clCameraState;

  /**
   * Typed as AppCompatEditText, so callers read its current text through this field; the binding
   * holds no copy of the text.
   */
  @NonNull
  public final AppCompatEditText etEdit;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvAfterImgName;

  @NonNull
  public final AppCompatTextView tvAfterImgState;

  @NonNull
  public final AppCompatTextView tvBeforeImgName;

  @NonNull
  public final AppCompatTextView tvBeforeImgState;

  @NonNull
  public final AppCompatTextView tvCameraState;

  @NonNull
  public final AppCompatTextView tvCameraSwitch;

  @NonNull
  public final AppCompatTextView tvConfigs;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null, so all fields are always
   * set.
   */
  private FragmentWeightCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull ConstraintLayout clAfterImg,
      @NonNull ConstraintLayout clBeforeImg, @NonNull ConstraintLayout clCameraData,
      @NonNull ConstraintLayout clCameraState, @NonNull AppCompatEditText etEdit,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvAfterImgName,
      @NonNull AppCompatTextView tvAfterImgState, @NonNull AppCompatTextView tvBeforeImgName,
      @NonNull AppCompatTextView tvBeforeImgState, @NonNull AppCompatTextView tvCameraState,
      @NonNull AppCompatTextView tvCameraSwitch, @NonNull AppCompatTextView tvConfigs,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSwitch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.clAfterImg = clAfterImg;
    this.clBeforeImg = clBeforeImg;
    this.clCameraData = clCameraData;
    this.clCameraState = clCameraState;
    this.etEdit = etEdit;
    this.ivImage = ivImage;
    this.tvAfterImgName = tvAfterImgName;
    this.tvAfterImgState = tvAfterImgState;
    this.tvBeforeImgName = tvBeforeImgName;
    this.tvBeforeImgState = tvBeforeImgState;
    this.tvCameraState = tvCameraState;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvConfigs = tvConfigs;
    this.tvPrice = tvPrice;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller is then responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup the id is written to id, so leaving the block by break carries out
    // exactly which view was absent. Example: if tv_camera_switch is missing while the twelve
    // earlier views exist, the lookups succeed through tv_camera_state, id is set to
    // R.id.tv_camera_switch, findChildViewById returns null, and the message names that resource;
    // tv_configs and the later ids are never checked.
    missingId: {
      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_afterImg;
      ConstraintLayout clAfterImg = ViewBindings.findChildViewById(rootView, id);
      if (clAfterImg == null) {
        break missingId;
      }

      id = R.id.cl_beforeImg;
      ConstraintLayout clBeforeImg = ViewBindings.findChildViewById(rootView, id);
      if (clBeforeImg == null) {
        break missingId;
      }

      id = R.id.cl_camera_data;
      ConstraintLayout clCameraData = ViewBindings.findChildViewById(rootView, id);
      if (clCameraData == null) {
        break missingId;
      }

      id = R.id.cl_camera_state;
      ConstraintLayout clCameraState = ViewBindings.findChildViewById(rootView, id);
      if (clCameraState == null) {
        break missingId;
      }

      id = R.id.et_edit;
      AppCompatEditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_afterImg_name;
      AppCompatTextView tvAfterImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterImgName == null) {
        break missingId;
      }

      id = R.id.tv_afterImg_state;
      AppCompatTextView tvAfterImgState = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterImgState == null) {
        break missingId;
      }

      id = R.id.tv_beforeImg_name;
      AppCompatTextView tvBeforeImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeImgName == null) {
        break missingId;
      }

      id = R.id.tv_beforeImg_state;
      AppCompatTextView tvBeforeImgState = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeImgState == null) {
        break missingId;
      }

      // tv_camera_state and cl_camera_state are separate ids, so both must exist in the layout.
      id = R.id.tv_camera_state;
      AppCompatTextView tvCameraState = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraState == null) {
        break missingId;
      }

      id = R.id.tv_camera_switch;
      AppCompatTextView tvCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tv_configs;
      AppCompatTextView tvConfigs = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigs == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The argument order must match the
      // constructor's parameter order, because most parameters share a type and a swap would still
      // compile.
      return new FragmentWeightCalibrationBinding((ConstraintLayout) rootView, cameraViewContainer,
          clAfterImg, clBeforeImg, clCameraData, clCameraState, etEdit, ivImage, tvAfterImgName,
          tvAfterImgState, tvBeforeImgName, tvBeforeImgState, tvCameraState, tvCameraSwitch,
          tvConfigs, tvPrice, tvSwitch, tvTitle);
    }
    // Resolves the numeric id to its resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
