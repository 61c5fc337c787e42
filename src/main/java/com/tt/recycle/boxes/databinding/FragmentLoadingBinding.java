/*
 * Binds the fragment_loading layout: a ConstraintLayout root with a single required image child,
 * iv_image. inflate builds the tree and delegates to bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.recycle.boxes.R;

public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null on any returned binding, because bind constructs one only after the iv_image lookup
     * succeeds.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    private FragmentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the layout root is returned. It is added to parent
        // explicitly when requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        // With only one lookup, the error path can only ever report iv_image, but id is tracked
        // the same way as in the bindings with several views.
        int id;
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Casting after the lookup means a root that is not a ConstraintLayout throws
            // ClassCastException, not the missing-view error.
            return new FragmentLoadingBinding((ConstraintLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
