/*
 * Binds the dashboard time-and-program layout, a LinearLayout root with two text views, one for
 * the program and one for the time. inflate creates the tree from
 * R.layout.time_program_dashboard_view and passes the root to bind. bind finds both texts by ID
 * and fails on the first one missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class TimeProgramDashboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDashboardProgram;

  @NonNull
  public final AppCompatTextView tvDashboardTime;

  private TimeProgramDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDashboardProgram, @NonNull AppCompatTextView tvDashboardTime) {
    this.rootView = rootView;
    this.tvDashboardProgram = tvDashboardProgram;
    this.tvDashboardTime = tvDashboardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeProgramDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeProgramDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.time_program_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeProgramDashboardViewBinding bind(@NonNull View rootView) {
    int id;
    // The program text is searched first, so if both views are absent only tv_dashboard_program is
    // named in the exception.
    missingId: {
      id = R.id.tv_dashboard_program;
      AppCompatTextView tvDashboardProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardProgram == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_time;
      AppCompatTextView tvDashboardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardTime == null) {
        break missingId;
      }

      // Reached only when both texts were found; the root must be a LinearLayout or the cast
      // throws.
      return new TimeProgramDashboardViewBinding((LinearLayout) rootView, tvDashboardProgram,
          tvDashboardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
