/*
 * Holds typed references into the fragment_onboardingv2_welcome layout, whose root is kept as a
 * plain View rather than a specific layout class. inflate builds the tree and calls bind. bind
 * resolves seven children by id, six of them required, and stores the root twice, as rootView and
 * as svContainer. Required lookups stop at the first miss and throw with that id's name, while
 * nestedScrollView may come back null without failing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavo.cookeat.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentOnboardingv2WelcomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as View, so no cast is applied to it anywhere in bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btLogIn;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final CircleIndicator3 ciDotSlideshow;

  @NonNull
  public final AppCompatImageView ivBrand;

  /**
   * The only field callers must null-check, because bind stores whatever its lookup returns
   * without stopping on null.
   */
  @Nullable
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final View svContainer;

  @NonNull
  public final AppCompatTextView tvLoginMessage;

  @NonNull
  public final ViewPager2 vpWelcomeSlideshow;

  private FragmentOnboardingv2WelcomeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btLogIn, @NonNull AppCompatButton btStart,
      @NonNull CircleIndicator3 ciDotSlideshow, @NonNull AppCompatImageView ivBrand,
      @Nullable NestedScrollView nestedScrollView, @NonNull View svContainer,
      @NonNull AppCompatTextView tvLoginMessage, @NonNull ViewPager2 vpWelcomeSlideshow) {
    this.rootView = rootView;
    this.btLogIn = btLogIn;
    this.btStart = btStart;
    this.ciDotSlideshow = ciDotSlideshow;
    this.ivBrand = ivBrand;
    this.nestedScrollView = nestedScrollView;
    this.svContainer = svContainer;
    this.tvLoginMessage = tvLoginMessage;
    this.vpWelcomeSlideshow = vpWelcomeSlideshow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id tracks the current required lookup, so the thrown message names the first one missing;
    // for example, with btLogIn and btStart found but ci_dot_slideshow absent, id is
    // R.id.ci_dot_slideshow at the break and iv_brand is never looked up.
    missingId: {
      id = R.id.btLogIn;
      AppCompatTextView btLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btLogIn == null) {
        break missingId;
      }

      id = R.id.btStart;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ci_dot_slideshow;
      CircleIndicator3 ciDotSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (ciDotSlideshow == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);

      // The root itself fills svContainer without a cast, so any root view type is accepted.
      View svContainer = rootView;

      id = R.id.tvLoginMessage;
      AppCompatTextView tvLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMessage == null) {
        break missingId;
      }

      id = R.id.vp_welcome_slideshow;
      ViewPager2 vpWelcomeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (vpWelcomeSlideshow == null) {
        break missingId;
      }

      // rootView is passed as it is, so a successful bind never fails on the root's type.
      return new FragmentOnboardingv2WelcomeBinding(rootView, btLogIn, btStart, ciDotSlideshow,
          ivBrand, nestedScrollView, svContainer, tvLoginMessage, vpWelcomeSlideshow);
    }
    // Reached only by a break; the optional nestedScrollView lookup never changes id, so it can
    // never be the view named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
