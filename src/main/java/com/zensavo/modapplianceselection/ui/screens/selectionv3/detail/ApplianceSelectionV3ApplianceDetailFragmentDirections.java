/*
 * Offers the graph-wide navigation actions reachable from the appliance detail screen as static
 * factory methods. Each method passes its arguments unchanged to the method of the same name in
 * NavGraphDirections and returns that result. The class holds no state, and its private
 * constructor blocks instantiation.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

public class ApplianceSelectionV3ApplianceDetailFragmentDirections {
  private ApplianceSelectionV3ApplianceDetailFragmentDirections() {
  }

  /**
   * Takes no arguments and is typed as plain NavDirections, unlike the other methods, which return
   * specific action types.
   */
  @NonNull
  public static NavDirections actionGlobalLoading() {
    return NavGraphDirections.actionGlobalLoading();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
      @NonNull ApplianceSelectionV3OrchestratorFragment.DataType type, @NonNull CategorySelectionModel[] categories, @Nullable String title,
      @Nullable String subtitle) {
    return NavGraphDirections.actionGlobalCategorySelection(type, categories, title, subtitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelection actionGlobalApplianceSelection(
      @NonNull ApplianceSelectionModel[] appliances, @Nullable String title,
      @Nullable String subtitle) {
    return NavGraphDirections.actionGlobalApplianceSelection(appliances, title, subtitle);
  }

  /**
   * Same parameters as actionGlobalApplianceSelection, but forwards to the V4 action.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelectionV4 actionGlobalApplianceSelectionV4(
      @NonNull ApplianceSelectionModel[] appliances, @Nullable String title,
      @Nullable String subtitle) {
    return NavGraphDirections.actionGlobalApplianceSelectionV4(appliances, title, subtitle);
  }

  /**
   * brand, model and reference may be null; position, isEdit and showSummary are primitives and so
   * always carry a value.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceEditionFragment actionGlobalApplianceEditionFragment(
      @NonNull String applianceId, @Nullable String brand, @Nullable String model,
      @Nullable String reference, int position, boolean isEdit, boolean showSummary) {
    return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceId, brand, model, reference, position, isEdit, showSummary);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSummary actionGlobalSummary(@NonNull SummaryAppliance[] summaryAppliances,
      @Nullable String validateTitle) {
    return NavGraphDirections.actionGlobalSummary(summaryAppliances, validateTitle);
  }

  /**
   * Only the id is passed; this method supplies no flags.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(
      @NonNull String userApplianceId) {
    return NavGraphDirections.actionGlobalDetailFragment(userApplianceId);
  }
}
