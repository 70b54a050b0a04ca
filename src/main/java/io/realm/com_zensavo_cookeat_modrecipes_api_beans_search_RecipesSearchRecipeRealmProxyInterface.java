/*
 * Declares how a stored search recipe's fields are read and written: each field has one realmGet$
 * method and one realmSet$ method, and the two share the field's name and type. Callers read and
 * write every field only through these pairs, so a field missing here cannot be accessed. Fields
 * come in three kinds: plain values (String, Date, boolean, int), single links to other beans such
 * as the identifier, cover or durations, and RealmList collections.
 */
package io.realm;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration;
import com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield;

import java.util.Date;

/**
 * When adding, renaming or retyping a field, change both methods of its pair together, since each
 * getter's return type must match its setter's parameter type.
 */
public interface com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxyInterface {
    public RecipesIdentifier realmGet$identifier();
    public void realmSet$identifier(RecipesIdentifier value);
    public RecipesCommunity realmGet$community();
    public void realmSet$community(RecipesCommunity value);
    public RecipesCover realmGet$cover();
    public void realmSet$cover(RecipesCover value);
    public RecipesBrand realmGet$brand();
    public void realmSet$brand(RecipesBrand value);
    public RecipesSearchPartner realmGet$partnerDetails();
    public void realmSet$partnerDetails(RecipesSearchPartner value);
    public Date realmGet$publicationDate();
    public void realmSet$publicationDate(Date value);
    public String realmGet$groupingId();
    public void realmSet$groupingId(String value);
    public String realmGet$creator();
    public void realmSet$creator(String value);
    /**
     * Pack keys are a RealmList of plain strings, while core classifications below are a RealmList
     * of classification objects; either setter takes a whole RealmList, not single items.
     */
    public RealmList<String> realmGet$packsKeys();
    public void realmSet$packsKeys(RealmList<String> value);
    public String realmGet$tips();
    public void realmSet$tips(String value);
    public String realmGet$recipeType();
    public void realmSet$recipeType(String value);
    public String realmGet$privacyLevel();
    public void realmSet$privacyLevel(String value);
    /**
     * The boolean and int fields are primitives, so unlike the String, Date and object fields they
     * cannot be set to null and their getters always return a value.
     */
    public boolean realmGet$isReworked();
    public void realmSet$isReworked(boolean value);
    public String realmGet$market();
    public void realmSet$market(String value);
    public int realmGet$groupSize();
    public void realmSet$groupSize(int value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    public RealmList<String> realmGet$classifications();
    public void realmSet$classifications(RealmList<String> value);
    public RealmList<RecipesClassification> realmGet$coreClassifications();
    public void realmSet$coreClassifications(RealmList<RecipesClassification> value);
    public RecipesDuration realmGet$durations();
    public void realmSet$durations(RecipesDuration value);
    public RecipesSearchYield realmGet$yield();
    public void realmSet$yield(RecipesSearchYield value);
    public String realmGet$marketingFood();
    public void realmSet$marketingFood(String value);
    public boolean realmGet$isPremiumStatus();
    public void realmSet$isPremiumStatus(boolean value);
    /**
     * Premium data is a linked object declared separately from the isPremiumStatus flag, so
     * nothing here keeps the two consistent.
     */
    public PremiumData realmGet$premiumData();
    public void realmSet$premiumData(PremiumData value);
    public boolean realmGet$isPersonalizedAdaptation();
    public void realmSet$isPersonalizedAdaptation(boolean value);
}
