/*
 * Gathers, as static methods, the navigation actions that the appliance edition screen can start.
 * Each method passes its arguments unchanged to the matching NavGraphDirections method and returns
 * that result, so this class holds no state and builds no arguments itself. Nullability checks and
 * the argument layout of each action come from NavGraphDirections, not from this class.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.NavGraphDirections;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

@SuppressWarnings("CheckStyle")
public class ApplianceSelectionV3ApplianceEditionFragmentDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private ApplianceSelectionV3ApplianceEditionFragmentDirections() {
    }

    /**
     * Needs no arguments, so it returns a plain NavDirections rather than a typed action class.
     */
    @NonNull
    public static NavDirections actionGlobalLoading() {
        return NavGraphDirections.actionGlobalLoading();
    }

    /**
     * The banner and description texts may be null, while the data type and category array must be
     * supplied.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalCategorySelection actionGlobalCategorySelection(
            @NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType,
            @NonNull CategorySelectionModel[] mainCategories,
            @Nullable String bannerText, @Nullable String descriptionText) {
        return NavGraphDirections.actionGlobalCategorySelection(dataType, mainCategories,
                bannerText, descriptionText);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalApplianceSelection
    actionGlobalApplianceSelection(@NonNull ApplianceSelectionModel[] selectedCategory,
                                   @Nullable String bannerText, @Nullable String descriptionText) {
        return NavGraphDirections.actionGlobalApplianceSelection(selectedCategory, bannerText,
                descriptionText);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalApplianceSelectionV4
    actionGlobalApplianceSelectionV4(@NonNull ApplianceSelectionModel[] selectedCategory,
                                     @Nullable String bannerText, @Nullable String descriptionText) {
        return NavGraphDirections.actionGlobalApplianceSelectionV4(selectedCategory, bannerText,
                descriptionText);
    }

    /**
     * Takes the same seven values, in the same order, as the seven-argument constructor of the
     * edition screen's args Builder; the capacity and preselected keys are not parameters here.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalApplianceEditionFragment
    actionGlobalApplianceEditionFragment(@NonNull String applianceId,
                                         @Nullable String applianceName,
                                         @NonNull String domainName, String imageUrl,
                                         int imageHeight, boolean shouldShowDetailInformation,
                                         boolean shouldShowRemoveButton) {
        return NavGraphDirections.actionGlobalApplianceEditionFragment(applianceId,
                applianceName, domainName, imageUrl, imageHeight, shouldShowDetailInformation,
                shouldShowRemoveButton);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSummary
    actionGlobalSummary(@NonNull SummaryAppliance[] selectedAppliances,
                        @Nullable String bannerText) {
        return NavGraphDirections.actionGlobalSummary(selectedAppliances, bannerText);
    }

    /**
     * Takes only the appliance id and forwards it unchanged to the detail action.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalDetailFragment
    actionGlobalDetailFragment(@NonNull String applianceId) {
        return NavGraphDirections.actionGlobalDetailFragment(applianceId);
    }
}
