/*
 * Binds the item_hardware_weight layout, which declares the same three child ids as item_edit_text
 * (et_text, tv_state1, tv_state2) under a ConstraintLayout root, but this class inflates its own
 * layout resource. Inflating goes through bind, which finds the children in that order and throws
 * on the first one absent.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class ItemHardwareWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatTextView tvState1;

  @NonNull
  public final AppCompatTextView tvState2;

  private ItemHardwareWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etText, @NonNull AppCompatTextView tvState1,
      @NonNull AppCompatTextView tvState2) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hardware_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because id is overwritten before each find, a layout with et_text and tv_state1 but no
      // tv_state2 leaves id at R.id.tv_state2 when the block exits.
      id = R.id.et_text;
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      AppCompatTextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      AppCompatTextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemHardwareWeightBinding((ConstraintLayout) rootView, etText, tvState1, tvState2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
