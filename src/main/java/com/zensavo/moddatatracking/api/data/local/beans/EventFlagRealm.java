/*
 * Realm object that stores an event's three consent flags, read and written through plain getters
 * and setters.
 */
package com.zensavo.moddatatracking.api.data.local.beans;

import io.realm.RealmObject;

/**
 * Stored form of an event's consent flags.
 */
public class EventFlagRealm extends RealmObject {

    /**
     * Primitive booleans, so a flag that was never set reads as false, never null.
     */
    private boolean mFlagAudience;
    private boolean mFlagCustom;
    private boolean mFlagAdvertising;

    public boolean isFlagAudience() { return mFlagAudience; }

    public void setFlagAudience(boolean flagAudience) { mFlagAudience = flagAudience; }

    public boolean isFlagCustom() { return mFlagCustom; }

    public void setFlagCustom(boolean flagCustom) { mFlagCustom = flagCustom; }

    public boolean isFlagAdvertising() { return mFlagAdvertising; }

    public void setFlagAdvertising(boolean flagAdvertising) { mFlagAdvertising = flagAdvertising; }
}
