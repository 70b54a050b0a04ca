/*
 * Binds the fragment_perfect_mix_shake layout: image, frame, toolbar, button, scroll and text
 * views, plus an included error section, all held in final fields next to the ConstraintLayout
 * root. inflate delegates to bind, which checks 13 IDs in order and wraps the error include in
 * ViewPerfectmixListErrorBinding. bind throws on the first absent ID, and the private constructor
 * runs only when all are found.
 */
package com.zensavo.cookeat.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_perfect_mix_shake.
 */
public final class FragmentPerfectMixShakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icShakeDevice;

  @NonNull
  public final FrameLayout header;

  /**
   * Declared as ConstraintLayout like the root. This matters in bind, because its lookup is the
   * only one that can also match the root.
   */
  @NonNull
  public final ConstraintLayout clMixResultContainer;

  @NonNull
  public final Toolbar tbPerfectMixShakeToolbar;

  @NonNull
  public final AppCompatButton btOtherMix;

  @NonNull
  public final NestedScrollView nsvPerfectMixShakeResult;

  /**
   * Holds the binding built for the included error view rather than the view itself.
   */
  @NonNull
  public final ViewPerfectmixListErrorBinding vPerfectMixShakeError;

  @NonNull
  public final AppCompatImageView ivHeaderBackground;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientAce;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientGenerous;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientFriend;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientMain;

  @NonNull
  public final AppCompatTextView tvMixResultGenerousIngredients;

  /**
   * Arguments are positional. The four ivMixResultGenerousIngredient image views share a type, so
   * their order in the call from bind must match this list.
   */
  private FragmentPerfectMixShakeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icShakeDevice, @NonNull FrameLayout header, @NonNull ConstraintLayout clMixResultContainer, @NonNull Toolbar tbPerfectMixShakeToolbar, @NonNull AppCompatButton btOtherMix, @NonNull NestedScrollView nsvPerfectMixShakeResult, @NonNull ViewPerfectmixListErrorBinding vPerfectMixShakeError, @NonNull AppCompatImageView ivHeaderBackground, @NonNull AppCompatImageView ivMixResultGenerousIngredientAce, @NonNull AppCompatImageView ivMixResultGenerousIngredientGenerous, @NonNull AppCompatImageView ivMixResultGenerousIngredientFriend, @NonNull AppCompatImageView ivMixResultGenerousIngredientMain, @NonNull AppCompatTextView tvMixResultGenerousIngredients) {
    this.rootView = rootView;
    this.icShakeDevice = icShakeDevice;
    this.header = header;
    this.clMixResultContainer = clMixResultContainer;
    this.tbPerfectMixShakeToolbar = tbPerfectMixShakeToolbar;
    this.btOtherMix = btOtherMix;
    this.nsvPerfectMixShakeResult = nsvPerfectMixShakeResult;
    this.vPerfectMixShakeError = vPerfectMixShakeError;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivMixResultGenerousIngredientAce = ivMixResultGenerousIngredientAce;
    this.ivMixResultGenerousIngredientGenerous = ivMixResultGenerousIngredientGenerous;
    this.ivMixResultGenerousIngredientFriend = ivMixResultGenerousIngredientFriend;
    this.ivMixResultGenerousIngredientMain = ivMixResultGenerousIngredientMain;
    this.tvMixResultGenerousIngredients = tvMixResultGenerousIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectMixShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectMixShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView can do the attaching; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_perfect_mix_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectMixShakeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Checks run in this order and the first absent ID ends binding. For example, if btOtherMix
      // is missing, the four lookups before it succeed and btOtherMix is reported even if later
      // IDs are missing too.
      id = R.id.icShakeDevice;
      AppCompatImageView icShakeDevice = ViewBindings.findChildViewById(rootView, id);
      if (icShakeDevice == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.clMixResultContainer;
      // Unlike the other lookups, View.findViewById also tests rootView itself. If the root
      // carried R.id.clMixResultContainer, this field would hold the root, whereas
      // findChildViewById only searches below it.
      ConstraintLayout clMixResultContainer = rootView.findViewById(id);
      if (clMixResultContainer == null) {
        break missingId;
      }

      id = R.id.tbPerfectMixShakeToolbar;
      Toolbar tbPerfectMixShakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbPerfectMixShakeToolbar == null) {
        break missingId;
      }

      id = R.id.btOtherMix;
      AppCompatButton btOtherMix = ViewBindings.findChildViewById(rootView, id);
      if (btOtherMix == null) {
        break missingId;
      }

      id = R.id.nsvPerfectMixShakeResult;
      NestedScrollView nsvPerfectMixShakeResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvPerfectMixShakeResult == null) {
        break missingId;
      }

      id = R.id.vPerfectMixShakeError;
      // Presence is checked on the raw include root first, so a missing include is reported by its
      // own ID before the nested bind is called.
      View vPerfectMixShakeError = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixShakeError == null) {
        break missingId;
      }
      // The found view is handed to ViewPerfectmixListErrorBinding.bind, and the returned binding
      // is what the constructor keeps.
      ViewPerfectmixListErrorBinding binding_vPerfectMixShakeError = ViewPerfectmixListErrorBinding.bind(vPerfectMixShakeError);

      id = R.id.ivHeaderBackground;
      AppCompatImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientAce;
      AppCompatImageView ivMixResultGenerousIngredientAce = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientAce == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientGenerous;
      AppCompatImageView ivMixResultGenerousIngredientGenerous = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientGenerous == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientFriend;
      AppCompatImageView ivMixResultGenerousIngredientFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientFriend == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientMain;
      AppCompatImageView ivMixResultGenerousIngredientMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientMain == null) {
        break missingId;
      }

      id = R.id.tvMixResultGenerousIngredients;
      // Thirteenth and final lookup; a failure here discards the twelve views already found.
      AppCompatTextView tvMixResultGenerousIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvMixResultGenerousIngredients == null) {
        break missingId;
      }

      // The cast of rootView can still throw ClassCastException after every child was found, if
      // bind is called on a root of another type.
      return new FragmentPerfectMixShakeBinding((ConstraintLayout) rootView, icShakeDevice, header, clMixResultContainer, tbPerfectMixShakeToolbar, btOtherMix, nsvPerfectMixShakeResult, binding_vPerfectMixShakeError, ivHeaderBackground, ivMixResultGenerousIngredientAce, ivMixResultGenerousIngredientGenerous, ivMixResultGenerousIngredientFriend, ivMixResultGenerousIngredientMain, tvMixResultGenerousIngredients);
    }
    // Example: with the toolbar absent, id holds R.id.tbPerfectMixShakeToolbar, so the message
    // names <package>:id/tbPerfectMixShakeToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
