/*
 * Inflates the fragment_debug_companion_multi_operations layout and holds typed references to its
 * root LinearLayout, three buttons, a RecyclerView and a TextView. Both inflate overloads end in
 * bind, which finds each child by resource id in a fixed order and either builds the binding or
 * throws for the first id it cannot find. Callers get views through the public final fields and
 * the root through getRoot.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentDebugCompanionMultiOperationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to LinearLayout, so the layout's top element
   * has to be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDebugAddMultiOperationLine;

  @NonNull
  public final Button btnDebugRemoveMultiOperationLine;

  @NonNull
  public final Button btnDebugSendMultiOperation;

  @NonNull
  public final RecyclerView rvFragDebugMultiOperations;

  @NonNull
  public final TextView tvDebugMultiOperationsInfos;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * view; every field is therefore non-null for the binding's lifetime.
   */
  private FragmentDebugCompanionMultiOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDebugAddMultiOperationLine,
      @NonNull Button btnDebugRemoveMultiOperationLine, @NonNull Button btnDebugSendMultiOperation,
      @NonNull RecyclerView rvFragDebugMultiOperations,
      @NonNull TextView tvDebugMultiOperationsInfos) {
    this.rootView = rootView;
    this.btnDebugAddMultiOperationLine = btnDebugAddMultiOperationLine;
    this.btnDebugRemoveMultiOperationLine = btnDebugRemoveMultiOperationLine;
    this.btnDebugSendMultiOperation = btnDebugSendMultiOperation;
    this.rvFragDebugMultiOperations = rvFragDebugMultiOperations;
    this.tvDebugMultiOperationsInfos = tvDebugMultiOperationsInfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not in any hierarchy and the caller
   * must add getRoot itself; with no parent, LayoutInflater does not apply the layout params
   * declared on the XML root.
   */
  @NonNull
  public static FragmentDebugCompanionMultiOperationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugCompanionMultiOperationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted: with true, LayoutInflater would
    // return the parent rather than the new view, and bind needs the inflated root itself. Giving
    // the parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_debug_companion_multi_operations, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugCompanionMultiOperationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // one; the success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_debug_add_multi_operation_line;
      // findChildViewById looks below rootView and returns null when no view with this id is found
      // there.
      Button btnDebugAddMultiOperationLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugAddMultiOperationLine == null) {
        break missingId;
      }

      id = R.id.btn_debug_remove_multi_operation_line;
      Button btnDebugRemoveMultiOperationLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugRemoveMultiOperationLine == null) {
        break missingId;
      }

      id = R.id.btn_debug_send_multi_operation;
      Button btnDebugSendMultiOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugSendMultiOperation == null) {
        break missingId;
      }

      id = R.id.rv_frag_debug_multi_operations;
      RecyclerView rvFragDebugMultiOperations = ViewBindings.findChildViewById(rootView, id);
      if (rvFragDebugMultiOperations == null) {
        break missingId;
      }

      id = R.id.tv_debug_multi_operations_infos;
      TextView tvDebugMultiOperationsInfos = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugMultiOperationsInfos == null) {
        break missingId;
      }

      return new FragmentDebugCompanionMultiOperationsBinding((LinearLayout) rootView,
          btnDebugAddMultiOperationLine, btnDebugRemoveMultiOperationLine,
          btnDebugSendMultiOperation, rvFragDebugMultiOperations, tvDebugMultiOperationsInfos);
    }
    // Turns the numeric id into its full resource name for the message. Example: if both add and
    // remove buttons exist but the send button does not, id still holds
    // R.id.btn_debug_send_multi_operation and the message names it; the RecyclerView and TextView
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
