/*
 * Binds the dialog_device_password layout: two password edit fields, the tvCancel and tvConfig
 * texts, a tip, a title, and a plain View with id view_1. bind finds all seven children in a fixed
 * order and throws on the first one missing. The object then exposes them as typed non-null fields
 * under the ConstraintLayout root.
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

public final class DialogDevicePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPassword2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * view1 is held as a plain View, so callers get only the base View methods for it.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor, after all seven lookups have succeeded, so no field can be
   * null.
   */
  private DialogDevicePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPassword2,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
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
  public static DialogDevicePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if both tv_tip and tv_title are missing, only
    // tv_tip is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      AppCompatEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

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

      // view_1 is looked up as a plain View, so a view of any type with that id satisfies this
      // check.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogDevicePasswordBinding((ConstraintLayout) rootView, etPassword, etPassword2,
          tvCancel, tvConfig, tvTip, tvTitle, view1);
    }
    // The message carries the resource name of the first id that was not found, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
