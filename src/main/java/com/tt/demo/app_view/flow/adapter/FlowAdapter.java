/*
 * Backs a tag list with SearchTagBean items and shows each one as a TextView. An item is
 * highlighted when its numeric id appears in a list of selected ids that arrives with the data.
 * Rendering writes the clicked flag back onto each bean, and isSelectedPosition later reads that
 * flag. Taps are passed to one optional listener, along with the whole backing list and the
 * position.
 */
package com.tt.demo.app_view.flow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tt.demo.app_view.R;
import com.tt.demo.app_view.flow.OnInitSelectedPosition;
import com.tt.demo.app_view.flow.bean.SearchTagBean;

import java.util.ArrayList;
import java.util.List;

public class FlowAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Never null after a setter, because setCondListBeans puts an empty list in place of null.
     */
    private List<SearchTagBean> condListBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the selected ids, and null means nothing is highlighted. Each onlyAddAll call replaces
     * it.
     */
    private List<Integer> mList;

    public FlowAdapter(Context context) {
        this.mContext = context;
        this.condListBeans = new ArrayList<>();
    }

    public void setCondListBeans(List<SearchTagBean> condListBeans) {
        // Keeps the caller's list itself, so later onlyAddAll and clearAndAddAll calls change that
        // list. Nothing is notified here, so the caller has to trigger the redraw.
        this.condListBeans = condListBeans;
        if (this.condListBeans == null) {
            this.condListBeans = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return condListBeans == null ? 0 : condListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return condListBeans == null ? null : condListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View inflate;
        inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag2, null);
        final TextView textView = inflate.findViewById(R.id.tv_org_name);
        textView.setText(condListBeans.get(position).getLabel_name());

        // Each id string has to parse as an integer, or parseInt throws. Example: id "12" with
        // mList [3, 12] marks the item clicked and highlighted.
        if (mList != null && mList.contains(Integer.parseInt(condListBeans.get(position).getId()))) {
            // Overwrites the bean's flag on every render, so membership in mList always replaces a
            // flag set elsewhere.
            condListBeans.get(position).setClicked(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_08c4ca));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_connor5));
        } else {
            condListBeans.get(position).setClicked(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_connor_6));
        }
        textView.setOnClickListener(v -> {

            if (mOnItemClickListener != null) {
                // Passes the live backing list, so changes the listener makes to it appear on the
                // next redraw.
                mOnItemClickListener.setOnItemClickListener(textView, condListBeans, position);
            }
        });
        return inflate;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(TextView textView, List<SearchTagBean> data,
                                    int position);
    }

    /**
     * Appends rather than replaces. It swaps in the new selection list before notifying, so the
     * redraw uses that list.
     */
    public void onlyAddAll(List<SearchTagBean> condListBeans, List<Integer> list) {
        this.condListBeans.addAll(condListBeans);
        this.mList = list;
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<SearchTagBean> condListBeans, List<Integer> list) {
        // Clearing first makes this a full replacement. Passing the backing list itself would
        // leave it empty, since clear runs before addAll.
        this.condListBeans.clear();
        onlyAddAll(condListBeans, list);
    }

    /**
     * Returns the flag that getView last wrote, so it is only accurate for positions that have
     * already been rendered.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return condListBeans.get(position).isClicked();
    }

}
