/*
 * Wraps a layout whose root is itself a WebView, so no child lookups are needed and bind only
 * casts the given root. The same WebView is exposed through both getRoot and the layout field.
 */
package com.tt.recycle.boxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.recycle.boxes.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView layout;

  private FragmentWebViewBinding(@NonNull WebView rootView, @NonNull WebView layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the parameter name; a root that is
    // not a WebView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout and rootView refer to the same object.
    WebView layout = (WebView) rootView;

    return new FragmentWebViewBinding((WebView) rootView, layout);
  }
}
