/*
 * Gives the news detail screen its two global actions by passing each straight to
 * NavGraphNewsTabDirections. It returns whatever those factories build and adds no arguments.
 */
package com.zensavo.modnews.ui.detail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.modnews.ui.NavGraphNewsTabDirections;

public class NewsDetailFragmentDirections {
  private NewsDetailFragmentDirections() {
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
