/*
 * Wraps one RecyclerView item view so an adapter can find child views by id and set their text,
 * color, image, background, visibility, enabled state and focus. Every setter goes through
 * getView, which checks mViews and otherwise searches the item view passed to the constructor.
 * Each setter returns this, so several calls can be chained in one bind step. The Context given at
 * construction is used only to turn color resource ids into color values.
 */
package com.tt.demo.app_view.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AddViewHolderForRecyclerView extends RecyclerView.ViewHolder {

    /**
     * Maps view ids to child views and is read by getView before it searches the layout.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;

    public AddViewHolderForRecyclerView(Context context,View itemView) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
        this.mViews = new SparseArray<View>();
    }

    /**
     * 通过viewId获取控件
     * @param viewId 控件id
     * @param <T>    T可以是View或view子类
     * @return 根据viewId返回对应的T
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Falls back to searching the item view's hierarchy, which yields null when no child
            // has this id.
            view = mConvertView.findViewById(viewId);
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment rather than here.
        return (T) view;
    }
    /**
     * 获取布局文件
     *
     * @return 返回item布局对象
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 为TextView控件添加文本
     *
     * @param viewId viewId
     * @param text   文本内容
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setText(int viewId, String text) {
        // If viewId is not in the item layout, getView returns null and this call throws
        // NullPointerException; the same holds for every setter below.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 为TextView控件添加文本
     * @param viewId   viewId
     * @param text 文本内容
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setText(int viewId, CharSequence text){
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 为TextView控件添加颜色
     *
     * @param viewId viewId
     * @param textColorId 颜色ID
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setTextColor(int viewId,int textColorId){
        TextView textView = getView(viewId);
        // textColorId is a color resource id, resolved through the Context's Resources before it
        // is applied.
        textView.setTextColor(mContext.getResources().getColor(textColorId));
        return this;
    }
    /**
     * Unlike setTextColor, textColor here is already a packed ARGB color value and is passed
     * straight to the TextView.
     */
    public AddViewHolderForRecyclerView setTextColored(int viewId,int textColor){
        TextView textView = getView(viewId);
        textView.setTextColor(textColor);
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId viewId
     * @param drawableId  图片id
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setImageResource(int viewId,int drawableId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableId);
        return this;
    }
    public AddViewHolderForRecyclerView setImageBitmap(int viewId,Bitmap bm){
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }
    public AddViewHolderForRecyclerView setImageFileResource(int viewId,String path){
        ImageView imageView = getView(viewId);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // ImageView with no bitmap.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        return this;
    }
    /**
     * 设置背景颜色
     * @param viewId viewId
     * @param colorId 颜色资源id
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setBackgroundColor(int viewId, int colorId) {
        View view = getView(viewId);
        // colorId must be a color resource id, not an ARGB value, because it is resolved through
        // Resources first.
        view.setBackgroundColor(mContext.getResources().getColor(colorId));

        return this;
    }

    /**
     * 设置背景
     * @param viewId viewId
     * @param backResouce 背景res
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setBackgroundResource(int viewId, int backResouce) {
        View view = getView(viewId);
        view.setBackgroundResource(backResouce);
        return this;
    }

    /**
     * 设置控件是否显示
     * @param viewId viewId
     * @param visibility 是否可见
     * @return ViewHolder
     */
    public AddViewHolderForRecyclerView setViewVisibility(int viewId, int visibility){
        View view = getView(viewId);
        // visibility is expected to be one of View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visibility);

        return this;
    }

    /**
     * 设置控件是否可用
     * @param viewId viewId
     * @param enabled 是否可用
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);

        view.setEnabled(enabled);

        return this;
    }

    /**
     * 设置焦点
     * @param viewId viewId
     * @param focusable 是否获得焦点
     * @return 返回该类
     */
    public AddViewHolderForRecyclerView setFocusable(int viewId, boolean focusable) {
        View view = getView(viewId);

        view.setFocusable(focusable);

        return this;
    }
}
