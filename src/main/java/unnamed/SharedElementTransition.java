/*
 * Holds enter, exit and shared-element transitions with their target lists. When started, it has
 * the FragmentTransitionSupport rewrite the targets of each transition that is present, and accept
 * routes the object to a visitor.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

public final class SharedElementTransition extends TransitionBase {
    public final Object enterTransition;
    public final Object exitTransition;
    public final Object sharedTransition;
    public final ArrayList enterTargets;
    public final ArrayList exitTargets;
    public final ArrayList sharedTargets;
    public final FragmentTransitionSupport transitionSupport;

    public SharedElementTransition(FragmentTransitionSupport fragmenttransitionimpl, Object obj, ArrayList arraylist, Object obj1, ArrayList arraylist1, Object obj2, ArrayList arraylist2)
    {
        transitionSupport = fragmenttransitionimpl;
        enterTransition = obj;
        enterTargets = arraylist;
        exitTransition = obj1;
        exitTargets = arraylist1;
        sharedTransition = obj2;
        sharedTargets = arraylist2;
    }

    @Override
    public final void onStart(Visitor visitor)
    {
        FragmentTransitionSupport fragmenttransitionimpl = transitionSupport;
        // Each transition is checked on its own, so any of the three may be null. replaceTargets
        // gets that transition's own list as the old targets and null as the new ones.
        if(enterTransition != null)
            fragmenttransitionimpl.replaceTargets(enterTransition, enterTargets, null);
        if(exitTransition != null)
            fragmenttransitionimpl.replaceTargets(exitTransition, exitTargets, null);
        if(sharedTransition != null)
            fragmenttransitionimpl.replaceTargets(sharedTransition, sharedTargets, null);
    }

    @Override
    public final void accept(Visitor visitor) {
        // Passes this exact type back, so the visitor's overload for this class is chosen.
        visitor.visit(this);
    }
}
