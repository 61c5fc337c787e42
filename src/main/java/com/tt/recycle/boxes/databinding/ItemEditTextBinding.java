/*
 * Binds the item_edit_text layout: a ConstraintLayout root holding an AppCompatEditText etText and
 * two text views, tvState1 and tvState2. Inflation always goes through bind. bind looks the three
 * children up by id, throws on the first one missing and otherwise returns a binding with every
 * field set.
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

public final class ItemEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatTextView tvState1;

  @NonNull
  public final AppCompatTextView tvState2;

  private ItemEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etText,
      @NonNull AppCompatTextView tvState1, @NonNull AppCompatTextView tvState2) {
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
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so LayoutInflater hands back the row root itself. Attaching, when asked
    // for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order etText, tvState1, tvState2. id is reassigned before each find, so the
      // break carries the failing one, for example R.id.tv_state2 if only the last is absent.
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

      return new ItemEditTextBinding((ConstraintLayout) rootView, etText, tvState1, tvState2);
    }
    // Builds the message from the full resource name of the id left by the break; only that first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
