/*
 * Binds the fragment_debug_feature layout: a CoordinatorLayout root, nine AppCompatButtons and two
 * Guidelines. inflate produces the view tree and passes it to bind, which checks the eleven
 * children in a fixed order, buttons first and then gl_end and gl_start. It builds the binding
 * only when all eleven are present; otherwise it stops at the first gap and throws with that
 * view's resource name. Callers read the views through the public final fields and the root
 * through getRoot.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentDebugFeatureBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; a layout whose top
   * element is of another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btToggleCommentStubDataSource;

  @NonNull
  public final AppCompatButton btToggleCookingStatusStub;

  @NonNull
  public final AppCompatButton btToggleDigitalServicesDebugMode;

  @NonNull
  public final AppCompatButton btToggleGetExcludedFoodStub;

  @NonNull
  public final AppCompatButton btToggleMMarketingFoodDebugMode;

  @NonNull
  public final AppCompatButton btToggleNewsStubDataSource;

  @NonNull
  public final AppCompatButton btToggleNotebookDebugMode;

  @NonNull
  public final AppCompatButton btTogglePartnerStub;

  @NonNull
  public final AppCompatButton btToggleRecommendationStubDataSource;

  /**
   * The two Guidelines are required just like the buttons, so removing either from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Argument order here must match the order of the call in bind, since the eleven views are
   * positional and nine of them share the same type; swapping two would compile and silently bind
   * the wrong buttons.
   */
  private FragmentDebugFeatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btToggleCommentStubDataSource,
      @NonNull AppCompatButton btToggleCookingStatusStub,
      @NonNull AppCompatButton btToggleDigitalServicesDebugMode,
      @NonNull AppCompatButton btToggleGetExcludedFoodStub,
      @NonNull AppCompatButton btToggleMMarketingFoodDebugMode,
      @NonNull AppCompatButton btToggleNewsStubDataSource,
      @NonNull AppCompatButton btToggleNotebookDebugMode,
      @NonNull AppCompatButton btTogglePartnerStub,
      @NonNull AppCompatButton btToggleRecommendationStubDataSource, @NonNull Guideline glEnd,
      @NonNull Guideline glStart) {
    this.rootView = rootView;
    this.btToggleCommentStubDataSource = btToggleCommentStubDataSource;
    this.btToggleCookingStatusStub = btToggleCookingStatusStub;
    this.btToggleDigitalServicesDebugMode = btToggleDigitalServicesDebugMode;
    this.btToggleGetExcludedFoodStub = btToggleGetExcludedFoodStub;
    this.btToggleMMarketingFoodDebugMode = btToggleMMarketingFoodDebugMode;
    this.btToggleNewsStubDataSource = btToggleNewsStubDataSource;
    this.btToggleNotebookDebugMode = btToggleNotebookDebugMode;
    this.btTogglePartnerStub = btTogglePartnerStub;
    this.btToggleRecommendationStubDataSource = btToggleRecommendationStubDataSource;
    this.glEnd = glEnd;
    this.glStart = glStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a null parent and no attach, so the root is left detached and the caller adds getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind must search; the parent is still given so LayoutParams of the right type are built.
    View root = inflater.inflate(R.layout.fragment_debug_feature, parent, false);
    // Requires a non-null parent in this branch, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block; since id is set before each search, it names the
    // first missing view when the throw below runs.
    missingId: {
      id = R.id.btToggleCommentStubDataSource;
      // Button ids in this layout are camel case, while the guideline ids below use underscores;
      // each string must match its id in the layout file exactly.
      AppCompatButton btToggleCommentStubDataSource = ViewBindings.findChildViewById(rootView, id);
      if (btToggleCommentStubDataSource == null) {
        break missingId;
      }

      id = R.id.btToggleCookingStatusStub;
      AppCompatButton btToggleCookingStatusStub = ViewBindings.findChildViewById(rootView, id);
      if (btToggleCookingStatusStub == null) {
        break missingId;
      }

      id = R.id.btToggleDigitalServicesDebugMode;
      AppCompatButton btToggleDigitalServicesDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDigitalServicesDebugMode == null) {
        break missingId;
      }

      id = R.id.btToggleGetExcludedFoodStub;
      AppCompatButton btToggleGetExcludedFoodStub = ViewBindings.findChildViewById(rootView, id);
      if (btToggleGetExcludedFoodStub == null) {
        break missingId;
      }

      id = R.id.btToggleMMarketingFoodDebugMode;
      AppCompatButton btToggleMMarketingFoodDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (btToggleMMarketingFoodDebugMode == null) {
        break missingId;
      }

      id = R.id.btToggleNewsStubDataSource;
      AppCompatButton btToggleNewsStubDataSource = ViewBindings.findChildViewById(rootView, id);
      if (btToggleNewsStubDataSource == null) {
        break missingId;
      }

      id = R.id.btToggleNotebookDebugMode;
      AppCompatButton btToggleNotebookDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (btToggleNotebookDebugMode == null) {
        break missingId;
      }

      id = R.id.btTogglePartnerStub;
      AppCompatButton btTogglePartnerStub = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePartnerStub == null) {
        break missingId;
      }

      id = R.id.btToggleRecommendationStubDataSource;
      AppCompatButton btToggleRecommendationStubDataSource = ViewBindings.findChildViewById(rootView, id);
      if (btToggleRecommendationStubDataSource == null) {
        break missingId;
      }

      // The guidelines are checked last, so a missing guideline is reported only when all nine
      // buttons were found.
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast to CoordinatorLayout can
      // still fail if the root's type changed.
      return new FragmentDebugFeatureBinding((CoordinatorLayout) rootView,
          btToggleCommentStubDataSource, btToggleCookingStatusStub, btToggleDigitalServicesDebugMode,
          btToggleGetExcludedFoodStub, btToggleMMarketingFoodDebugMode, btToggleNewsStubDataSource,
          btToggleNotebookDebugMode, btTogglePartnerStub, btToggleRecommendationStubDataSource,
          glEnd, glStart);
    }
    // Example: with btTogglePartnerStub absent, the first seven buttons are found, the eighth
    // check breaks with id set to R.id.btTogglePartnerStub, and the message names it; the
    // recommendation button and both guidelines are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
