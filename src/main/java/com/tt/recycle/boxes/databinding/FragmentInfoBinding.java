/*
 * Binds the fragment_info layout, exposing its nine required children as final typed fields under
 * a ConstraintLayout root. inflate builds the tree and delegates to bind, which looks the children
 * up in a fixed order. If one is missing, bind throws a NullPointerException naming the first id
 * it could not find, so a returned binding never holds a null field.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.view.ImageOrEditView;
import com.youth.banner.Banner;

public final class FragmentInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final ConstraintLayout clFinish;

    @NonNull
    public final ConstraintLayout clLayout1;

    /**
     * The FrameLayout with id fragment. The binding only keeps the reference and places nothing
     * inside it.
     */
    @NonNull
    public final FrameLayout fragment;

    /**
     * Typed as ImageOrEditView, so the iev_view1 and iev_view2 elements in this layout must be
     * that class. The same ids are bound as AppCompat widgets in FragmentHomeBinding, so fields
     * with matching names are not interchangeable across bindings.
     */
    @NonNull
    public final ImageOrEditView ievView1;

    @NonNull
    public final ImageOrEditView ievView2;

    @NonNull
    public final AppCompatImageView ivIconZy;

    @NonNull
    public final AppCompatTextView tvFinish;

    /**
     * Private, so instances come only from bind, after all nine lookups have returned non-null.
     */
    private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
            @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clFinish, @NonNull ConstraintLayout clLayout1,
            @NonNull FrameLayout fragment, @NonNull ImageOrEditView ievView1, @NonNull ImageOrEditView ievView2,
            @NonNull AppCompatImageView ivIconZy, @NonNull AppCompatTextView tvFinish) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.clData = clData;
        this.clFinish = clFinish;
        this.clLayout1 = clLayout1;
        this.fragment = fragment;
        this.ievView1 = ievView1;
        this.ievView2 = ievView2;
        this.ivIconZy = ivIconZy;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root. Attaching happens
        // separately and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the error path after the block can name whichever id
        // failed.
        missingId: {
            id = R.id.banner_view;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_data;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.cl_finish;
            ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
            if (clFinish == null) {
                break missingId;
            }

            id = R.id.cl_layout1;
            ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout1 == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.iev_view1;
            ImageOrEditView ievView1 = ViewBindings.findChildViewById(rootView, id);
            if (ievView1 == null) {
                break missingId;
            }

            id = R.id.iev_view2;
            ImageOrEditView ievView2 = ViewBindings.findChildViewById(rootView, id);
            if (ievView2 == null) {
                break missingId;
            }

            id = R.id.iv_icon_zy;
            AppCompatImageView ivIconZy = ViewBindings.findChildViewById(rootView, id);
            if (ivIconZy == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-ConstraintLayout root
            // fails with ClassCastException rather than the missing-view message.
            return new FragmentInfoBinding((ConstraintLayout) rootView, bannerView, clData, clFinish, clLayout1,
                    fragment, ievView1, ievView2, ivIconZy, tvFinish);
        }
        // For example, if iv_icon_zy is missing, the first seven lookups succeed, the break leaves
        // id at R.id.iv_icon_zy, and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
