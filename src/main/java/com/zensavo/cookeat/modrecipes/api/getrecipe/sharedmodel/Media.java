/*
 * Immutable description of a photo or video that can travel in an Android Parcel, written and read
 * as three strings in a fixed order.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A photo or video of a recipe: its type, its original URL and its thumbnail URL.
 */
@Getter
@AllArgsConstructor
public class Media implements Parcelable {

    private final RecipesMediaType type;
    private final String original;
    private final String thumbnail;

    /**
     * Reads in the exact order writeToParcel writes: type name, original, then thumbnail. Changing
     * one side without the other mixes up the fields.
     */
    protected Media(Parcel in) {
        // valueOf throws on a null or unknown name, so only names written by writeToParcel can be
        // read back.
        type = RecipesMediaType.valueOf(in.readString());
        original = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling name() needs a non-null type, so a Media built with a null type cannot be
        // parcelled.
        dest.writeString(type.name());
        dest.writeString(original);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
