/*
 * Binds the fragment_instruction layout, whose root element is itself an AddViewRecyclerView. No
 * child lookup takes place, so rootView and rvData refer to the same object.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;

public final class FragmentInstructionBinding implements ViewBinding {
    @NonNull
    private final AddViewRecyclerView rootView;

    /**
     * Always the identical view held in rootView, so getRoot and rvData return the same object.
     */
    @NonNull
    public final AddViewRecyclerView rvData;

    private FragmentInstructionBinding(@NonNull AddViewRecyclerView rootView,
            @NonNull AddViewRecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public AddViewRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches explicitly, so the returned view is the recycler itself;
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructionBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView instead of failing on
        // the cast. Unlike the other bindings, there is no missing-id path here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the recycler view
        AddViewRecyclerView rvData = (AddViewRecyclerView) rootView;

        // The cast throws ClassCastException if the layout's root element is not an
        // AddViewRecyclerView.
        return new FragmentInstructionBinding((AddViewRecyclerView) rootView, rvData);
    }
}
