/*
 * Wraps the header_news_list layout, whose root view is itself the count text view, so getRoot and
 * tvNewsListCount refer to the same AppCompatTextView. Both inflate overloads end in bind, which
 * only casts the root and wraps it.
 */
package com.zensavo.modnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modnews.ui.R;

/**
 * Layout header_news_list binding.
 */
public final class HeaderNewsListBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvNewsListCount;

    private HeaderNewsListBinding(@NonNull final AppCompatTextView rootView,
                                  @NonNull final AppCompatTextView tvNewsListCount) {
        this.rootView = rootView;
        this.tvNewsListCount = tvNewsListCount;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNewsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNewsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the inflated view and not
        // the parent. The view is added by hand below, which means attachToParent true needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.header_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNewsListBinding bind(@NonNull final View rootView) {
        // The @NonNull annotation is not checked at run time, so a null is caught here with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be an AppCompatTextView or this cast throws ClassCastException, and the
        // same object fills both fields.
        final AppCompatTextView tvNewsListCount = (AppCompatTextView) rootView;

        return new HeaderNewsListBinding((AppCompatTextView) rootView, tvNewsListCount);
    }
}
