/*
 * Declares the accessor pairs for one stored search result: the searched word, the spellcheck
 * text, a page object, and RealmLists of facets and matching recipes.
 */
package io.realm;

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets;

public interface com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxyInterface {
    public String realmGet$searchedWord();
    public void realmSet$searchedWord(String value);
    public String realmGet$spellcheck();
    public void realmSet$spellcheck(String value);
    public RecipesPage realmGet$page();
    public void realmSet$page(RecipesPage value);
    /**
     * Facets and recipes are both RealmLists, so each setter takes a whole list, not single items.
     */
    public RealmList<RecipesFacets> realmGet$facets();
    public void realmSet$facets(RealmList<RecipesFacets> value);
    public RealmList<RecipesSearchRecipe> realmGet$recipes();
    public void realmSet$recipes(RealmList<RecipesSearchRecipe> value);
}
