/*
 * Lists the category screen's outgoing navigation actions as static methods. Each method passes
 * its arguments unchanged to the NavGraphDirections method of the same name and returns that
 * method's result, so every action reachable from this screen is one defined for the whole graph.
 * The private constructor prevents instances.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

public class ApplianceSelectionV3CategoryFragmentDirections {
  private ApplianceSelectionV3CategoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoading() {
    // Takes no arguments, so no data travels with this action.
    return NavGraphDirections.actionGlobalLoading();
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
      @NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType,
      @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    // Takes the same four arguments, in the same order and with the same nullability, that
    // ApplianceSelectionV3CategoryFragmentArgs requires.
    return NavGraphDirections.actionGlobalCategorySelection(dataType, dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalApplianceSelection actionGlobalApplianceSelection(
      @NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    // Has the same parameters as actionGlobalApplianceSelectionV4 below. The two differ only in
    // which NavGraphDirections method is called and which action type is returned.
    return NavGraphDirections.actionGlobalApplianceSelection(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalApplianceSelectionV4 actionGlobalApplianceSelectionV4(
      @NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname,
      @Nullable String currentDomainKey) {
    return NavGraphDirections.actionGlobalApplianceSelectionV4(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalApplianceEditionFragment actionGlobalApplianceEditionFragment(
      @Nullable String applianceKey, @Nullable String userNickname,
      @Nullable String currentDomainKey, @Nullable String applianceListJson,
      int applianceIndex, boolean showGroupSearch, boolean showBrandSearch) {
    // applianceIndex and the two flags are primitives and cannot be null, unlike the four string
    // parameters.
    return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceKey, userNickname, currentDomainKey, applianceListJson, applianceIndex, showGroupSearch, showBrandSearch);
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalSummary actionGlobalSummary(
      @NonNull SummaryAppliance[] applianceList, @Nullable String summaryCallBackKey) {
    return NavGraphDirections.actionGlobalSummary(applianceList, summaryCallBackKey);
  }

  @NonNull
  public static com.zensavo.modapplianceselection.ui.NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(
      @Nullable String detailCallBackKey) {
    return NavGraphDirections.actionGlobalDetailFragment(detailCallBackKey);
  }
}
