/*
 * Holds typed references to the activity_debug_actifry layout: a LinearLayout root and a TextView
 * with ID tv_console. inflate creates the tree and hands it to bind. bind looks up that TextView
 * and throws a NullPointerException naming the ID if it is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityDebugActifryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsole;

  private ActivityDebugActifryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsole) {
    this.rootView = rootView;
    this.tvConsole = tvConsole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugActifryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugActifryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added to parent on request. Because addView is called on
    // it, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_actifry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugActifryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The single required child; failure to find it breaks to the exception path.
      id = R.id.tv_console;
      TextView tvConsole = ViewBindings.findChildViewById(rootView, id);
      if (tvConsole == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityDebugActifryBinding((LinearLayout) rootView, tvConsole);
    }
    // id still holds tv_console's ID here, and it is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
