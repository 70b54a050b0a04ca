/*
 * Gives the empty news detail screen the same two global actions by passing each to
 * NavGraphNewsTabDirections. It returns their results unchanged and adds no arguments of its own.
 */
package com.zensavo.modnews.ui.detail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.modnews.ui.NavGraphNewsTabDirections;

public class NewsDetailFragmentEmptyDirections {
  private NewsDetailFragmentEmptyDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNewsDetailEmptyFragment() {
    return NavGraphNewsTabDirections.actionGlobalNewsDetailEmptyFragment();
  }

  @NonNull
  public static NavGraphNewsTabDirections.ActionGlobalNewsDetailFragment actionGlobalNewsDetailFragment(
      ) {
    return NavGraphNewsTabDirections.actionGlobalNewsDetailFragment();
  }
}
