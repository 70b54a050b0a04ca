/*
 * Gson maps one search hit onto a Realm object. Several parts that the full recipe holds as
 * objects arrive here as plain strings: groupingId, creator, recipeType, privacyLevel, domain and
 * the classification keys. Other parts are still nested objects, including durations, brand,
 * community and core classifications. Realm persists each hit inside the recipes list of a results
 * page.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.Date;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A recipe as the search sends it: fewer fields than a full recipe, plain keys instead of objects.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSearchRecipe extends RealmObject {

    /**
     * This object carries the functional id; the full recipe reads that id through getFunctionalId
     * instead.
     */
    @SerializedName("identifier")
    private RecipesIdentifier identifier;
    @SerializedName("community")
    private RecipesCommunity community;
    @SerializedName("cover")
    private RecipesCover cover;
    @SerializedName("brand")
    private RecipesBrand brand;
    @SerializedName("partnerDetails")
    private RecipesSearchPartner partnerDetails;
    @SerializedName("publicationDate")
    private Date publicationDate;
    @SerializedName("groupingId")
    private String groupingId;
    @SerializedName("creator")
    private String creator;
    /**
     * Only the pack keys are sent here, not pack objects with names.
     */
    @SerializedName("packsKeys")
    private RealmList<String> packsKeys;
    @SerializedName("tips")
    private String tips;
    @SerializedName("recipeType")
    private String recipeType;
    @SerializedName("privacyLevel")
    private String privacyLevel;
    @SerializedName("isReworked")
    private boolean isReworked;
    @SerializedName("market")
    private String market;
    /**
     * This is a primitive int, so a hit whose JSON has no group size reads as 0.
     */
    @SerializedName("groupSize")
    private int groupSize;
    @SerializedName("lang")
    private String lang;
    @SerializedName("title")
    private String title;
    @SerializedName("domain")
    private String domain;
    /**
     * These are plain keys; coreClassifications below carries full classification objects.
     */
    @SerializedName("classifications")
    private RealmList<String> classifications;
    @SerializedName("coreClassifications")
    private RealmList<RecipesClassification> coreClassifications;
    @SerializedName("durations")
    private RecipesDuration durations;
    @SerializedName("yield")
    private RecipesSearchYield yield;
    @SerializedName("marketingFood")
    private String marketingFood;
    /**
     * This is a primitive boolean, so a missing flag reads as false.
     */
    @SerializedName("isPremiumStatus")
    private boolean isPremiumStatus;
    @SerializedName("premiumData")
    private PremiumData premiumData;
    @SerializedName("isPersonalizedAdaptation")
    private boolean isPersonalizedAdaptation;
}
