/*
 * Creates and checks a typed set of views for the fragment_scale_declaration layout, whose root is
 * a LinearLayout. inflate produces the tree, and bind finds eight required children by ID and only
 * then builds the instance, so none of the public fields can be null. The set includes two
 * buttons, a toolbar, an image, a text view, an inner LinearLayout and two Guideline views. The
 * guidelines are required like the rest, so a layout without them makes bind throw.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentScaleDeclarationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDeclareScale;

  @NonNull
  public final AppCompatButton btMoreInfo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivGrameez;

  /**
   * findChildViewById searches only the root's children and their descendants, never rootView
   * itself, so this is a LinearLayout nested inside the root.
   */
  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final Toolbar tbScaleDeclaration;

  @NonNull
  public final AppCompatTextView tvAdditionalInfo;

  private FragmentScaleDeclarationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDeclareScale, @NonNull AppCompatButton btMoreInfo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivGrameez, @NonNull LinearLayout llMainInfo,
      @NonNull Toolbar tbScaleDeclaration, @NonNull AppCompatTextView tvAdditionalInfo) {
    this.rootView = rootView;
    this.btDeclareScale = btDeclareScale;
    this.btMoreInfo = btMoreInfo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGrameez = ivGrameez;
    this.llMainInfo = llMainInfo;
    this.tbScaleDeclaration = tbScaleDeclaration;
    this.tvAdditionalInfo = tvAdditionalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached; the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scale_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleDeclarationBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in alphabetical order, bt_declare_scale first and tv_additional_info last. If
    // guideline_start and tv_additional_info are both missing, bind breaks at guideline_start and
    // the message names only it.
    missingId: {
      id = R.id.bt_declare_scale;
      AppCompatButton btDeclareScale = ViewBindings.findChildViewById(rootView, id);
      if (btDeclareScale == null) {
        break missingId;
      }

      id = R.id.bt_more_info;
      AppCompatButton btMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btMoreInfo == null) {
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

      id = R.id.iv_grameez;
      AppCompatImageView ivGrameez = ViewBindings.findChildViewById(rootView, id);
      if (ivGrameez == null) {
        break missingId;
      }

      id = R.id.ll_main_info;
      LinearLayout llMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainInfo == null) {
        break missingId;
      }

      id = R.id.tb_scale_declaration;
      Toolbar tbScaleDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tbScaleDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      AppCompatTextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      return new FragmentScaleDeclarationBinding((LinearLayout) rootView, btDeclareScale, btMoreInfo,
          guidelineEnd, guidelineStart, ivGrameez, llMainInfo, tbScaleDeclaration, tvAdditionalInfo);
    }
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
