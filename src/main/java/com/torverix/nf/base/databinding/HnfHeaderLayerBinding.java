/*
 * Looks up the back image and title text inside a FrameLayout-rooted header layout and holds them
 * in final fields beside the root. Both inflate overloads inflate that layout and then call bind.
 * bind checks each required child in turn and throws on the first one absent. The one-argument
 * overload passes no parent, so its view stays detached.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torverix.nf.base.R;

public final class HnfHeaderLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and only after both children were found.
   */
  private HnfHeaderLayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnfHeaderLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfHeaderLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.hnf_header_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfHeaderLayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new HnfHeaderLayerBinding((FrameLayout) rootView, back, title);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if back exists but title does not, the title's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
