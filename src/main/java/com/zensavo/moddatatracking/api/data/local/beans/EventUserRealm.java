/*
 * Realm object that stores an event's account, anonymous and RCU ids as plain strings, each null
 * until its setter is called.
 */
package com.zensavo.moddatatracking.api.data.local.beans;

import io.realm.RealmObject;

/**
 * Stored form of an event's user.
 */
public class EventUserRealm extends RealmObject {

    private String mUserId;
    private String mAnonymousId;
    private String mRcuId;

    public String getUserId() { return mUserId; }

    public void setUserId(String userId) { mUserId = userId; }

    public String getAnonymousId() { return mAnonymousId; }

    public void setAnonymousId(String anonymousId) { mAnonymousId = anonymousId; }

    public String getRcuId() { return mRcuId; }

    public void setRcuId(String rcuId) { mRcuId = rcuId; }
}
