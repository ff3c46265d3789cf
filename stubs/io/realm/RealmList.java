/*
 * Stand-in for Realm's RealmList (Realm's engine can't run on a JVM): the list type of the models' to-many fields,
 * here a plain list that the in-memory Realm copies element by element.
 */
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
}
