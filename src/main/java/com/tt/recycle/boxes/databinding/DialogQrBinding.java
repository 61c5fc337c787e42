/*
 * Inflates dialog_qr and exposes its single image child, ivQc, under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind. bind finds the child by id and, if it is
 * absent, fails at once with that id's resource name.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQc;

  private DialogQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivQc) {
    this.rootView = rootView;
    this.ivQc = ivQc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters. Because
    // attach is false, the inflater returns the layout's own root rather than parent, which is
    // what bind needs, and the view is added by hand afterwards. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_qc;
      AppCompatImageView ivQc = ViewBindings.findChildViewById(rootView, id);
      if (ivQc == null) {
        break missingId;
      }

      return new DialogQrBinding((ConstraintLayout) rootView, ivQc);
    }
    // For example, if iv_qc is absent, id still holds R.id.iv_qc. The message is then "Missing
    // required view with ID: " followed by the package-qualified name ending in id/iv_qc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
