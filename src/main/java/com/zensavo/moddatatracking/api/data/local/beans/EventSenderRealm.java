package com.zensavo.moddatatracking.api.data.local.beans;

import com.zensavo.moddatatracking.api.data.sender.Sender;

import io.realm.RealmObject;

/**
 * Stored form of an event's sender and whether it has received the event.
 */
public class EventSenderRealm extends RealmObject {

    private boolean mFlag;
    private Sender.Type mSenderType;

    public boolean getFlag() { return mFlag; }

    public void setFlag(boolean flag) { mFlag = flag; }

    public Sender.Type getSenderType() { return mSenderType; }

    public void setSenderType(Sender.Type senderType) { mSenderType = senderType; }
}
