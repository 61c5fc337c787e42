/*
 * Renders SearchTagBean items in one of three styles, chosen by the style string given at
 * construction. Style "1" shows plain labels, style "2" highlights items found in a list of
 * selected ids, and style "3" is single-choice with labels cut to seven characters. Data only ever
 * goes into one internal list, by appending or clearing, and each change is followed by
 * notifyDataSetChanged. In style "3" a tap moves the clicked flag to the tapped item before the
 * listener is told. isSelectedPosition reads those same flags.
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

public class SearchTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private List<SearchTagBean> condListBeans;
    /**
     * Style selector, compared against "1", "2" and "3". Any other value makes getView return
     * null. It must not be null, because equals is called on it.
     */
    private String style;
    /**
     * Selected ids, used only by style "2". A null value highlights nothing.
     */
    private List<Integer> mList;
    private OnItemClickListener mOnItemClickListener;

    public SearchTagAdapter(Context context, String style) {
        this.mContext = context;
        this.condListBeans = new ArrayList<>();
        this.style = style;
    }

    public void setCondListBeans(List<SearchTagBean> condListBeans) {
        // Appends to the existing items instead of replacing them, so the argument must not be
        // null.
        this.condListBeans.addAll(condListBeans);
        notifyDataSetChanged();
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
        // Style "1" has no selection colouring and no click handler.
        if (style.equals("1")) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag, null);
            TextView textView = inflate.findViewById(R.id.tv_org_name);
            textView.setText(condListBeans.get(position).getLabel_name());
            return inflate;
        } else if (style.equals("2")) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag2, null);
            final TextView textView = inflate.findViewById(R.id.tv_org_name);
            textView.setText(condListBeans.get(position).getLabel_name());

            // Membership in mList decides the highlight and is written back to the bean, so ids
            // must be integer strings. Example: id "5" with mList [5] shows the selected colour.
            if (mList != null && mList.contains(Integer.parseInt(condListBeans.get(position).getId()))) {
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
                    mOnItemClickListener.setOnItemClickListener(textView, condListBeans, position);
                }
            });
            return inflate;
        } else if (style.equals("3")) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag3, null);
            final TextView textView = inflate.findViewById(R.id.tv_org_name);
            // Example: a nine-character label shows its first seven characters followed by "...",
            // while a seven-character label is shown whole.
            if (condListBeans.get(position).getLabel_name().length() <= 7) {
                textView.setText(condListBeans.get(position).getLabel_name());
            } else {
                textView.setText(condListBeans.get(position).getLabel_name().substring(0, 7) + "...");
            }
            // Style "3" keeps the selection in the beans themselves, so it survives redraws and
            // only dealWithData changes it.
            if (condListBeans.get(position).isClicked()) {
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
                    // Runs only when a listener is set, so without one a tap changes nothing. The
                    // selection is updated before the listener sees the list.
                    dealWithData(textView, position);
                    mOnItemClickListener.setOnItemClickListener(textView, condListBeans, position);
                }
            });
            return inflate;
        }
        return null;
    }

    /**
     * 点击item更改选中状态
     *
     * @param textView
     * @param position
     */
    private void dealWithData(TextView textView, int position) {
        // Clearing every flag first makes the choice exclusive, so at most one item is clicked
        // afterwards.
        for (SearchTagBean condListBean : condListBeans) {
            condListBean.setClicked(false);
        }
        condListBeans.get(position).setClicked(true);
        // Styles the tapped view at once. The other rows lose their highlight only on the redraw
        // posted below.
        textView.setTextColor(mContext.getResources().getColor(R.color.color_08c4ca));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_connor5));
        // Posting delays the full redraw until the current click callback has returned.
        textView.post(() -> notifyDataSetChanged());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(TextView textView, List<SearchTagBean> data,
                                    int position);
    }

    public void onlyAddAll(List<SearchTagBean> condListBeans, List<Integer> list) {
        this.condListBeans.addAll(condListBeans);
        // Replaces the selection list that style "2" reads, while the items are appended.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<SearchTagBean> condListBeans, List<Integer> list) {
        // Empties the list first, so this is a full replacement. Passing the backing list itself
        // would leave it empty.
        this.condListBeans.clear();
        onlyAddAll(condListBeans, list);
    }

    /**
     * Reads flags that style "2" writes during getView and style "3" writes on a tap. In style "1"
     * the flags stay as the beans arrived.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return condListBeans.get(position).isClicked();
    }
}
