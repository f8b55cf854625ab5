/*
 * Transition set that runs its children one after another: a fade out, then a bounds change, then
 * a fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class DefaultChain extends TransitionSet {
    public DefaultChain() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
