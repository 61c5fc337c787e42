/*
 * Turns the header_hardware_setup layout into one object that holds typed references to 28 of its
 * child views plus the root ConstraintLayout. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind looks up every child by resource id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws, naming the first id that was absent. The fields are
 * final and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.view.EditKeyView;

/**
 * Each public field matches one view id in the layout. Adding or removing one means changing the
 * field list, the constructor parameters, the lookup in bind and the constructor call together,
 * with the positions kept in step.
 */
public final class HeaderHardwareSetupBinding implements ViewBinding {
  /**
   * Holds the very View that was handed to bind, after the cast, so getRoot returns that same
   * instance rather than a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPhone2;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitle2;

  @NonNull
  public final ConstraintLayout clTitle3;

  /**
   * Typed as the app's own EditKeyView, so the element under ekv_view3 must be that class or a
   * subclass, or the implicit cast at the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditKeyView ekvView3;

  /**
   * Typed as AppCompatTextView, not as an edit text; etSpeed2 is typed the same way.
   */
  @NonNull
  public final AppCompatTextView etPhone2;

  @NonNull
  public final AppCompatTextView etSpeed2;

  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  @NonNull
  public final View idView3;

  @NonNull
  public final View idView4;

  @NonNull
  public final View idView5;

  @NonNull
  public final View idView6;

  @NonNull
  public final AppCompatImageView ivIco1;

  @NonNull
  public final AppCompatImageView ivIco2;

  @NonNull
  public final AppCompatImageView ivSpeed2;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final AppCompatTextView tvConfig2;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  /**
   * The only AppCompatEditText among this binding's fields.
   */
  @NonNull
  public final AppCompatEditText tvPhone;

  @NonNull
  public final AppCompatTextView tvQr;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvSpeed2;

  private HeaderHardwareSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPhone2,
      @NonNull ConstraintLayout clSpeed, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTitle2, @NonNull ConstraintLayout clTitle3,
      @NonNull EditKeyView ekvView3, @NonNull AppCompatTextView etPhone2,
      @NonNull AppCompatTextView etSpeed2, @NonNull View idView1, @NonNull View idView2,
      @NonNull View idView3, @NonNull View idView4, @NonNull View idView5, @NonNull View idView6,
      @NonNull AppCompatImageView ivIco1, @NonNull AppCompatImageView ivIco2,
      @NonNull AppCompatImageView ivSpeed2, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvConfig2, @NonNull AppCompatTextView tvDeviceNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvName3, @NonNull AppCompatEditText tvPhone,
      @NonNull AppCompatTextView tvQr, @NonNull AppCompatTextView tvRestart,
      @NonNull AppCompatTextView tvSpeed2) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clPhone2 = clPhone2;
    this.clSpeed = clSpeed;
    this.clTitle = clTitle;
    this.clTitle2 = clTitle2;
    this.clTitle3 = clTitle3;
    this.ekvView3 = ekvView3;
    this.etPhone2 = etPhone2;
    this.etSpeed2 = etSpeed2;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.idView3 = idView3;
    this.idView4 = idView4;
    this.idView5 = idView5;
    this.idView6 = idView6;
    this.ivIco1 = ivIco1;
    this.ivIco2 = ivIco2;
    this.ivSpeed2 = ivSpeed2;
    this.tvConfig = tvConfig;
    this.tvConfig2 = tvConfig2;
    this.tvDeviceNum = tvDeviceNum;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPhone = tvPhone;
    this.tvQr = tvQr;
    this.tvRestart = tvRestart;
    this.tvSpeed2 = tvSpeed2;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from; suits a caller that attaches the view itself later.
   */
  @NonNull
  public static HeaderHardwareSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHardwareSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the inflated root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.header_hardware_setup, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of header_hardware_setup. Each child is searched among the descendants of
   * rootView, and the root itself is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static HeaderHardwareSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so when the block is
      // left early id still holds the id that failed. Example: if cl_phone is found but cl_phone2
      // is not, the break leaves id equal to R.id.cl_phone2, and the exception names that
      // resource.
      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_phone2;
      ConstraintLayout clPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (clPhone2 == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_title2;
      ConstraintLayout clTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle2 == null) {
        break missingId;
      }

      id = R.id.cl_title3;
      ConstraintLayout clTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle3 == null) {
        break missingId;
      }

      id = R.id.ekv_view3;
      EditKeyView ekvView3 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView3 == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      AppCompatTextView etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.et_speed2;
      AppCompatTextView etSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (etSpeed2 == null) {
        break missingId;
      }

      id = R.id.id_view1;
      View idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      View idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.id_view3;
      View idView3 = ViewBindings.findChildViewById(rootView, id);
      if (idView3 == null) {
        break missingId;
      }

      id = R.id.id_view4;
      View idView4 = ViewBindings.findChildViewById(rootView, id);
      if (idView4 == null) {
        break missingId;
      }

      id = R.id.id_view5;
      View idView5 = ViewBindings.findChildViewById(rootView, id);
      if (idView5 == null) {
        break missingId;
      }

      id = R.id.id_view6;
      View idView6 = ViewBindings.findChildViewById(rootView, id);
      if (idView6 == null) {
        break missingId;
      }

      id = R.id.iv_ico1;
      AppCompatImageView ivIco1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIco1 == null) {
        break missingId;
      }

      id = R.id.iv_ico2;
      AppCompatImageView ivIco2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIco2 == null) {
        break missingId;
      }

      id = R.id.iv_speed2;
      AppCompatImageView ivSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_config;
      AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_config2;
      AppCompatTextView tvConfig2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig2 == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      AppCompatTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      AppCompatTextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_speed2;
      AppCompatTextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root is cast only here, so a wrong
      // root type with every child present fails with ClassCastException instead of the
      // missing-view message.
      return new HeaderHardwareSetupBinding((ConstraintLayout) rootView, clPhone, clPhone2, clSpeed,
          clTitle, clTitle2, clTitle3, ekvView3, etPhone2, etSpeed2, idView1, idView2, idView3,
          idView4, idView5, idView6, ivIco1, ivIco2, ivSpeed2, tvConfig, tvConfig2, tvDeviceNum,
          tvName, tvName2, tvName3, tvPhone, tvQr, tvRestart, tvSpeed2);
    }
    // Only the first missing id is reported, turned into its full resource name for the message.
    // If several views are absent, the others surface one at a time as each is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
