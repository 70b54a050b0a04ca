package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration;

import android.app.Activity;

import com.zensavo.cookeat.modrecipes.api.beans.Appliance;
import com.zensavo.cookeat.modrecipes.api.beans.ApplianceUtils;
import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware;
import com.zensavo.cookeat.modrecipes.api.beans.KitchenwareHelpers;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Static helpers only, so the class has a private constructor.
 */
public class KitchenwareDeclarationUtils {

    private KitchenwareDeclarationUtils() {
        // Prevent instantiation
    }

    /**
     * Get a list of {@link KitchenwareAdapterItem} from a {@link RecipesRecipe}.
     *
     * @param recipe            The recipe.
     * @param appliances        The appliances used to choose the good list of kitchen wares.
     * @param savedKitchenwares The saved kitchenwares used to mark items as selected.
     * @return A list of {@link KitchenwareAdapterItem}.
     */
    public static List<KitchenwareAdapterItem> getKitchenwareList(
            RecipesRecipe recipe,
            Set<Appliance> appliances,
            Set<Kitchenware> savedKitchenwares) {

        List<KitchenwareAdapterItem> selectItems = new ArrayList<>();
        List<Kitchenware> personalKitchenware = new ArrayList<>();

        // recipe.getDomain() must be non-null. A null appliance yields an empty list.
        Appliance selectedRecipeAppliance = ApplianceUtils.getSelectedRecipeApplianceFromDomain(appliances, recipe.getDomain().getKey());
        // recipe can have a null appliance
        if (selectedRecipeAppliance != null) {
            String applianceId = selectedRecipeAppliance.getId();
            String applianceGroupId = selectedRecipeAppliance.getGroupId();

            // Saved kitchenware is matched by group id, but the lookup runs only when the
            // appliance id is set. Otherwise no item starts selected.
            if (applianceId != null) {
                personalKitchenware = KitchenwareHelpers.getSelectedKitchenwareFromApplianceId(savedKitchenwares, applianceGroupId);
            }

            // Every item gets the same applianceId and group key. The navigation method relies on
            // this when it reads them from the first item.
            if (recipe.getKitchenwares() != null) {
                for (RecipesKitchenware recipesKitchenware : recipe.getKitchenwares()) {
                    selectItems.add(new KitchenwareAdapterItem(recipesKitchenware, applianceId, recipe.getFirstApplianceGroupKey(), KitchenwareDeclarationUtils.isItemInList(recipesKitchenware, personalKitchenware)));
                }
            }
        }
        return selectItems;
    }

    /**
     * Keys match case-insensitively. Saved kitchenware keys must be non-null, while a null recipe
     * key just matches nothing.
     */
    private static boolean isItemInList(RecipesKitchenware recipesKitchenware, List<Kitchenware> personalKitchenware) {
        String recipekey = recipesKitchenware.getKey();
        for (Kitchenware kitchenware : personalKitchenware) {
            if (kitchenware.getKey().equalsIgnoreCase(recipekey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether every kitchenware item is selected.
     *
     * @param kitchenwareAdapterItems The kitchenware to be used.
     * @return true if no item is unselected.
     */
    public static boolean areAllKitchenwareSelected(List<KitchenwareAdapterItem> kitchenwareAdapterItems) {
        // An empty list returns true.
        for (KitchenwareAdapterItem kitchenwareAdapterItem : kitchenwareAdapterItems) {
            if (!kitchenwareAdapterItem.isSelected()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Opens the kitchenware declaration screen for all unselected items.
     *
     * @param from  The context use to start the Activity.
     * @param items The items to get additional information from and to transmit with the
     *              NavigationParameter.
     */
    public static void goToKitchenwareDeclarationActivity(Activity from, List<KitchenwareAdapterItem> items) {
        goToKitchenwareDeclarationActivity(from, items, null);
    }

    /**
     * Opens the kitchenware declaration screen.
     *
     * @param from             The context use to start the Activity.
     * @param items            The items to get additional information from and to transmit with the
     *                         NavigationParameter.
     * @param kitchenwareToAdd The key of the only kitchenware to add, or null to add every
     *                         unselected kitchenware.
     */
    public static void goToKitchenwareDeclarationActivity(Activity from, List<KitchenwareAdapterItem> items, String kitchenwareToAdd) {
        // An empty list opens nothing. Otherwise the screen opens even when no key is added,
        // because the appliance extras are still sent.
        if (!items.isEmpty()) {
            List<NavigationParameter> navigationParameters = new ArrayList<>();

            //add kitchenwares keys
            for (KitchenwareAdapterItem item : items) {
                // A null kitchenwareToAdd adds every unselected key. A given key adds only its
                // matching, unselected item.
                if (((kitchenwareToAdd == null)
                        || (item.getRecipesKitchenware().getKey().equalsIgnoreCase(kitchenwareToAdd)))
                        && (!item.isSelected())) {
                    // Each key becomes its own parameter under the same name, so three unselected
                    // items give three EXTRA_KITCHENWARE_KEYS entries.
                    navigationParameters.add(new NavigationParameter("EXTRA_KITCHENWARE_KEYS", item.getRecipesKitchenware().getKey()));
                }
            }

            //Add additional data

            String applianceId = items.get(0).getApplianceId();
            // Taken from the first item because every item from getKitchenwareList shares the same
            // appliance id and group.
            navigationParameters.add(new NavigationParameter("EXTRA_APPLIANCE_ID", applianceId));

            String applianceGroup = items.get(0).getApplianceGroup();
            navigationParameters.add(new NavigationParameter("EXTRA_APPLIANCE_GROUP", applianceGroup));

            NavigationManager.getInstance().goTo(from, "KitchenwareDeclarationPath", navigationParameters.toArray(new NavigationParameter[navigationParameters.size()]));
        }
    }
}
