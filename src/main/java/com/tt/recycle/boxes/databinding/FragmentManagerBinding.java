/*
 * Holds typed references to the views of the fragment_manager layout, whose root is a
 * NestedScrollView, so callers can reach its check boxes, edit fields, text views and EditKeyView
 * widgets without repeated lookups. Both inflate methods turn the layout resource into a view tree
 * and pass it to bind. bind finds every required child by id and then either builds the instance
 * through the private constructor or throws, naming the first id it could not find. All fields are
 * final and set once, so a binding stays tied to the one tree it was built from; inflating again
 * gives a new tree and a new binding.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.view.EditKeyView;

public final class FragmentManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind gets it by casting
   * the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven CheckBox fields that follow are found by id below the root; their checked state
   * lives in the views themselves, never in this class.
   */
  @NonNull
  public final CheckBox cbAdvertisement;

  @NonNull
  public final CheckBox cbAutomatic;

  @NonNull
  public final CheckBox cbCameraState;

  @NonNull
  public final CheckBox cbCompress;

  @NonNull
  public final CheckBox cbDomainName;

  @NonNull
  public final CheckBox cbNavigation;

  @NonNull
  public final CheckBox cbOnOff;

  /**
   * Two ConstraintLayout containers bound as whole groups, so callers can act on each group
   * through one reference.
   */
  @NonNull
  public final ConstraintLayout clDecimal;

  @NonNull
  public final ConstraintLayout clGrammage;

  /**
   * Eight EditKeyView instances, numbered 1 to 8 in both field and id, each bound only by its
   * class and id.
   */
  @NonNull
  public final EditKeyView ekvView1;

  @NonNull
  public final EditKeyView ekvView2;

  @NonNull
  public final EditKeyView ekvView3;

  @NonNull
  public final EditKeyView ekvView4;

  @NonNull
  public final EditKeyView ekvView5;

  @NonNull
  public final EditKeyView ekvView6;

  @NonNull
  public final EditKeyView ekvView7;

  @NonNull
  public final EditKeyView ekvView8;

  @NonNull
  public final AppCompatEditText etDecimal;

  @NonNull
  public final AppCompatEditText etGrammage;

  @NonNull
  public final AppCompatTextView tvConfigDecimal;

  @NonNull
  public final AppCompatTextView tvConfigGrammage;

  @NonNull
  public final AppCompatTextView tvDecimal;

  @NonNull
  public final AppCompatTextView tvGrammage;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUploadLog;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private FragmentManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAdvertisement, @NonNull CheckBox cbAutomatic,
      @NonNull CheckBox cbCameraState, @NonNull CheckBox cbCompress, @NonNull CheckBox cbDomainName,
      @NonNull CheckBox cbNavigation, @NonNull CheckBox cbOnOff,
      @NonNull ConstraintLayout clDecimal, @NonNull ConstraintLayout clGrammage,
      @NonNull EditKeyView ekvView1, @NonNull EditKeyView ekvView2, @NonNull EditKeyView ekvView3,
      @NonNull EditKeyView ekvView4, @NonNull EditKeyView ekvView5, @NonNull EditKeyView ekvView6,
      @NonNull EditKeyView ekvView7, @NonNull EditKeyView ekvView8,
      @NonNull AppCompatEditText etDecimal, @NonNull AppCompatEditText etGrammage,
      @NonNull AppCompatTextView tvConfigDecimal, @NonNull AppCompatTextView tvConfigGrammage,
      @NonNull AppCompatTextView tvDecimal, @NonNull AppCompatTextView tvGrammage,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUploadLog) {
    this.rootView = rootView;
    this.cbAdvertisement = cbAdvertisement;
    this.cbAutomatic = cbAutomatic;
    this.cbCameraState = cbCameraState;
    this.cbCompress = cbCompress;
    this.cbDomainName = cbDomainName;
    this.cbNavigation = cbNavigation;
    this.cbOnOff = cbOnOff;
    this.clDecimal = clDecimal;
    this.clGrammage = clGrammage;
    this.ekvView1 = ekvView1;
    this.ekvView2 = ekvView2;
    this.ekvView3 = ekvView3;
    this.ekvView4 = ekvView4;
    this.ekvView5 = ekvView5;
    this.ekvView6 = ekvView6;
    this.ekvView7 = ekvView7;
    this.ekvView8 = ekvView8;
    this.etDecimal = etDecimal;
    this.etGrammage = etGrammage;
    this.tvConfigDecimal = tvConfigDecimal;
    this.tvConfigGrammage = tvConfigGrammage;
    this.tvDecimal = tvDecimal;
    this.tvGrammage = tvGrammage;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.tvUploadLog = tvUploadLog;
  }

  /**
   * Returns the root typed as NestedScrollView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below fails.
   */
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested; the parent still lets
    // the inflater create layout parameters for it, and the returned view is the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps bind working on the layout root, because passing
      // true to inflate would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_manager tree: it is cast to NestedScrollView at the
   * end, so any other root type fails with ClassCastException, and only after all children were
   * found.
   */
  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order and id always holds the last id tried, so when several views are
    // absent only the first in this order is reported; with cb_automatic and tv_time both missing,
    // the message names cb_automatic.
    missingId: {
      id = R.id.cb_advertisement;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // carries the id; the result is cast to the local's type, so a view of another class under
      // this id raises ClassCastException here rather than giving null.
      CheckBox cbAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (cbAdvertisement == null) {
        break missingId;
      }

      id = R.id.cb_automatic;
      CheckBox cbAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (cbAutomatic == null) {
        break missingId;
      }

      id = R.id.cb_camera_state;
      CheckBox cbCameraState = ViewBindings.findChildViewById(rootView, id);
      if (cbCameraState == null) {
        break missingId;
      }

      id = R.id.cb_compress;
      CheckBox cbCompress = ViewBindings.findChildViewById(rootView, id);
      if (cbCompress == null) {
        break missingId;
      }

      id = R.id.cb_domain_name;
      CheckBox cbDomainName = ViewBindings.findChildViewById(rootView, id);
      if (cbDomainName == null) {
        break missingId;
      }

      id = R.id.cb_navigation;
      CheckBox cbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cbNavigation == null) {
        break missingId;
      }

      id = R.id.cb_on_off;
      CheckBox cbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (cbOnOff == null) {
        break missingId;
      }

      id = R.id.cl_decimal;
      ConstraintLayout clDecimal = ViewBindings.findChildViewById(rootView, id);
      if (clDecimal == null) {
        break missingId;
      }

      id = R.id.cl_grammage;
      ConstraintLayout clGrammage = ViewBindings.findChildViewById(rootView, id);
      if (clGrammage == null) {
        break missingId;
      }

      id = R.id.ekv_view1;
      EditKeyView ekvView1 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView1 == null) {
        break missingId;
      }

      id = R.id.ekv_view2;
      EditKeyView ekvView2 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView2 == null) {
        break missingId;
      }

      id = R.id.ekv_view3;
      EditKeyView ekvView3 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView3 == null) {
        break missingId;
      }

      id = R.id.ekv_view4;
      EditKeyView ekvView4 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView4 == null) {
        break missingId;
      }

      id = R.id.ekv_view5;
      EditKeyView ekvView5 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView5 == null) {
        break missingId;
      }

      id = R.id.ekv_view6;
      EditKeyView ekvView6 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView6 == null) {
        break missingId;
      }

      id = R.id.ekv_view7;
      EditKeyView ekvView7 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView7 == null) {
        break missingId;
      }

      id = R.id.ekv_view8;
      EditKeyView ekvView8 = ViewBindings.findChildViewById(rootView, id);
      if (ekvView8 == null) {
        break missingId;
      }

      id = R.id.et_decimal;
      AppCompatEditText etDecimal = ViewBindings.findChildViewById(rootView, id);
      if (etDecimal == null) {
        break missingId;
      }

      id = R.id.et_grammage;
      AppCompatEditText etGrammage = ViewBindings.findChildViewById(rootView, id);
      if (etGrammage == null) {
        break missingId;
      }

      id = R.id.tv_config_decimal;
      AppCompatTextView tvConfigDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDecimal == null) {
        break missingId;
      }

      id = R.id.tv_config_grammage;
      AppCompatTextView tvConfigGrammage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigGrammage == null) {
        break missingId;
      }

      id = R.id.tv_decimal;
      AppCompatTextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      id = R.id.tv_grammage;
      AppCompatTextView tvGrammage = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammage == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      AppCompatTextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // Reached only when all twenty-six children were found, which is what lets every field be
      // declared non-null.
      return new FragmentManagerBinding((NestedScrollView) rootView, cbAdvertisement, cbAutomatic,
          cbCameraState, cbCompress, cbDomainName, cbNavigation, cbOnOff, clDecimal, clGrammage,
          ekvView1, ekvView2, ekvView3, ekvView4, ekvView5, ekvView6, ekvView7, ekvView8, etDecimal,
          etGrammage, tvConfigDecimal, tvConfigGrammage, tvDecimal, tvGrammage, tvPlay, tvTime,
          tvUploadLog);
    }
    // Resolves the id held when the block was left into its full package:type/entry resource name,
    // so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails at bind time with this exception, rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
