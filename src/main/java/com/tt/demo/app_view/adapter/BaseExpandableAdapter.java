/*
 * Base RecyclerView adapter that flattens a two-level list of groups and their children into a
 * single run of adapter positions. Subclasses supply group and child counts, view types, holder
 * creation and binding; this class maps each adapter position back to a {group, child} pair and
 * routes getItemViewType and onBindViewHolder to the matching group or child hook. Expansion state
 * lives in a SparseBooleanArray keyed by group position, and every change to it calls
 * notifyDataSetChanged because the item count and all later positions shift.
 */
package com.tt.demo.app_view.adapter;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可折叠RecyclerView适配器
 *
 * @param <VH> {@link RecyclerView.ViewHolder}子类
 * @see RecyclerView.Adapter
 */
public abstract class BaseExpandableAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Keyed by group position rather than group identity, so inserting or removing groups leaves
     * states attached to the old indexes; a missing key counts as expanded.
     */
    private final SparseBooleanArray expandMap = new SparseBooleanArray();

    /**
     * 获取组位置指定的组是否处于展开状态
     * @see #getGroupCount()
     * @param groupPosition 组位置
     * @return 组是否处于展开状态
     */
    public final boolean isExpanded(int groupPosition) {
        // Defaults to true, so groups never touched by expand or collapse start expanded, and the
        // first toggle on such a group collapses it.
        return expandMap.get(groupPosition, true);
    }

    /**
     * Expands the group.
     * @param groupPosition Group position of the group to expand.
     */
    public final void expand(int groupPosition) {
        expandMap.put(groupPosition, true);
        notifyDataSetChanged();
    }
    /**
     * Expands the group, and collapses all other groups.
     * @param groupPosition Group position of the group to expand.
     */
    public final void expandOnly(int groupPosition) {
        final int groupCount = getGroupCount();
        // Only positions 0 to groupCount-1 are written; keys left from a larger earlier group
        // count keep their old values.
        for (int i = 0; i < groupCount; i++)
            expandMap.put(i, i == groupPosition);
        notifyDataSetChanged();
    }

    /**
     * Expands all groups.
     */
    public final void expandAll() {
        final int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++)
            expandMap.put(i, true);
        notifyDataSetChanged();
    }

    /**
     * Collapses the group.
     * @param groupPosition Group position of the group to collapse.
     */
    public final void collapse(int groupPosition) {
        expandMap.put(groupPosition, false);
        notifyDataSetChanged();
    }

    /**
     * Collapses all groups.
     */
    public final void collapseAll() {
        final int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++)
            expandMap.put(i, false);
        notifyDataSetChanged();
    }

    /**
     * Toggles expand/collapse of a group.
     * @param groupPosition Group position of the group to toggle.
     */
    public final void toggle(int groupPosition) {
        if (isExpanded(groupPosition))
            collapse(groupPosition);
        else
            expand(groupPosition);
    }

    @Override
    public final int getItemViewType(int position) {
        int[] form = fromPosition(position);
        int groupPosition = form[0];
        int childPosition = form[1];
        if (childPosition < 0)
            return getGroupViewType(groupPosition);
        else
            return getChildViewType(groupPosition, childPosition);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] form = fromPosition(position);
        int groupPosition = form[0];
        int childPosition = form[1];
        if (childPosition < 0)
            onBindGroupViewHolder(holder, groupPosition);
        else
            onBindChildViewHolder(holder, groupPosition, childPosition);
    }

    @Override
    public final int getItemCount() {
        // Each group adds one header row plus its children when expanded: two groups with 2 and 3
        // children, the second collapsed, give 2 + 2 = 4 items.
        final int groupCount = getGroupCount();
        int itemCount = groupCount;
        for (int i = 0; i < groupCount; i++) {
            if (isExpanded(i)) {
                itemCount += getChildrenCount(i);
            }
        }
        return itemCount;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定组视图
     *
     * @param holder        {@link VH ViewHolder}
     * @param groupPosition 组位置
     */
    public abstract void onBindGroupViewHolder(VH holder, int groupPosition);

    /**
     * 绑定子视图
     *
     * @param holder        {@link VH ViewHolder}
     * @param groupPosition 组位置
     * @param childPosition 子条目位置
     */
    public abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition);

    /**
     * 获取组总数
     * @return int
     */
    public abstract int getGroupCount();

    /**
     * 获取指定组的子条目数
     *
     * @param groupPosition 组位置
     * @return int
     */
    public abstract int getChildrenCount(int groupPosition);

    /**
     * 获取指定位置的视图类型
     *
     * @param groupPosition 组位置
     * @return 有效的视图类型
     */
    public abstract int getGroupViewType(int groupPosition);

    public abstract int getChildViewType(int groupPosition, int childPosition);

    /**
     * 将适配器位置转换为{组位置, 子条目位置}，组条目的子条目位置为-1，无效位置返回{-1, -1}
     */
    private int[] fromPosition(int position) {
        // Walks groups in order, using one slot for each header and childrenCount slots for each
        // expanded group, so each lookup costs time proportional to the group count. Example:
        // group 0 expanded with 2 children, group 1 collapsed; position 3 becomes 2 after group
        // 0's header, is not below 2, drops to 0, then matches group 1's header, giving {1, -1}.
        if (position >= 0) {
            final int groupCount = getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                if (position == 0)
                    return new int[]{i, -1};
                position--;

                if (isExpanded(i)) {
                    int childrenCount = getChildrenCount(i);
                    if (position < childrenCount)
                        return new int[]{i, position};
                    else
                        position -= childrenCount;
                }
            }
        }
        // Negative and past-the-end positions end here; since callers treat a child position below
        // 0 as a group row, they pass -1 as the group position to the group hooks.
        return new int[]{-1, -1};
    }
}
