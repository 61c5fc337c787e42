/*
 * A RecyclerView adapter that inflates one row layout per item and leaves the binding to convert,
 * which gets the item's index in the data list. The list given to the constructor is kept by
 * reference and setData refills that same list. Header and footer views are shown only through the
 * adapter from getHeaderAndFooterAdapter: headers first, then the rows, then the footers.
 */
package com.tt.demo.app_view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows may use their own view types through getItemViewType, but those must stay below 100000,
 * because the wrapping adapter reserves 100000 and up for headers and 200000 and up for footers.
 */
public abstract class AddViewAdapterForRecyclerView<T> extends RecyclerView.Adapter<AddViewHolderForRecyclerView> {

    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    protected Context mContext;
    private final int mLayoutId;
    private final List<T> mData;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;

    public AddViewAdapterForRecyclerView(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list is replaced by a new empty one, so getItemCount and setData never meet null;
        // changes the caller makes to a list it passed in show up after
        // notifyDataSetChangedWrapper.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(AddViewHolderForRecyclerView holder, T item, int position);

    @NonNull
    @Override
    public AddViewHolderForRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddViewHolderForRecyclerView(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddViewHolderForRecyclerView holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * When the argument is the held list itself, clearing it first would also empty the source
     * before addAll, so that case skips straight to the notification; null leaves the list empty.
     */
    public void setData(List<T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChangedWrapper();
    }

    /**
     * The position is an index into the data, so the wrapping adapter is told about the shifted
     * position: with 2 headers, setItem(0, x) refreshes its position 2. List.set throws for an
     * index outside the data.
     */
    public void setItem(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
        if (mHeaderAndFooterAdapter != null) {
            mHeaderAndFooterAdapter.notifyItemChanged(position + mHeaderViews.size());
        }
    }

    /**
     * Both adapters are notified because either one may be the adapter attached to the
     * RecyclerView.
     */
    public void notifyDataSetChangedWrapper() {
        notifyDataSetChanged();
        if (mHeaderAndFooterAdapter != null) {
            mHeaderAndFooterAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChangedWrapper();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChangedWrapper();
    }

    /**
     * Created once on the first call and kept, so every later data or header change is forwarded
     * to the same instance.
     */
    public RecyclerView.Adapter<AddViewHolderForRecyclerView> getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new HeaderAndFooterAdapter();
        }
        return mHeaderAndFooterAdapter;
    }

    private class HeaderAndFooterAdapter extends RecyclerView.Adapter<AddViewHolderForRecyclerView> {

        /**
         * Example with 2 headers, 3 rows and 1 footer: positions 0 and 1 give 100000 and 100001,
         * positions 2 to 4 ask the outer adapter for rows 0 to 2, and position 5 gives 200000 + 5
         * - 2 - 3 = 200000.
         */
        @Override
        public int getItemViewType(int position) {
            int rows = mData.size();
            if (position < mHeaderViews.size()) {
                return TYPE_HEADER + position;
            } else if (position >= mHeaderViews.size() + rows) {
                return TYPE_FOOTER + position - mHeaderViews.size() - rows;
            }
            return AddViewAdapterForRecyclerView.this.getItemViewType(position - mHeaderViews.size());
        }

        @NonNull
        @Override
        public AddViewHolderForRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // Footer types are checked first because they are also at least TYPE_HEADER. The
            // offset from the base picks the stored view, so each header or footer keeps its own
            // type and holder.
            if (viewType >= TYPE_FOOTER) {
                view = mFooterViews.get(viewType - TYPE_FOOTER);
            } else if (viewType >= TYPE_HEADER) {
                view = mHeaderViews.get(viewType - TYPE_HEADER);
            } else {
                return AddViewAdapterForRecyclerView.this.onCreateViewHolder(parent, viewType);
            }
            // Views inflated without a parent have no layout params; they span the list's width.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new AddViewHolderForRecyclerView(mContext, view);
        }

        @Override
        public void onBindViewHolder(@NonNull AddViewHolderForRecyclerView holder, int position) {
            // Header and footer views are shown as given and are not bound; only positions inside
            // the data range reach convert.
            int index = position - mHeaderViews.size();
            if (index >= 0 && index < mData.size()) {
                AddViewAdapterForRecyclerView.this.onBindViewHolder(holder, index);
            }
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mData.size() + mFooterViews.size();
        }
    }
}
