/*
 * A coroutine context element whose key is fixed at construction; plus checks for a null context
 * and then, like the other operations, defers to Kotlin's default Element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single element acts as a context set holding itself. fold, get and minusKey all pass this
 * element to Element.DefaultImpls.
 */
public abstract class ContextElement implements Element {
    /**
     * getKey returns this value, and the default get and minusKey compare the requested key
     * against it.
     */
    private final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Throws on a null context before any merge takes place.
        Intrinsics.checkNotNullParameter(context, "context");
        return Element.DefaultImpls.plus(this, context);
    }
}
