/*
 * Binds the dialog_loading layout: an image and a message text view inside a ConstraintLayout
 * root. The root is also exposed as the toast field. bind looks up the two children by ID and
 * throws, naming the ID, if either is absent. Both inflate overloads delegate to bind.
 */
package com.tt.demo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.lib_common.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout toast;

  @NonNull
  public final AppCompatTextView tvMsg;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout toast,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.toast = toast;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by inflate; the addView below
    // attaches instead, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // toast is not looked up: it is the root itself. As a result, toast and getRoot() return the
      // same object, and no missing-view check applies to it.
      ConstraintLayout toast = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Both the toast field and the private rootView receive the same cast root.
      return new DialogLoadingBinding((ConstraintLayout) rootView, ivImage, toast, tvMsg);
    }
    // Only a failed iv_image or tvMsg lookup gets here; id holds whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
