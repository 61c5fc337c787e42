/*
 * Binds the dialog_compress_animation layout, exposing only its ConstraintLayout root because this
 * binding declares no child views.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.recycle.boxes.R;

public final class DialogCompressAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCompressAnimationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation and only when requested; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_compress_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressAnimationBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root element to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new DialogCompressAnimationBinding((ConstraintLayout) rootView);
  }
}
