/* Stand-in for Realm Java's RealmList: a plain list held by models of the in-memory store in io.realm (the native engine does not load on a Linux JVM). */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** The first element; throws IndexOutOfBoundsException on an empty list. */
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    /** Deletes the stored rows this list holds, then empties it. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        for (E element : this) {
            if (element instanceof RealmObject && ((RealmObject) element).isManaged()) ((RealmObject) element).deleteFromRealm();
        }
        clear();
        return true;
    }
}
