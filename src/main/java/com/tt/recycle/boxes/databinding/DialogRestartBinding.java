/*
 * Binds dialog_restart: four text views and one plain View under a ConstraintLayout root. bind
 * looks up each id in a fixed order and stores the id before each lookup, so the first one not
 * found is the one named in the NullPointerException. The binding is built only once all five
 * views exist. The root cast runs last, so a root of another type throws ClassCastException only
 * after every child has been found.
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

public final class DialogRestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field is typed as a plain View, so a widget of any class with id view_1 satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  private DialogRestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes have no parent type to be built
    // for, and the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The label lets any failed lookup jump past the return to the shared error path with id still
    // set. For example, if tv_cancel and tv_config are found but tv_tip is missing, id is
    // R.id.tv_tip, and tv_title and view_1 are never searched.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogRestartBinding((ConstraintLayout) rootView, tvCancel, tvConfig, tvTip,
          tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
