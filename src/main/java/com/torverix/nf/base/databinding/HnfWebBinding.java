/*
 * Holds the web screen layout's root plus its WebView and a nested ConstraintLayout, both found by
 * id. inflate produces the root and delegates to bind, which checks the two ids in order and
 * throws on the first absent one, so every instance has non-null fields.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torverix.nf.base.R;

public final class HnfWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ConstraintLayout subBaseView;

  private HnfWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mainWebView,
      @NonNull ConstraintLayout subBaseView) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
    this.subBaseView = subBaseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnfWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets the new root; the caller's parent, when given,
    // supplies layout params and is added to only if attachToParent is true.
    View root = inflater.inflate(R.layout.hnf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfWebBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries id to the throw: for example, a missing mainWebView gives
    // a message naming mainWebView, and subBaseView is never searched.
    missingId: {
      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.subBaseView;
      ConstraintLayout subBaseView = ViewBindings.findChildViewById(rootView, id);
      if (subBaseView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new HnfWebBinding((ConstraintLayout) rootView, mainWebView, subBaseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
