/*
 * Binds the item_edit_key layout: a ConstraintLayout root with an editable etValue and two text
 * views, tvConfig and tvKey. Either inflate overload inflates the layout without attaching,
 * optionally adds it to the parent, then calls bind. bind resolves the three children by id and
 * throws if any of them is absent.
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

public final class ItemEditKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvKey;

  private ItemEditKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etValue, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvConfig = tvConfig;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root, which bind needs. A
    // null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_edit_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go etValue, tvConfig, tvKey. If etValue is found but tv_config is not, id is left
      // at R.id.tv_config and that name goes into the exception.
      id = R.id.et_value;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_config;
      AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root that is not a
      // ConstraintLayout fails here.
      return new ItemEditKeyBinding((ConstraintLayout) rootView, etValue, tvConfig, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
