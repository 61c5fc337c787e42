/*
 * Holds typed references to the views of the activity_default_error layout: an image and two
 * buttons under a RelativeLayout root. Both inflate overloads go through bind. bind looks up each
 * required child by ID in a fixed order and builds the instance only when every child is found.
 * Otherwise it throws an exception naming the first ID that was missing.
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

public final class ActivityDefaultErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customactivityoncrashErrorActivityImage;

  @NonNull
  public final Button customactivityoncrashErrorActivityMoreInfoButton;

  @NonNull
  public final Button customactivityoncrashErrorActivityRestartButton;

  private ActivityDefaultErrorBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, but the parent is still passed so its layout params
    // apply. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the code after the block can report it.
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

      // The cast requires the bound view to be a RelativeLayout; binding any other root type fails
      // with ClassCastException.
      return new ActivityDefaultErrorBinding((RelativeLayout) rootView,
          customactivityoncrashErrorActivityImage, customactivityoncrashErrorActivityMoreInfoButton,
          customactivityoncrashErrorActivityRestartButton);
    }
    // This is reached only through a break, and id then names the first missing child; image,
    // more-info and restart are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
