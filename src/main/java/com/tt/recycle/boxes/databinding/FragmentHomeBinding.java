/*
 * Wraps the fragment_home layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves all 28 required children in a fixed order and stops at the first one that is absent.
 * bind can also be called directly on a tree that was inflated elsewhere from the same layout. The
 * resulting object holds only references into the tree it was bound to, and getRoot gives back
 * that tree's top ConstraintLayout.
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

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and exposed only through getRoot. bind casts the view it
     * was given to ConstraintLayout, so this is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and non-null once construction finishes, because bind
     * calls the constructor only after each lookup has returned a view.
     */
    @NonNull
    public final AddViewRecyclerView arvData;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final ConstraintLayout clFace;

    @NonNull
    public final ConstraintLayout clGuide;

    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final ConstraintLayout clPhoneLogin;

    @NonNull
    public final ConstraintLayout clView6;

    @NonNull
    public final ConstraintLayout clWxLogin;

    /**
     * Typed as plain View, like viewBg, so any view class carrying id_view1 in the layout
     * satisfies it.
     */
    @NonNull
    public final View idView1;

    @NonNull
    public final AppCompatTextView ievView1;

    @NonNull
    public final AppCompatTextView ievView2;

    @NonNull
    public final AppCompatTextView ievView3;

    @NonNull
    public final AppCompatTextView ievView4;

    /**
     * Unlike the other ievView fields, this one is an editable text view, so the iev_view5 element
     * must be an AppCompatEditText or a subclass of it.
     */
    @NonNull
    public final AppCompatEditText ievView5;

    @NonNull
    public final AppCompatTextView ievView6;

    @NonNull
    public final AppCompatImageView ivDImage;

    @NonNull
    public final AppCompatImageView ivFace;

    @NonNull
    public final AppCompatImageView ivIconZy;

    @NonNull
    public final AppCompatImageView ivLogin1;

    @NonNull
    public final AppCompatImageView ivLogin2;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvNameState;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvWxLogin;

    @NonNull
    public final View viewBg;

    /**
     * Private, so bind is the only way to obtain an instance. It copies each argument into its
     * field and does no checking of its own, relying on bind having already rejected nulls.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AddViewRecyclerView arvData,
            @NonNull Banner bannerView, @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clFace, @NonNull ConstraintLayout clGuide,
            @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clPhoneLogin,
            @NonNull ConstraintLayout clView6, @NonNull ConstraintLayout clWxLogin, @NonNull View idView1,
            @NonNull AppCompatTextView ievView1, @NonNull AppCompatTextView ievView2,
            @NonNull AppCompatTextView ievView3, @NonNull AppCompatTextView ievView4,
            @NonNull AppCompatEditText ievView5, @NonNull AppCompatTextView ievView6,
            @NonNull AppCompatImageView ivDImage, @NonNull AppCompatImageView ivFace,
            @NonNull AppCompatImageView ivIconZy, @NonNull AppCompatImageView ivLogin1,
            @NonNull AppCompatImageView ivLogin2, @NonNull AppCompatImageView ivLogo,
            @NonNull AppCompatTextView tvNameState, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvWxLogin, @NonNull View viewBg) {
        this.rootView = rootView;
        this.arvData = arvData;
        this.bannerView = bannerView;
        this.clBanner = clBanner;
        this.clBottom = clBottom;
        this.clData = clData;
        this.clFace = clFace;
        this.clGuide = clGuide;
        this.clLogin = clLogin;
        this.clPhoneLogin = clPhoneLogin;
        this.clView6 = clView6;
        this.clWxLogin = clWxLogin;
        this.idView1 = idView1;
        this.ievView1 = ievView1;
        this.ievView2 = ievView2;
        this.ievView3 = ievView3;
        this.ievView4 = ievView4;
        this.ievView5 = ievView5;
        this.ievView6 = ievView6;
        this.ivDImage = ivDImage;
        this.ivFace = ivFace;
        this.ivIconZy = ivIconZy;
        this.ivLogin1 = ivLogin1;
        this.ivLogin2 = ivLogin2;
        this.ivLogo = ivLogo;
        this.tvNameState = tvNameState;
        this.tvTime = tvTime;
        this.tvWxLogin = tvWxLogin;
        this.viewBg = viewBg;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
     * against, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * on it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always uses attachToRoot false. The inflater builds layout params from
        // parent, yet it returns the layout's own root rather than parent, so the returned view is
        // the layout root whether or not it is attached below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only once the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a failed lookup leaves the labelled
        // block it still identifies the view that was missing.
        int id;
        // Any break out of this block skips the return and lands on the error path below. The
        // return is reached only when all 28 lookups succeed.
        missingId: {
            id = R.id.arv_data;
            // findChildViewById returns null when no view under rootView carries the id. Its
            // generic result is assigned straight to the declared type, so an element of a
            // different class throws ClassCastException here instead of taking the missing-id
            // path.
            AddViewRecyclerView arvData = ViewBindings.findChildViewById(rootView, id);
            if (arvData == null) {
                break missingId;
            }

            id = R.id.banner_view;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_data;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.cl_face;
            ConstraintLayout clFace = ViewBindings.findChildViewById(rootView, id);
            if (clFace == null) {
                break missingId;
            }

            id = R.id.cl_guide;
            ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
            if (clGuide == null) {
                break missingId;
            }

            id = R.id.cl_login;
            ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
            if (clLogin == null) {
                break missingId;
            }

            id = R.id.cl_phone_login;
            ConstraintLayout clPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneLogin == null) {
                break missingId;
            }

            id = R.id.cl_view6;
            ConstraintLayout clView6 = ViewBindings.findChildViewById(rootView, id);
            if (clView6 == null) {
                break missingId;
            }

            id = R.id.cl_wx_login;
            ConstraintLayout clWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (clWxLogin == null) {
                break missingId;
            }

            id = R.id.id_view1;
            View idView1 = ViewBindings.findChildViewById(rootView, id);
            if (idView1 == null) {
                break missingId;
            }

            id = R.id.iev_view1;
            AppCompatTextView ievView1 = ViewBindings.findChildViewById(rootView, id);
            if (ievView1 == null) {
                break missingId;
            }

            id = R.id.iev_view2;
            AppCompatTextView ievView2 = ViewBindings.findChildViewById(rootView, id);
            if (ievView2 == null) {
                break missingId;
            }

            id = R.id.iev_view3;
            AppCompatTextView ievView3 = ViewBindings.findChildViewById(rootView, id);
            if (ievView3 == null) {
                break missingId;
            }

            id = R.id.iev_view4;
            AppCompatTextView ievView4 = ViewBindings.findChildViewById(rootView, id);
            if (ievView4 == null) {
                break missingId;
            }

            id = R.id.iev_view5;
            AppCompatEditText ievView5 = ViewBindings.findChildViewById(rootView, id);
            if (ievView5 == null) {
                break missingId;
            }

            id = R.id.iev_view6;
            AppCompatTextView ievView6 = ViewBindings.findChildViewById(rootView, id);
            if (ievView6 == null) {
                break missingId;
            }

            id = R.id.iv_d_image;
            AppCompatImageView ivDImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDImage == null) {
                break missingId;
            }

            id = R.id.iv_face;
            AppCompatImageView ivFace = ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.iv_icon_zy;
            AppCompatImageView ivIconZy = ViewBindings.findChildViewById(rootView, id);
            if (ivIconZy == null) {
                break missingId;
            }

            id = R.id.iv_login1;
            AppCompatImageView ivLogin1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin1 == null) {
                break missingId;
            }

            id = R.id.iv_login2;
            AppCompatImageView ivLogin2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin2 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name_state;
            AppCompatTextView tvNameState = ViewBindings.findChildViewById(rootView, id);
            if (tvNameState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_wx_login;
            AppCompatTextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLogin == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast runs only after every child has been found, so a root that is not a
            // ConstraintLayout shows up as a ClassCastException rather than the missing-view
            // message.
            return new FragmentHomeBinding((ConstraintLayout) rootView, arvData, bannerView, clBanner, clBottom,
                    clData, clFace, clGuide, clLogin, clPhoneLogin, clView6, clWxLogin, idView1, ievView1, ievView2,
                    ievView3, ievView4, ievView5, ievView6, ivDImage, ivFace, ivIconZy, ivLogin1, ivLogin2, ivLogo,
                    tvNameState, tvTime, tvWxLogin, viewBg);
        }
        // Reached only through a break, with id still set to the failed lookup. For example, if
        // cl_face is absent, the first five lookups succeed, id equals R.id.cl_face, and
        // getResourceName yields a package-qualified name ending in id/cl_face.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap, so when several views are absent, only the earliest one
        // in the order above is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
