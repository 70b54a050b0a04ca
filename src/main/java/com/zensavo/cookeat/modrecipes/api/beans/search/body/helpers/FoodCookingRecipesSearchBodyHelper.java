/*
 * Produces a food-cooking variant of a search body without touching the caller's instance. It
 * first deep-copies the input through Java serialization, then rebuilds it with
 * RecipeSearchBodyFromSearchBody. It then edits that result in place: it marks the food-cooking
 * classification filter as an inclusion, forces relevance sorting, and narrows ingredient nested
 * filters from name-plus-parent-name to name only.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers;

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesNestedFieldFilters;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesNestedFieldFiltersGroup;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody;
import com.zensavo.cookeat.modrecipes.api.search.body.model.NestedFieldFiltersFieldType;
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

public class FoodCookingRecipesSearchBodyHelper {

    private FoodCookingRecipesSearchBodyHelper() {
        // no-op
    }

    /**
     * Any serialization failure, including an object in the graph that is not Serializable, comes
     * back wrapped in an unchecked IllegalStateException.
     */
    public static RecipesSearchBody copyForFoodCooking(RecipesSearchBody recipesSearchBody) {
        RecipesSearchBody detachedSearchBody;
        try {
            detachedSearchBody = cloneThroughSerialize(recipesSearchBody);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RecipesSearchBody foodCookingSearchBody = new RecipeSearchBodyFromSearchBody(detachedSearchBody).build();
        setFoodCooking(foodCookingSearchBody);

        return foodCookingSearchBody;
    }

    private static void setFoodCooking(RecipesSearchBody recipesSearchBody) {
        for (RecipesFieldFilter fieldFilter : recipesSearchBody.getFieldFilters()) {
            // The field name is matched case-insensitively, and every matching filter is switched
            // to inclusion, not just the first.
            if ("classifications.key_FOOD_COOKING".equalsIgnoreCase(fieldFilter.getField())) {
                fieldFilter.setType("inclusion");
            }
        }
        SearchBodyUtils.setSortType(recipesSearchBody, RecipesSearchSortType.RELEVANCE);

        List<RecipesNestedFieldFiltersGroup> ingredientsSelectedNestedFieldFiltersGroups =
                recipesSearchBody.getIngredientsSelectedNestedFieldFiltersGroups();
        // Within each group only the first nested filter whose fields match NAME_PARENT_NAME is
        // rewritten; the break skips the rest of that group, but the loop still visits every
        // group.
        for (RecipesNestedFieldFiltersGroup recipesNestedFieldFiltersGroups : ingredientsSelectedNestedFieldFiltersGroups) {
            List<RecipesNestedFieldFilters> recipesNestedFieldFilters = recipesNestedFieldFiltersGroups.getRecipesNestedFieldFilters();
            for (RecipesNestedFieldFilters recipesNestedFieldFilter : recipesNestedFieldFilters) {
                if (areListsEqual(
                        NestedFieldFiltersFieldType.NAME_PARENT_NAME.getValues(),
                        recipesNestedFieldFilter.getFields())) {
                    recipesNestedFieldFilter.withFields(NestedFieldFiltersFieldType.NAME.getValues());
                    break;
                }
            }
        }
    }

    /**
     * Returns false if either list is null; otherwise it compares sizes and containment and
     * ignores order, so [a, b] and [b, a] are equal.
     */
    private static boolean areListsEqual(List<String> list1, List<String> list2) {
        return list1 != null &&
                list2 != null &&
                list1.size() == list2.size() &&
                list1.containsAll(list2);
    }

    /**
     * Writing the whole graph out and reading it back yields a fresh object graph, so later edits
     * to the copy cannot reach the original body.
     */
    private static RecipesSearchBody cloneThroughSerialize(RecipesSearchBody recipesSearchBody) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        serializeToOutputStream(recipesSearchBody, buf);
        byte[] bytes = buf.toByteArray();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        return (RecipesSearchBody) in.readObject();
    }

    private static void serializeToOutputStream(Serializable searchBody, OutputStream buf) throws IOException {
        // Try-with-resources closes the stream after the flush; closing a ByteArrayOutputStream
        // has no effect, so toByteArray still works afterwards.
        try (ObjectOutputStream out = new ObjectOutputStream(buf)) {
            out.writeObject(searchBody);
            out.flush();
        }
    }

}
