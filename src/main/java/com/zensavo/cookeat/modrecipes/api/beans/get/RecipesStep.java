/*
 * Gson fills a recipe step: its text, ingredients, media, tools, slideshow and one sequence per
 * appliance group. Realm persists all of these in the step's graph. getFirstProgram walks from the
 * step through the first sequence and its first operation down to that operation's program.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A step of a recipe: its text, ingredients and, per appliance group, the operations.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesStep extends RealmObject {

    @SerializedName("fid")
    private RecipesFid fid;
    @SerializedName("type")
    private RecipesStepType type;
    @SerializedName("applicationDescription")
    private String applicationDescription;
    @SerializedName("ingredients")
    private RealmList<RecipesIngredient> ingredients;
    @SerializedName("resourceMedias")
    private RealmList<RecipesResourceMedia> resourceMedias;
    @SerializedName("sequences")
    private RealmList<RecipesSequence> sequences;
    @SerializedName("techniques")
    private RealmList<RecipesTechnique> techniques;
    @SerializedName("utensils")
    private RealmList<RecipesUtensil> utensils;
    @SerializedName("kitchenware")
    private RealmList<RecipesKitchenware> kitchenware;
    @SerializedName("slideshow")
    private RecipesSlideshow slideshow;

    /**
     * Program of the first operation of the first sequence, or null when the step has none.
     */
    public RecipesProgram getFirstProgram() {
        // Returns null when there is no sequence list, the list is empty, or its first entry is
        // null. Only the first sequence is read, whichever appliance group it belongs to.
        if (sequences == null || sequences.isEmpty() || sequences.get(0) == null) {
            return null;
        }
        RealmList<RecipesOperation> operations = sequences.get(0).getOperations();
        // The same three guards apply to that sequence's operations before index 0 is read.
        if (operations == null || operations.isEmpty() || operations.get(0) == null) {
            return null;
        }
        // The program may still be null when that operation's JSON has no program.
        return operations.get(0).getProgram();
    }
}
