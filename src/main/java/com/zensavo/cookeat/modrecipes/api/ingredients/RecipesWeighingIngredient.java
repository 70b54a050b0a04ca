/*
 * Mutable, serializable record of an ingredient picked for a search, with Lombok getters and
 * setters. The constructor fills the id, the name and the weight in grams. The display text, the
 * unit and the already-weighed flag are left to setters.
 */
package com.zensavo.cookeat.modrecipes.api.ingredients;

import com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel.MeasureUnit;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An ingredient selected for a search, with the weight the scale gave.
 */
@Getter
@Setter
public class RecipesWeighingIngredient implements Serializable {

    private String ingredientId;
    private String name;
    private int weighingQuantityGram;
    private String formattedValueDisplayed;
    private MeasureUnit recipesUnit;
    private boolean isAlreadyWeighed;

    public RecipesWeighingIngredient(String ingredientId, String name, int weighingQuantityGram) {
        this.ingredientId = ingredientId;
        this.name = name;
        this.weighingQuantityGram = weighingQuantityGram;
    }
}
