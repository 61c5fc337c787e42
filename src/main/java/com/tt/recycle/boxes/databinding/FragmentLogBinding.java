/*
 * Binds the fragment_log layout, a ConstraintLayout root holding clLayout1, the rvData list and
 * the tvDelete and tvUploadLog text views. inflate produces the tree and passes it to bind, which
 * checks the four ids in order and throws for the first one that is absent. The fields of a
 * returned binding are therefore never null.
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

import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.recycle.boxes.R;

public final class FragmentLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLayout1;

    @NonNull
    public final AddViewRecyclerView rvData;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvUploadLog;

    /**
     * Private, so bind is the only caller, and it passes arguments only after every lookup has
     * succeeded.
     */
    private FragmentLogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout1,
            @NonNull AddViewRecyclerView rvData, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvUploadLog) {
        this.rootView = rootView;
        this.clLayout1 = clLayout1;
        this.rvData = rvData;
        this.tvDelete = tvDelete;
        this.tvUploadLog = tvUploadLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the returned view as the layout root. Attaching is done
        // separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cl_layout1, rv_data, tv_delete, tv_upload_log; reaching the return means all
        // four were found.
        missingId: {
            id = R.id.cl_layout1;
            ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout1 == null) {
                break missingId;
            }

            id = R.id.rv_data;
            // rv_data must be an AddViewRecyclerView. An element of another class raises
            // ClassCastException at this assignment rather than taking the missing-id path.
            AddViewRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_upload_log;
            AppCompatTextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadLog == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type is reported only when all four
            // children exist.
            return new FragmentLogBinding((ConstraintLayout) rootView, clLayout1, rvData, tvDelete, tvUploadLog);
        }
        // If tv_delete is missing, the first two lookups succeed, id is left at R.id.tv_delete,
        // and that resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
