/*
 * Gson-mapped Realm object describing a sort by name and direction, with optional params and type.
 * It has an explicit name-and-direction constructor alongside Lombok's no-argument one.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class RecipesSort extends RealmObject implements Serializable {

    @SerializedName("direction")
    private String direction;
    @SerializedName("name")
    private String name;
    @SerializedName("params")
    private RecipesSortParams params;
    @SerializedName("type")
    private String type;

    public RecipesSort(final String name, final String direction) {
        this.name = name;
        this.direction = direction;
    }

    /**
     * Equality considers only name and direction, so two sorts that differ only in params or type
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        RecipesSort that = (RecipesSort) o;
        return Objects.equals(name, that.name) && Objects.equals(direction, that.direction);
    }

}
