/*
 * Binds the item_hardware_text layout, which needs only one child, tvState2, under a
 * ConstraintLayout root. The inflate overloads inflate the row unattached, optionally add it to
 * the parent and call bind.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class ItemHardwareTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvState2;

  private ItemHardwareTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvState2) {
    this.rootView = rootView;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hardware_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareTextBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed. The check and the throw sit inline, and the
    // message names tv_state2 by its full resource name.
    int id = R.id.tv_state2;
    AppCompatTextView tvState2 = ViewBindings.findChildViewById(rootView, id);
    if (tvState2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child was found, so a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new ItemHardwareTextBinding((ConstraintLayout) rootView, tvState2);
  }
}
