package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Id of the top recipe that groups the variants of a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesGroupingId extends RealmObject {

    @SerializedName("functionalId")
    private String functionalId;
    @SerializedName("sourceSystem")
    private String sourceSystem;
}
