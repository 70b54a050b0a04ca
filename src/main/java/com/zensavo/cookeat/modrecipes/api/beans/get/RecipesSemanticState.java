/*
 * The state is stored as its enum name string, the form Realm persists, and converted at the
 * accessors: setState writes name(), and getState maps the string back through fromKey.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.NoArgsConstructor;

/**
 * Whether the nutrition of a recipe is known; an unknown state reads as NOT_AVAILABLE.
 */
@NoArgsConstructor
public class RecipesSemanticState extends RealmObject {

    @SerializedName("state")
    private String state;

    public STATE getState() {
        return STATE.fromKey(state);
    }

    public void setState(STATE state) {
        this.state = state == null ? null : state.name();
    }

    public enum STATE {
        AVAILABLE, PARTIALLY_AVAILABLE, NOT_AVAILABLE;

        /**
         * Matching ignores case, so "available" reads as AVAILABLE. Null or any unknown text falls
         * through to NOT_AVAILABLE, so getState never returns null, even after setState(null).
         */
        static STATE fromKey(String key) {
            for (STATE value : values()) {
                if (value.name().equalsIgnoreCase(key)) {
                    return value;
                }
            }
            return NOT_AVAILABLE;
        }
    }
}
