/*
 * Exposes the views of the remote-control fragment layout inflated below as typed fields,
 * including two included sub-layouts held as their own binding objects. inflate produces the tree
 * and passes the root to bind. bind looks up seventeen children in a fixed order under a
 * ConstraintLayout root. For v_connexion and v_timer it passes the found view to
 * ViewOptigrillRemoteConnexionBinding.bind and ViewOptigrillRemoteTimerBinding.bind, so those two
 * fields hold bindings rather than views. A missing required view stops binding and throws with
 * that view's resource name.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.view.CookingPreferencesScrollView;
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView;

public final class FragmentOptigrillRemoteControlBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is not among the children looked up in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btAnchor;

  @NonNull
  public final CookingWheelView cookingWheelView;

  /**
   * Typed only as View, so callers get plain View methods through it.
   */
  @NonNull
  public final View fakeGuideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCookingPreferencesList;

  @NonNull
  public final RecyclerView rvProgramItems;

  @NonNull
  public final CookingPreferencesScrollView svRemoteControlCookingWheelScrollView;

  @NonNull
  public final SwitchCompat swFrozen;

  @NonNull
  public final AppCompatTextView tvCookingExplanationList;

  @NonNull
  public final AppCompatTextView tvCookingNoPreferences;

  @NonNull
  public final AppCompatTextView tvRemoteExplanation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWheelProgress;

  /**
   * Holds a binding, not a view: it wraps the view found at v_connexion, and the nested views are
   * reached through it.
   */
  @NonNull
  public final ViewOptigrillRemoteConnexionBinding vConnexion;

  @NonNull
  public final View vCookingPreferencesBackground;

  /**
   * Binding built over the view found at v_timer; the raw view itself is not stored in this class.
   */
  @NonNull
  public final ViewOptigrillRemoteTimerBinding vTimer;

  private FragmentOptigrillRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btAnchor,
      @NonNull CookingWheelView cookingWheelView, @NonNull View fakeGuideline,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCookingPreferencesList,
      @NonNull RecyclerView rvProgramItems,
      @NonNull CookingPreferencesScrollView svRemoteControlCookingWheelScrollView,
      @NonNull SwitchCompat swFrozen, @NonNull AppCompatTextView tvCookingExplanationList,
      @NonNull AppCompatTextView tvCookingNoPreferences,
      @NonNull AppCompatTextView tvRemoteExplanation, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWheelProgress, @NonNull ViewOptigrillRemoteConnexionBinding vConnexion,
      @NonNull View vCookingPreferencesBackground, @NonNull ViewOptigrillRemoteTimerBinding vTimer) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btAnchor = btAnchor;
    this.cookingWheelView = cookingWheelView;
    this.fakeGuideline = fakeGuideline;
    this.ivClose = ivClose;
    this.rvCookingPreferencesList = rvCookingPreferencesList;
    this.rvProgramItems = rvProgramItems;
    this.svRemoteControlCookingWheelScrollView = svRemoteControlCookingWheelScrollView;
    this.swFrozen = swFrozen;
    this.tvCookingExplanationList = tvCookingExplanationList;
    this.tvCookingNoPreferences = tvCookingNoPreferences;
    this.tvRemoteExplanation = tvRemoteExplanation;
    this.tvTitle = tvTitle;
    this.tvWheelProgress = tvWheelProgress;
    this.vConnexion = vConnexion;
    this.vCookingPreferencesBackground = vCookingPreferencesBackground;
    this.vTimer = vTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptigrillRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptigrillRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching happens below, and only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optigrill_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptigrillRemoteControlBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so a break reports the first missing view in this order; for
    // example, if every view up to iv_close is found but rv_cooking_preferences_list is absent,
    // the message names that id, and rv_program_items and every later id are never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.bt_anchor;
      AppCompatButton btAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btAnchor == null) {
        break missingId;
      }

      id = R.id.cooking_wheel_view;
      CookingWheelView cookingWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cookingWheelView == null) {
        break missingId;
      }

      id = R.id.fake_guideline;
      View fakeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fakeGuideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_cooking_preferences_list;
      RecyclerView rvCookingPreferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCookingPreferencesList == null) {
        break missingId;
      }

      id = R.id.rv_program_items;
      RecyclerView rvProgramItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramItems == null) {
        break missingId;
      }

      id = R.id.sv_remote_control_cooking_wheel_scroll_view;
      CookingPreferencesScrollView svRemoteControlCookingWheelScrollView = ViewBindings.findChildViewById(rootView, id);
      if (svRemoteControlCookingWheelScrollView == null) {
        break missingId;
      }

      id = R.id.sw_frozen;
      SwitchCompat swFrozen = ViewBindings.findChildViewById(rootView, id);
      if (swFrozen == null) {
        break missingId;
      }

      id = R.id.tv_cooking_explanation_list;
      AppCompatTextView tvCookingExplanationList = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingExplanationList == null) {
        break missingId;
      }

      id = R.id.tv_cooking_no_preferences;
      AppCompatTextView tvCookingNoPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingNoPreferences == null) {
        break missingId;
      }

      id = R.id.tv_remote_explanation;
      AppCompatTextView tvRemoteExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteExplanation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wheel_progress;
      AppCompatTextView tvWheelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelProgress == null) {
        break missingId;
      }

      id = R.id.v_connexion;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View vConnexion = ViewBindings.findChildViewById(rootView, id);
      if (vConnexion == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, so any exception it throws leaves this
      // method before the remaining ids are checked.
      ViewOptigrillRemoteConnexionBinding binding_vConnexion = ViewOptigrillRemoteConnexionBinding.bind(vConnexion);

      id = R.id.v_cooking_preferences_background;
      View vCookingPreferencesBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCookingPreferencesBackground == null) {
        break missingId;
      }

      id = R.id.v_timer;
      View vTimer = ViewBindings.findChildViewById(rootView, id);
      if (vTimer == null) {
        break missingId;
      }
      // Same pattern as v_connexion: the found view goes to the nested binding, and only that
      // binding reaches the constructor.
      ViewOptigrillRemoteTimerBinding binding_vTimer = ViewOptigrillRemoteTimerBinding.bind(vTimer);

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentOptigrillRemoteControlBinding((ConstraintLayout) rootView,
          appCompatImageView, btAnchor, cookingWheelView, fakeGuideline, ivClose,
          rvCookingPreferencesList, rvProgramItems, svRemoteControlCookingWheelScrollView, swFrozen,
          tvCookingExplanationList, tvCookingNoPreferences, tvRemoteExplanation, tvTitle,
          tvWheelProgress, binding_vConnexion, vCookingPreferencesBackground, binding_vTimer);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
