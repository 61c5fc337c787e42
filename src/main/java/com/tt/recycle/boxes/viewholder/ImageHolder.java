/*
 * Wraps a RecyclerView row whose entire item view is an image view, exposing that view for
 * binding.
 */
package com.tt.recycle.boxes.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder{

    public AppCompatImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        // The item view must itself be an AppCompatImageView, or this cast throws
        // ClassCastException.
        imageView = (AppCompatImageView)itemView;
    }
}
