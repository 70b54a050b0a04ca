/*
 * Wraps the inflated activity_personalized_adaptation layout, a RelativeLayout root holding a
 * WebView, and exposes that WebView as a field. The inflate overloads build the tree and pass it
 * to bind. bind looks the WebView up by id among the root's descendants and returns the binding,
 * or throws with the name of the missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityPersonalizedAdaptationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvPersonalizedAdaptation;

  private ActivityPersonalizedAdaptationBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvPersonalizedAdaptation) {
    this.rootView = rootView;
    this.wvPersonalizedAdaptation = wvPersonalizedAdaptation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params. The
    // view is attached by hand below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalized_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.wvPersonalizedAdaptation;
      // The lookup returns null when no descendant carries this id, which sends control to the
      // error path with id still holding this value.
      WebView wvPersonalizedAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (wvPersonalizedAdaptation == null) {
        break missingId;
      }

      return new ActivityPersonalizedAdaptationBinding((RelativeLayout) rootView,
          wvPersonalizedAdaptation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
