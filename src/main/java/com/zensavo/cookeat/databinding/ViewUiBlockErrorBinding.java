/*
 * Binds the error block layout to typed fields: a ConstraintLayout root holding a retry button, an
 * error message text and two guidelines. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each child by id and builds the instance only when all four are present.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewUiBlockErrorBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return the narrowed type. bind casts the view it
   * receives, so a root of any other type fails there with a ClassCastException.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatButton btnRetry;

  @NotNull
  public final Guideline guidelineEnd;

  @NotNull
  public final Guideline guidelineStart;

  @NotNull
  public final AppCompatTextView tvErrorMessage;

  private ViewUiBlockErrorBinding(@NotNull ConstraintLayout rootView, @NotNull AppCompatButton btnRetry,
      @NotNull Guideline guidelineEnd, @NotNull Guideline guidelineStart,
      @NotNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewUiBlockErrorBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewUiBlockErrorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout parameters. It is
    // added afterwards by addView when asked, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_ui_block_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewUiBlockErrorBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The return inside runs only when all four lookups succeed. For example, if
    // btn_retry is found but guideline_end is not, the message names guideline_end and the later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new ViewUiBlockErrorBinding((ConstraintLayout) rootView, btnRetry, guidelineEnd,
          guidelineStart, tvErrorMessage);
    }
    // getResourceName turns the int id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
