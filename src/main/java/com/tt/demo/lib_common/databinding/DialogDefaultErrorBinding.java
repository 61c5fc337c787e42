/*
 * Wraps the dialog_default_error layout, which has a ConstraintLayout root holding a scroll view,
 * four text views and a plain view. Callers inflate through either overload or bind an existing
 * view. bind resolves all six children by ID before construction, so every public field is
 * non-null once an instance exists. A missing child aborts binding with an exception naming its
 * resource.
 */
package com.tt.demo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.lib_common.R;

public final class DialogDefaultErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  private DialogDefaultErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfig, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.nsvView = nsvView;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is attached by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: nsv_view, tv_cancel, tv_config, tv_content, tv_title,
    // view_1. A break at any step skips the rest and leaves id set to the failing one.
    missingId: {
      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Typed as a plain View, so any view class with this ID satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new DialogDefaultErrorBinding((ConstraintLayout) rootView, nsvView, tvCancel, tvConfig,
          tvContent, tvTitle, view1);
    }
    // Reached only when a lookup returned null. getResourceName turns the int id into its package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
