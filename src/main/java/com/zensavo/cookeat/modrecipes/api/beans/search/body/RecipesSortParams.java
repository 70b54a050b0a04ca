/*
 * Realm object carrying a single boost value for a sort, serialized by Gson under "boostValue".
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class RecipesSortParams extends RealmObject implements Serializable {

    @SerializedName("boostValue")
    private String boostValue;

    /**
     * The accessor spells it Boostvalue, but the JSON name comes from the field annotation, not
     * from this method.
     */
    public String getBoostvalue() {
        return boostValue;
    }

    public void setBoostvalue(final String boostValue) {
        this.boostValue = boostValue;
    }

}
