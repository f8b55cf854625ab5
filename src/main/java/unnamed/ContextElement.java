package unnamed;

/**
 * A single element acts as a context set holding itself. fold, get and minusKey all pass this
 * element to ContextOps.
 */
public abstract class ContextElement implements ElementOf {
    private final ElementKey key;

    public ContextElement(ElementKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, FoldOperation operation) {
        return (R) ContextOps.foldElement(this, initial, operation);
    }

    @Override
    public ElementOf get(ElementKey key) {
        return ContextOps.getElement(this, key);
    }

    @Override
    public ElementKey getKey() {
        return key;
    }

    @Override
    public ContextSet minusKey(ElementKey key) {
        return ContextOps.minusElementKey(this, key);
    }

    @Override
    public ContextSet plus(ContextSet context) {
        // context is checked before it is combined with this element.
        ParamChecks.checkParameter(context, "context");
        return Decoder.plusContext(this, context);
    }
}
