package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

/**
 * Static-only holder of the actions usable from the summary screen. Each method forwards its
 * arguments unchanged to NavGraphDirections and adds no checks of its own.
 */
public class ApplianceSelectionV3SummaryFragmentDirections {
  private ApplianceSelectionV3SummaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoading() {
    return NavGraphDirections.actionGlobalLoading();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
      @NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType,
      @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    return NavGraphDirections.actionGlobalCategorySelection(dataType, dataList, userNickname, currentDomainKey);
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

  /**
   * The capacity and the preselected kitchenware keys are optional: set them on the returned action.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceEditionFragment actionGlobalApplianceEditionFragment(
      @NonNull String applianceId, @Nullable String applianceName, @NonNull String domainName,
      @Nullable String imageUrl, int imageHeight, boolean shouldShowDetailInformation,
      boolean shouldShowRemoveButton) {
    return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceId, applianceName, domainName, imageUrl, imageHeight, shouldShowDetailInformation, shouldShowRemoveButton);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSummary actionGlobalSummary(
      @NonNull SummaryAppliance[] selectedAppliances, @Nullable String lastApplianceId) {
    return NavGraphDirections.actionGlobalSummary(selectedAppliances, lastApplianceId);
  }

  /**
   * forceDelete and isList default to false: set them on the returned action.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(
      @NonNull String userApplianceId) {
    return NavGraphDirections.actionGlobalDetailFragment(userApplianceId);
  }
}
