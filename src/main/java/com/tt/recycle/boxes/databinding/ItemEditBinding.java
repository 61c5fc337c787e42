/*
 * Wraps the item_edit layout, whose root is itself an AppCompatEditText, so the binding holds that
 * single view twice: as the root and as tvEdit. Both inflate overloads end in bind, which does no
 * child lookup.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.tt.recycle.boxes.R;

public final class ItemEditBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText tvEdit;

  private ItemEditBinding(@NonNull AppCompatEditText rootView, @NonNull AppCompatEditText tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvEdit and the root are the same object. A root of any other type throws ClassCastException
    // on this cast.
    AppCompatEditText tvEdit = (AppCompatEditText) rootView;

    return new ItemEditBinding((AppCompatEditText) rootView, tvEdit);
  }
}
