/*
 * Binds the view_create_notebook_error layout: a ConstraintLayout root plus one required button,
 * btNotebookResultErrorAction. Both inflate overloads build the root and pass it to bind. bind
 * finds the button by ID and throws a NullPointerException naming the ID if the button is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_create_notebook_error.
 */
public final class ViewCreateNotebookErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNotebookResultErrorAction;

  private ViewCreateNotebookErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btNotebookResultErrorAction) {
    this.rootView = rootView;
    this.btNotebookResultErrorAction = btNotebookResultErrorAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateNotebookErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateNotebookErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_create_notebook_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateNotebookErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btNotebookResultErrorAction;
      AppCompatButton btNotebookResultErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btNotebookResultErrorAction == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type throws
      // ClassCastException even after the button lookup has succeeded.
      return new ViewCreateNotebookErrorBinding((ConstraintLayout) rootView, btNotebookResultErrorAction);
    }
    // id still holds the button's ID, the only lookup. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
