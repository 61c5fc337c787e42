/*
 * Binds dialog_network_exception_countdown: three text views, tvConfig, tvContent and tvNumber,
 * under a ConstraintLayout root. inflate builds the tree, and bind resolves each child by id in
 * that order, throwing with the name of the first one absent. The instance keeps typed references
 * for the caller.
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

public final class DialogNetworkExceptionCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded, so every field is
   * non-null.
   */
  private DialogNetworkExceptionCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfig, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.tvConfig = tvConfig;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkExceptionCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkExceptionCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_network_exception_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkExceptionCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run tv_config, tv_content, tv_number. For example, with tv_content and tv_number
    // both missing, only tv_content is reported.
    missingId: {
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

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogNetworkExceptionCountdownBinding((ConstraintLayout) rootView, tvConfig,
          tvContent, tvNumber);
    }
    // The message carries the resource name of the first id not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
