/*
 * Plain data holder with no behaviour; other code fills and reads its three fields directly.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashStore;
import unnamed.TransitionOperation;

/**
 * The transition of a group of fragment operations: c holds the operations, n maps shared element
 * names, o tells whether the transition is a pop.
 */
public final class g {
    /**
     * Final and created empty, so the list is added to in place and never replaced.
     */
    public final List<TransitionOperation> c = new ArrayList<>();
    public HashStore n;
    public boolean o;
}
