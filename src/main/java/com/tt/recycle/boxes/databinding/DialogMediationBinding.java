/*
 * Binds the dialog_mediation layout: an AddViewRecyclerView list and a Banner under a
 * ConstraintLayout root. bind finds them in that order and throws with the first missing id's
 * name, and inflate can optionally attach the root to a parent.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;
import com.youth.banner.Banner;

public final class DialogMediationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddViewRecyclerView arvData;

  @NonNull
  public final Banner bannerView;

  private DialogMediationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddViewRecyclerView arvData, @NonNull Banner bannerView) {
    this.rootView = rootView;
    this.arvData = arvData;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // arv_data is checked before banner_view, so if both are absent the exception names arv_data.
    missingId: {
      id = R.id.arv_data;
      AddViewRecyclerView arvData = ViewBindings.findChildViewById(rootView, id);
      if (arvData == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogMediationBinding((ConstraintLayout) rootView, arvData, bannerView);
    }
    // id still holds the failed lookup, so its resource name, in package:id/entry form, identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
