/*
 * Wraps header_news_list, whose root is itself a single AppCompatTextView, so there are no
 * children to look up. bind only checks and casts the root, and both getRoot and tvNewsListCount
 * return that same view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class HeaderNewsListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvNewsListCount;

  private HeaderNewsListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvNewsListCount) {
    this.rootView = rootView;
    this.tvNewsListCount = tvNewsListCount;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is optional and happens after inflation; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.header_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsListBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView, since the @NonNull
    // annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The count field and the root are one object, so text set on tvNewsListCount is the text of
    // getRoot(); a root of another type fails with ClassCastException.
    AppCompatTextView tvNewsListCount = (AppCompatTextView) rootView;

    return new HeaderNewsListBinding((AppCompatTextView) rootView, tvNewsListCount);
  }
}
