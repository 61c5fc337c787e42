/*
 * Hands out an ILoader backed by Glide and tied to a fragment's lifecycle.
 */
package com.tt.recycle.boxes.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Holds no per-call state, so the single shared instance from getInstance can serve every
 * fragment.
 */
public class ImageLoaders {

    private static final ImageLoaders INSTANCE = new ImageLoaders();

    public static ImageLoaders getInstance() {
        return INSTANCE;
    }

    /**
     * The RequestManager is looked up once per call and then shared by every load the returned
     * loader starts.
     */
    public ILoader of(Fragment fragment) {
        RequestManager requestManager = Glide.with(fragment);
        // Each load decodes path as a Bitmap, and the CustomTarget's width and height are the size
        // Glide is asked to produce; the outcome goes to listener.
        return (path, width, height, listener) -> requestManager.asBitmap().load(path)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onLoadedSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Glide's own cause is not passed on; the listener gets only a message
                        // naming the path.
                        listener.onLoadedFailed(new Exception("图片加载失败: " + path));
                    }

                    // Left empty, so the listener is not told when Glide clears the load.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
