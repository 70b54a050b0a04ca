package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Functional id of a content, with the system it comes from.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesFid extends RealmObject {

    @SerializedName("functionalId")
    private String functionalId;
    @SerializedName("sourceSystem")
    private String sourceSystem;
}
