/*
 * Immutable slide that can be passed in an Android Parcel; the parcelized Slideshow holds a list
 * of them. Its fields travel in a fixed order, with the media nested as its own Parcelable.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A slide of a slideshow: its type, title, text and optional media.
 */
@Getter
@AllArgsConstructor
public class Slide implements Parcelable {

    private final RecipesSlideType.KnownType type;
    private final String name;
    private final String description;
    private final Media media;

    /**
     * Reads in the same order as writeToParcel: type name, name, description, then media. Both
     * sides must change together.
     */
    protected Slide(Parcel in) {
        // The type travels as its enum name, so writeToParcel needs a non-null type, and valueOf
        // rejects any other string.
        type = RecipesSlideType.KnownType.valueOf(in.readString());
        name = in.readString();
        description = in.readString();
        // Media's class loader lets the nested Media be rebuilt. A null media is written as null
        // and read back as null, so a slide without media survives the round trip.
        media = in.readParcelable(Media.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(name);
        dest.writeString(description);
        dest.writeParcelable(media, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Slide> CREATOR = new Creator<Slide>() {
        @Override
        public Slide createFromParcel(Parcel in) {
            return new Slide(in);
        }

        @Override
        public Slide[] newArray(int size) {
            return new Slide[size];
        }
    };
}
