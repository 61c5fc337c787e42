/*
 * Binds dialog_update_app, exposing nine children of a ConstraintLayout root: two LinearLayouts, a
 * ProgressBar and six text views. Both inflate overloads produce the view tree and pass it to
 * bind, which resolves each id among the root's descendants in the order the fields are declared.
 * All nine fields are final and non-null once construction succeeds, and a partly bound instance
 * is never returned.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The lookup result is cast to ProgressBar when it is assigned in bind. A view of another class
   * under notify_update_progress therefore throws ClassCastException there, not a
   * NullPointerException.
   */
  @NonNull
  public final ProgressBar notifyUpdateProgress;

  @NonNull
  public final AppCompatTextView notifyUpdateValuesTv;

  @NonNull
  public final LinearLayout processLin;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull ProgressBar notifyUpdateProgress,
      @NonNull AppCompatTextView notifyUpdateValuesTv, @NonNull LinearLayout processLin,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.notifyUpdateProgress = notifyUpdateProgress;
    this.notifyUpdateValuesTv = notifyUpdateValuesTv;
    this.processLin = processLin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view afterwards guarantees that root is the
    // layout's own top view in both cases. Passing parent still lets its layout parameter type be
    // used.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // All nine checks share one exit. For example, if notify_update_values_tv is missing, id holds
    // R.id.notify_update_values_tv when the block is left, and process_lin through tv_title are
    // never searched.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.notify_update_progress;
      ProgressBar notifyUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (notifyUpdateProgress == null) {
        break missingId;
      }

      id = R.id.notify_update_values_tv;
      AppCompatTextView notifyUpdateValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyUpdateValuesTv == null) {
        break missingId;
      }

      id = R.id.process_lin;
      LinearLayout processLin = ViewBindings.findChildViewById(rootView, id);
      if (processLin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById returns null when the root is not a ViewGroup, so every lookup fails
      // first in that case. The ConstraintLayout cast here is only reached once all nine children
      // have been found.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, llLayout,
          notifyUpdateProgress, notifyUpdateValuesTv, processLin, tvCancel, tvConfirm, tvContent,
          tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
