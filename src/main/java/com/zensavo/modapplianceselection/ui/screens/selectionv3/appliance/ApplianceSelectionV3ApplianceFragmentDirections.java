/*
 * Gives the appliance-selection screen its outgoing navigation actions as static factories, each
 * passing its arguments unchanged to the matching global action in NavGraphDirections and
 * returning that result. Any argument check or default belongs to NavGraphDirections, so nothing
 * here alters or validates the values.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

public class ApplianceSelectionV3ApplianceFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way to use the class.
   */
  private ApplianceSelectionV3ApplianceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoading() {
    return NavGraphDirections.actionGlobalLoading();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
      @NonNull ApplianceSelectionV3OrchestratorFragment.DataType type,
      @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    return NavGraphDirections.actionGlobalCategorySelection(type, dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelection actionGlobalApplianceSelection(
      @NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    return NavGraphDirections.actionGlobalApplianceSelection(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelectionV4 actionGlobalApplianceSelectionV4(
      @NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    return NavGraphDirections.actionGlobalApplianceSelectionV4(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceEditionFragment actionGlobalApplianceEditionFragment(
      @NonNull String applianceKey, @Nullable String applianceKeyForPicture,
      @NonNull String userNickname, @Nullable String configurationKey, int index,
      boolean m7version, boolean fromSummaryScreen) {
    return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceKey, applianceKeyForPicture, userNickname, configurationKey, index, m7version, fromSummaryScreen);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSummary actionGlobalSummary(
      @NonNull SummaryAppliance[] dataList, @Nullable String userNickname) {
    return NavGraphDirections.actionGlobalSummary(dataList, userNickname);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(
      @NonNull String applianceKey) {
    return NavGraphDirections.actionGlobalDetailFragment(applianceKey);
  }
}
