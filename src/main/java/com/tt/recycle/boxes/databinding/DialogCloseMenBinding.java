/*
 * Binds the dialog_close_men layout, whose root is a single AppCompatImageView with nothing to
 * look up.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tt.recycle.boxes.R;

public final class DialogCloseMenBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogCloseMenBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseMenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_close_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseMenBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, because there is no
    // child lookup that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the close image, so ivClose and getRoot() return the same object. A root
    // of any other type fails this cast with ClassCastException.
    AppCompatImageView ivClose = (AppCompatImageView) rootView;

    return new DialogCloseMenBinding((AppCompatImageView) rootView, ivClose);
  }
}
