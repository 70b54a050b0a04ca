package com.zensavo.cookeat.modrecipes.api.searchexpress.remote.model;

import com.google.gson.annotations.SerializedName;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of the express search: the filters the themes' recipes must pass.
 */
@Getter
@Setter
public class ExpressSearchBody {

    @SerializedName("fieldFilters")
    private List<RecipesFieldFilter> fieldFilters;
}
