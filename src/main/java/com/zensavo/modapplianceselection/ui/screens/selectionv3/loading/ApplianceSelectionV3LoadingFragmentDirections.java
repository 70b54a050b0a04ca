/*
 * Offers the graph-wide navigation actions reachable from the loading screen as static factory
 * methods. Each one forwards its arguments, in the same order, to the method of the same name in
 * NavGraphDirections and returns its result. The class keeps no state and cannot be instantiated,
 * since its constructor is private.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.loading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

public class ApplianceSelectionV3LoadingFragmentDirections {
  private ApplianceSelectionV3LoadingFragmentDirections() {
  }

  /**
   * The only action here without arguments; it returns plain NavDirections rather than a specific
   * action type.
   */
  @NonNull
  public static NavDirections actionGlobalLoading() {
    return NavGraphDirections.actionGlobalLoading();
  }

  /**
   * type and categories are marked non-null and title and subtitle nullable, but the marks are not
   * enforced here, so any check happens in NavGraphDirections.
   */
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
   * Takes the same appliance array, title and subtitle as actionGlobalApplianceSelection and
   * forwards them to the V4 action instead.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelectionV4 actionGlobalApplianceSelectionV4(
      @NonNull ApplianceSelectionModel[] appliances, @Nullable String title,
      @Nullable String subtitle) {
    return NavGraphDirections.actionGlobalApplianceSelectionV4(appliances, title, subtitle);
  }

  /**
   * Seven parameters are passed straight through; the three primitives cannot be null, while
   * brand, model and reference may be.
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
   * Forwards just the appliance id; no other value reaches the action from this method.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalDetailFragment actionGlobalDetailFragment(
      @NonNull String userApplianceId) {
    return NavGraphDirections.actionGlobalDetailFragment(userApplianceId);
  }
}
