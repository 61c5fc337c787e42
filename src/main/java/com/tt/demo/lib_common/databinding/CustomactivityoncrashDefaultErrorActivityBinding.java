/*
 * Binds the customactivityoncrash_default_error_activity layout to typed fields: an image, a
 * more-info button and a restart button inside a RelativeLayout root. The same three child IDs are
 * checked as in the other error-activity binding, but a different layout file is inflated. inflate
 * always ends in bind, and bind either returns a complete instance or throws. No field can be left
 * null.
 */
package com.tt.demo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.lib_common.R;

public final class CustomactivityoncrashDefaultErrorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customactivityoncrashErrorActivityImage;

  @NonNull
  public final Button customactivityoncrashErrorActivityMoreInfoButton;

  @NonNull
  public final Button customactivityoncrashErrorActivityRestartButton;

  private CustomactivityoncrashDefaultErrorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customactivityoncrashErrorActivityImage,
      @NonNull Button customactivityoncrashErrorActivityMoreInfoButton,
      @NonNull Button customactivityoncrashErrorActivityRestartButton) {
    this.rootView = rootView;
    this.customactivityoncrashErrorActivityImage = customactivityoncrashErrorActivityImage;
    this.customactivityoncrashErrorActivityMoreInfoButton = customactivityoncrashErrorActivityMoreInfoButton;
    this.customactivityoncrashErrorActivityRestartButton = customactivityoncrashErrorActivityRestartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root the parent's layout params
    // without adding it. The explicit addView then attaches it only on request, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.customactivityoncrash_default_error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. id is reassigned before each
    // search, so after a break it holds exactly the ID that was not found.
    missingId: {
      id = R.id.customactivityoncrash_error_activity_image;
      ImageView customactivityoncrashErrorActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (customactivityoncrashErrorActivityImage == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_more_info_button;
      Button customactivityoncrashErrorActivityMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (customactivityoncrashErrorActivityMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_restart_button;
      Button customactivityoncrashErrorActivityRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (customactivityoncrashErrorActivityRestartButton == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed. The cast assumes the root of whatever view is
      // passed to bind is a RelativeLayout.
      return new CustomactivityoncrashDefaultErrorActivityBinding((RelativeLayout) rootView,
          customactivityoncrashErrorActivityImage, customactivityoncrashErrorActivityMoreInfoButton,
          customactivityoncrashErrorActivityRestartButton);
    }
    // The numeric ID is turned into its resource name so the message is readable; a missing view
    // is reported as a NullPointerException, not a return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
