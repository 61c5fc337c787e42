/*
 * Binds the dialog_loading_layout layout: an image, a LinearLayout named toast and a TextView, all
 * children of a ConstraintLayout root. Unlike the dialog_loading binding, toast here is a separate
 * child found by ID. bind resolves ivImage, toast and tvMsg in that order and throws on the first
 * one missing. Both inflate paths finish in bind.
 */
package com.tt.demo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.lib_common.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final TextView tvMsg;

  private DialogLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout toast, @NonNull TextView tvMsg) {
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
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. attachToParent
    // then decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, the break leaves this block with id still naming the missing child. That
    // lets one shared throw below describe any of the three failures.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toast;
      // The result must be a LinearLayout for the typed assignment to hold. A view of another
      // class under this ID causes a ClassCastException rather than the missing-view error.
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogLoadingLayoutBinding((ConstraintLayout) rootView, ivImage, toast, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
