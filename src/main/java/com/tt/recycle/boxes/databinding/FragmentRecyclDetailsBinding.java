/*
 * Holds typed references to the views of the recycling-details layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which build the view tree and hand its root to bind, or pass an already inflated root
 * straight to bind. bind looks up all sixteen required children by id in a fixed order and builds
 * the object only once every one was found; the private constructor just stores them. The first
 * view that cannot be found stops binding with a NullPointerException naming that id.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentRecyclDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clObtainAmount;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final AppCompatTextView ievView;

  @NonNull
  public final AppCompatTextView tvCameraState;

  @NonNull
  public final AppCompatTextView tvCloseDoor;

  @NonNull
  public final AppCompatTextView tvContinueDeliver;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvObtainAmount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReturnHome;

  @NonNull
  public final AppCompatTextView tvStandardRecycling;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Private so that instances come only from bind, which passes each view after checking it is
   * non-null; the public fields can therefore be read without null checks.
   */
  private FragmentRecyclDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraViewContainer, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clObtainAmount,
      @NonNull ConstraintLayout clPriceLayout, @NonNull AppCompatTextView ievView,
      @NonNull AppCompatTextView tvCameraState, @NonNull AppCompatTextView tvCloseDoor,
      @NonNull AppCompatTextView tvContinueDeliver, @NonNull AppCompatTextView tvCurrentPrice,
      @NonNull AppCompatTextView tvDeliveryTitle, @NonNull AppCompatTextView tvObtainAmount,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvReturnHome,
      @NonNull AppCompatTextView tvStandardRecycling, @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.clDelivery = clDelivery;
    this.clLayout1 = clLayout1;
    this.clObtainAmount = clObtainAmount;
    this.clPriceLayout = clPriceLayout;
    this.ievView = ievView;
    this.tvCameraState = tvCameraState;
    this.tvCloseDoor = tvCloseDoor;
    this.tvContinueDeliver = tvContinueDeliver;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvObtainAmount = tvObtainAmount;
    this.tvPrice = tvPrice;
    this.tvReturnHome = tvReturnHome;
    this.tvStandardRecycling = tvStandardRecycling;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attachment here
    // is always false; attaching is done separately by addView, so when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recycl_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before looking it up, so a break out of this block leaves id
    // holding the view that was missing. Views are checked in field order and only the first
    // absent one is reported, even if several are missing. Example: if the layout has no tv_price,
    // the twelve lookups before it succeed, id becomes R.id.tv_price, the lookup returns null and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.cl_layout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_obtain_amount;
      ConstraintLayout clObtainAmount = ViewBindings.findChildViewById(rootView, id);
      if (clObtainAmount == null) {
        break missingId;
      }

      id = R.id.cl_price_layout;
      ConstraintLayout clPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPriceLayout == null) {
        break missingId;
      }

      id = R.id.iev_view;
      AppCompatTextView ievView = ViewBindings.findChildViewById(rootView, id);
      if (ievView == null) {
        break missingId;
      }

      id = R.id.tv_camera_state;
      AppCompatTextView tvCameraState = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraState == null) {
        break missingId;
      }

      id = R.id.tv_close_door;
      AppCompatTextView tvCloseDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDoor == null) {
        break missingId;
      }

      id = R.id.tv_continue_deliver;
      AppCompatTextView tvContinueDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDeliver == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      AppCompatTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_obtain_amount;
      AppCompatTextView tvObtainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_home;
      AppCompatTextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHome == null) {
        break missingId;
      }

      id = R.id.tv_standard_recycling;
      AppCompatTextView tvStandardRecycling = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardRecycling == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root itself is not
      // looked up but cast directly.
      return new FragmentRecyclDetailsBinding((ConstraintLayout) rootView, cameraViewContainer,
          clDelivery, clLayout1, clObtainAmount, clPriceLayout, ievView, tvCameraState, tvCloseDoor,
          tvContinueDeliver, tvCurrentPrice, tvDeliveryTitle, tvObtainAmount, tvPrice, tvReturnHome,
          tvStandardRecycling, tvWeight);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
