/*
 * Wraps the dialog_opem_men layout, whose root is itself an AppCompatImageView, so bind never
 * searches for a child. Both inflate overloads end in bind, which passes the same view to the
 * constructor twice, so getRoot() and ivOpen refer to one object.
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

public final class DialogOpemMenBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same instance as rootView, so any change made through ivOpen also changes the
   * layout root.
   */
  @NonNull
  public final AppCompatImageView ivOpen;

  private DialogOpemMenBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivOpen) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpemMenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpemMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_opem_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpemMenBinding bind(@NonNull View rootView) {
    // The explicit check is needed because bind looks nothing up that would fail on null, and
    // casting null does not throw. Without it, a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogOpemMenBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
  }
}
