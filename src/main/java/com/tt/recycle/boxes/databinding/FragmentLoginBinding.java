/*
 * Holds typed references to every view with an id in the fragment_login layout, so callers reach
 * them as fields instead of by repeated lookup. Callers start at one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root they already
 * have. bind looks up each required child by id in a fixed order, stops at the first one it cannot
 * find and throws, and otherwise passes all of them to the private constructor. Every field is
 * final and set once, and getRoot returns the top-level ConstraintLayout.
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

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root view
 * through getRoot.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same view bind received, cast to ConstraintLayout;
   * it is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clDigit1;

  @NonNull
  public final ConstraintLayout clDigit2;

  @NonNull
  public final ConstraintLayout clDigit3;

  @NonNull
  public final ConstraintLayout clDigit4;

  @NonNull
  public final ConstraintLayout clDigitLayout;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPhoneLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * idView1 and idView2 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  @NonNull
  public final AppCompatImageView ivIco1;

  @NonNull
  public final AppCompatImageView ivIconZy;

  /**
   * etPhone and tvCode1 to tvCode4 are the layout's five editable views; despite the tv prefix,
   * the code fields are AppCompatEditText and not plain text views.
   */
  @NonNull
  public final AppCompatEditText tvCode1;

  @NonNull
  public final AppCompatEditText tvCode2;

  @NonNull
  public final AppCompatEditText tvCode3;

  @NonNull
  public final AppCompatEditText tvCode4;

  @NonNull
  public final AppCompatTextView tvConfig;

  /**
   * tvDigit0 to tvDigit10 and tvDigitx are twelve separate text views with no shared collection in
   * this class, so code that treats them as a group must gather them itself.
   */
  @NonNull
  public final AppCompatTextView tvDigit0;

  @NonNull
  public final AppCompatTextView tvDigit1;

  /**
   * tvDigit10 sits between tvDigit1 and tvDigit2 because the fields, constructor parameters and
   * lookups follow the ids sorted as text.
   */
  @NonNull
  public final AppCompatTextView tvDigit10;

  @NonNull
  public final AppCompatTextView tvDigit2;

  @NonNull
  public final AppCompatTextView tvDigit3;

  @NonNull
  public final AppCompatTextView tvDigit4;

  @NonNull
  public final AppCompatTextView tvDigit5;

  @NonNull
  public final AppCompatTextView tvDigit6;

  @NonNull
  public final AppCompatTextView tvDigit7;

  @NonNull
  public final AppCompatTextView tvDigit8;

  @NonNull
  public final AppCompatTextView tvDigit9;

  @NonNull
  public final AppCompatTextView tvDigitx;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemindPhone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order in bind's call must match this list exactly, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clDigit1, @NonNull ConstraintLayout clDigit2,
      @NonNull ConstraintLayout clDigit3, @NonNull ConstraintLayout clDigit4,
      @NonNull ConstraintLayout clDigitLayout, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPhoneLayout,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etPhone, @NonNull View idView1,
      @NonNull View idView2, @NonNull AppCompatImageView ivIco1,
      @NonNull AppCompatImageView ivIconZy, @NonNull AppCompatEditText tvCode1,
      @NonNull AppCompatEditText tvCode2, @NonNull AppCompatEditText tvCode3,
      @NonNull AppCompatEditText tvCode4, @NonNull AppCompatTextView tvConfig,
      @NonNull AppCompatTextView tvDigit0, @NonNull AppCompatTextView tvDigit1,
      @NonNull AppCompatTextView tvDigit10, @NonNull AppCompatTextView tvDigit2,
      @NonNull AppCompatTextView tvDigit3, @NonNull AppCompatTextView tvDigit4,
      @NonNull AppCompatTextView tvDigit5, @NonNull AppCompatTextView tvDigit6,
      @NonNull AppCompatTextView tvDigit7, @NonNull AppCompatTextView tvDigit8,
      @NonNull AppCompatTextView tvDigit9, @NonNull AppCompatTextView tvDigitx,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRemindPhone) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clDigit1 = clDigit1;
    this.clDigit2 = clDigit2;
    this.clDigit3 = clDigit3;
    this.clDigit4 = clDigit4;
    this.clDigitLayout = clDigitLayout;
    this.clGuide = clGuide;
    this.clPhone = clPhone;
    this.clPhoneLayout = clPhoneLayout;
    this.clTitle = clTitle;
    this.etPhone = etPhone;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.ivIco1 = ivIco1;
    this.ivIconZy = ivIconZy;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvConfig = tvConfig;
    this.tvDigit0 = tvDigit0;
    this.tvDigit1 = tvDigit1;
    this.tvDigit10 = tvDigit10;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDigit5 = tvDigit5;
    this.tvDigit6 = tvDigit6;
    this.tvDigit7 = tvDigit7;
    this.tvDigit8 = tvDigit8;
    this.tvDigit9 = tvDigit9;
    this.tvDigitx = tvDigitx;
    this.tvName = tvName;
    this.tvRemindPhone = tvRemindPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call and never creates a new view.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams. Because
    // attachToParent is false, the caller must add the returned view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater therefore
    // still uses parent to build matching LayoutParams but returns the layout's own root rather
    // than parent. The addView below then attaches that root, so bind receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes this call throw before anything is returned, so a mismatch between the
    // layout and this class fails at inflation time rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup tried most recently, which is the id the error path after
    // the block reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while a complete set
    // of views reaches the return inside and never falls through. Lookups run in field order, so
    // only the first missing view is reported. For example, if cl_code, cl_digit1 and cl_digit2
    // are found but cl_digit3 is not, id is R.id.cl_digit3 when the block is left.
    missingId: {
      id = R.id.cl_code;
      // findChildViewById returns null when nothing matches instead of throwing, which is why
      // every lookup is followed by its own null check.
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_digit1;
      ConstraintLayout clDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (clDigit1 == null) {
        break missingId;
      }

      id = R.id.cl_digit2;
      ConstraintLayout clDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (clDigit2 == null) {
        break missingId;
      }

      id = R.id.cl_digit3;
      ConstraintLayout clDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (clDigit3 == null) {
        break missingId;
      }

      id = R.id.cl_digit4;
      ConstraintLayout clDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (clDigit4 == null) {
        break missingId;
      }

      id = R.id.cl_digit_layout;
      ConstraintLayout clDigitLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDigitLayout == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_phone_layout;
      ConstraintLayout clPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The target type comes from the assignment, so a view of another class under this id fails
      // with ClassCastException here, before the null check runs.
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.iv_ico1;
      AppCompatImageView ivIco1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIco1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_zy;
      AppCompatImageView ivIconZy = ViewBindings.findChildViewById(rootView, id);
      if (ivIconZy == null) {
        break missingId;
      }

      id = R.id.tv_code_1;
      AppCompatEditText tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      AppCompatEditText tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      AppCompatEditText tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      AppCompatEditText tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_config;
      AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_digit0;
      AppCompatTextView tvDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit0 == null) {
        break missingId;
      }

      id = R.id.tv_digit1;
      AppCompatTextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit10;
      AppCompatTextView tvDigit10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit10 == null) {
        break missingId;
      }

      id = R.id.tv_digit2;
      AppCompatTextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit3;
      AppCompatTextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_digit4;
      AppCompatTextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_digit5;
      AppCompatTextView tvDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_digit6;
      AppCompatTextView tvDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit6 == null) {
        break missingId;
      }

      id = R.id.tv_digit7;
      AppCompatTextView tvDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit7 == null) {
        break missingId;
      }

      id = R.id.tv_digit8;
      AppCompatTextView tvDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit8 == null) {
        break missingId;
      }

      id = R.id.tv_digit9;
      AppCompatTextView tvDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit9 == null) {
        break missingId;
      }

      id = R.id.tv_digitx;
      AppCompatTextView tvDigitx = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remind_phone;
      AppCompatTextView tvRemindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another class that has
      // all the children passes every lookup and then fails here with ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clCode, clDigit1, clDigit2,
          clDigit3, clDigit4, clDigitLayout, clGuide, clPhone, clPhoneLayout, clTitle, etPhone,
          idView1, idView2, ivIco1, ivIconZy, tvCode1, tvCode2, tvCode3, tvCode4, tvConfig, tvDigit0,
          tvDigit1, tvDigit10, tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6, tvDigit7, tvDigit8,
          tvDigit9, tvDigitx, tvName, tvRemindPhone);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, ending in
    // id/cl_digit3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch by type must catch that class; nothing
    // in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
