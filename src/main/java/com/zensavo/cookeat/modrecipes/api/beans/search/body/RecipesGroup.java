/*
 * Gson-mapped Realm object that wraps a single RecipesSort under the JSON key "sort", with
 * Lombok-generated accessors and constructors.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class RecipesGroup extends RealmObject implements Serializable {

    @SerializedName("sort")
    private RecipesSort sort;

}
