/*
 * Gson maps a full recipe answer onto a graph of Realm objects, and Realm persists the whole graph
 * under the cacheDataId primary key. Scalar fields come straight from the JSON keys. Steps,
 * ingredients, appliance groups, media and similar parts arrive as nested objects or RealmLists.
 * The three helper methods read the nested fid and applianceGroups and check each level for null,
 * so callers get null or false instead of an exception. The variants list holds further
 * RecipesRecipe objects, so one stored recipe can carry other variants of itself.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Collection;
import java.util.Date;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A recipe variant as the content platform sends it; cacheDataId is the cache key given when it is stored.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesRecipe extends RealmObject {

    /**
     * Realm keeps at most one object per primary-key value, so each cacheDataId names a single
     * stored recipe.
     */
    @PrimaryKey
    @SerializedName("cacheDataId")
    private long cacheDataId;
    @SerializedName("fid")
    private RecipesFid fid;
    @SerializedName("groupingId")
    private RecipesGroupingId groupingId;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("tips")
    private String tips;
    @SerializedName("lang")
    private String lang;
    @SerializedName("market")
    private String market;
    @SerializedName("domain")
    private RecipesDomain domain;
    @SerializedName("recipeType")
    private RecipesRecipeType recipeType;
    @SerializedName("privacyLevel")
    private RecipesPrivacyLevel privacyLevel;
    @SerializedName("publicationDate")
    private Date publicationDate;
    @SerializedName("isReworked")
    private boolean isReworked;
    @SerializedName("isPersonalizedAdaptation")
    private boolean isPersonalizedAdaptation;
    @SerializedName("isAutomaticallyGenerated")
    private boolean isAutomaticallyGenerated;
    @SerializedName("creator")
    private RecipesCreator creator;
    @SerializedName("brand")
    private RecipesBrand brand;
    @SerializedName("partner")
    private RecipesPartner partner;
    @SerializedName("communityTopRecipe")
    private RecipesCommunity communityTopRecipe;
    @SerializedName("premiumData")
    private PremiumData premiumData;
    @SerializedName("resourceMedias")
    private RealmList<RecipesResourceMedia> resourceMedias;
    @SerializedName("durations")
    private RecipesDuration durations;
    @SerializedName("yield")
    private RecipesYield yield;
    @SerializedName("courses")
    private RealmList<RecipesCourses> courses;
    @SerializedName("packs")
    private RealmList<RecipesPack> packs;
    @SerializedName("kitchenwares")
    private RealmList<RecipesKitchenware> kitchenwares;
    @SerializedName("ingredients")
    private RealmList<RecipesIngredient> ingredients;
    @SerializedName("steps")
    private RealmList<RecipesStep> steps;
    @SerializedName("applianceGroups")
    private RealmList<RecipesApplianceGroup> applianceGroups;
    @SerializedName("binaries")
    private RealmList<RecipesBinary> binaries;
    @SerializedName("originalRecipe")
    private RecipesOriginalRecipe originalRecipe;
    @SerializedName("nutrition")
    private RecipesNutrition nutrition;
    @SerializedName("detectedNutrition")
    private RecipesDetectedNutrition detectedNutrition;
    @SerializedName("marketingFood")
    private String marketingFood;
    @SerializedName("classifications")
    private RealmList<RecipesClassification> classifications;
    /**
     * This list has the same type as the enclosing class, so the graph can nest: each variant may
     * carry variants of its own.
     */
    @SerializedName("variants")
    private RealmList<RecipesRecipe> variants;

    /**
     * Functional id of this variant, or null when it has none.
     */
    public String getFunctionalId() {
        // Delegates to the nested fid; a missing fid gives null instead of a NullPointerException.
        return fid == null ? null : fid.getFunctionalId();
    }

    /**
     * Key of the first appliance group the recipe is written for, or null when it has none.
     */
    public String getFirstApplianceGroupKey() {
        // Three guards run in order: no list, an empty list (get(0) would throw), or a null first
        // entry. Any of them makes the method return null.
        if (applianceGroups == null || applianceGroups.isEmpty() || applianceGroups.get(0) == null) {
            return null;
        }
        // Only the first entry is read, so the order of the groups in the JSON decides the result,
        // and the key it returns may itself be null.
        return applianceGroups.get(0).getKey();
    }

    /**
     * True when one of the recipe's appliance groups has one of the given keys (any case).
     */
    public boolean doesContainApplianceGroupKey(Collection<String> applianceGroupKeys) {
        // A null group list or a null key collection gives false; an empty key collection runs no
        // loop and also ends in false.
        if (applianceGroups == null || applianceGroupKeys == null) {
            return false;
        }
        // For each group every requested key is tried, so the work is groups times keys, and the
        // first match returns at once.
        for (RecipesApplianceGroup applianceGroup : applianceGroups) {
            for (String key : applianceGroupKeys) {
                // Null groups and null keys are skipped, and a group with a null key never
                // matches. Otherwise the key "grill" matches a group keyed "GRILL".
                if (applianceGroup != null && key != null && key.equalsIgnoreCase(applianceGroup.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }
}
