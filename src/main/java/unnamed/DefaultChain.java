package unnamed;

public final class DefaultChain extends TransitionGroup {
    public DefaultChain() {
        // With ordering 1, the order of the addTransition calls below is the order of the
        // children.
        setOrdering(1);
        addTransition(new FadeEffect(2));
        addTransition(new BoundsChange());
        addTransition(new FadeEffect(1));
    }
}
