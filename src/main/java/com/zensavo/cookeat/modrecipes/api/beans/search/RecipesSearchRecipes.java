package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A page of recipe search results, with the facets of the whole search.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSearchRecipes extends RealmObject {

    @SerializedName("searchedWord")
    private String searchedWord;
    @SerializedName("spellcheck")
    private String spellcheck;
    @SerializedName("page")
    private RecipesPage page;
    @SerializedName("facets")
    private RealmList<RecipesFacets> facets;
    @SerializedName("recipes")
    private RealmList<RecipesSearchRecipe> recipes;

    /**
     * Number of recipes the search found over all pages, or 0 when the answer has no page.
     */
    public int totalResults() {
        return page == null ? 0 : page.getTotalElements();
    }
}
