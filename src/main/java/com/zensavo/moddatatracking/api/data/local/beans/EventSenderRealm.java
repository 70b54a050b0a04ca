package com.zensavo.moddatatracking.api.data.local.beans;

import com.zensavo.moddatatracking.api.data.sender.Sender;

import io.realm.RealmObject;

/**
 * Stored form of an event's sender and whether it has received the event.
 */
public class EventSenderRealm extends RealmObject {

    private boolean mFlag;
    private String mSenderType;

    public boolean getFlag() { return mFlag; }

    public void setFlag(boolean flag) { mFlag = flag; }

    public Sender.Type getSenderType() { return mSenderType == null ? null : Sender.Type.valueOf(mSenderType); }

    public void setSenderType(Sender.Type senderType) { mSenderType = senderType == null ? null : senderType.name(); }
}
