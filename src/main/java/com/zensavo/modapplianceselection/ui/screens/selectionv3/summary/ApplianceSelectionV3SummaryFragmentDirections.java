/*
 * Exposes the navigation graph's global actions for use from the summary screen. Each static
 * method passes its arguments unchanged to the NavGraphDirections method of the same name and
 * returns that result. The class keeps no state and does no checking of its own.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

public class ApplianceSelectionV3SummaryFragmentDirections {
  /**
   * The constructor is private, so the class is only a holder of static factory methods.
   */
  private ApplianceSelectionV3SummaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoading() {
    // Returns the plain NavDirections type, while the other methods return the specific nested
    // action types declared in NavGraphDirections.
    return NavGraphDirections.actionGlobalLoading();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
      @Nullable ApplianceSelectionV3OrchestratorFragment.DataType dataList,
      @NonNull CategorySelectionModel[] applianceList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    // The nullness annotations only mirror the target method. Nothing is checked here, so a null
    // applianceList is passed through to NavGraphDirections unchanged.
    return NavGraphDirections.actionGlobalCategorySelection(dataList, applianceList, userNickname, currentDomainKey);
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
      @NonNull String applianceReference, @Nullable String model, @NonNull String serialNumber,
      @Nullable String brand, int applianceCount, boolean isLast, boolean editionMode) {
    // applianceCount, isLast and editionMode are primitives and cannot be null, so only the String
    // parameters carry nullness annotations.
    return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceReference, model, serialNumber, brand, applianceCount, isLast, editionMode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSummary actionGlobalSummary(
      @NonNull SummaryAppliance[] selectedAppliances, @Nullable String lastApplianceId) {
    // Builds the action that opens the summary screen, taking the same two values that
    // ApplianceSelectionV3SummaryFragmentArgs later reads back.
    return NavGraphDirections.actionGlobalSummary(selectedAppliances, lastApplianceId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(@NonNull String applianceId) {
    return NavGraphDirections.actionGlobalDetailFragment(applianceId);
  }
}
