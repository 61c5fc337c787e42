/*
 * Binds fragment_camera_image: a FrameLayout container, three ImageViews and two text views inside
 * a ConstraintLayout root. Both inflate overloads feed bind, which resolves six ids in field
 * order. It either returns a complete binding or throws a NullPointerException naming the first id
 * not found. The instance keeps no state beyond these final references.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentCameraImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id cameraViewContainer also appears in fragment_electromagnetic_lock. Each bind searches
   * only its own root, so the two never collide.
   */
  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final ImageView captureBtn;

  /**
   * The three ImageView fields are plain android.widget types, unlike the AppCompat text views, so
   * the layout may declare any ImageView subclass for them.
   */
  @NonNull
  public final ImageView lensFacingBtn1;

  @NonNull
  public final ImageView lensPreviewBtn1;

  @NonNull
  public final AppCompatTextView tvJixu;

  @NonNull
  public final AppCompatTextView tvStop;

  private FragmentCameraImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull ImageView captureBtn,
      @NonNull ImageView lensFacingBtn1, @NonNull ImageView lensPreviewBtn1,
      @NonNull AppCompatTextView tvJixu, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.captureBtn = captureBtn;
    this.lensFacingBtn1 = lensFacingBtn1;
    this.lensPreviewBtn1 = lensPreviewBtn1;
    this.tvJixu = tvJixu;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload yields an unattached tree, so the caller must add getRoot() to a container
    // itself if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, parent must be non-null,
    // because the view is added to it directly.
    View root = inflater.inflate(R.layout.fragment_camera_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The ids mix camelCase and underscore names, and each R.id reference must match the layout
    // exactly. For example, if lensPreviewBtn1 is absent, id is R.id.lensPreviewBtn1 when the
    // block exits, and tv_jixu and tv_stop go unchecked.
    missingId: {
      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.lensFacingBtn1;
      ImageView lensFacingBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (lensFacingBtn1 == null) {
        break missingId;
      }

      id = R.id.lensPreviewBtn1;
      ImageView lensPreviewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (lensPreviewBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      AppCompatTextView tvJixu = ViewBindings.findChildViewById(rootView, id);
      if (tvJixu == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Reordering them would pass the wrong
      // view to same-typed fields without any compile error, because the three ImageViews and the
      // two text views share types.
      return new FragmentCameraImageBinding((ConstraintLayout) rootView, cameraViewContainer,
          captureBtn, lensFacingBtn1, lensPreviewBtn1, tvJixu, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
