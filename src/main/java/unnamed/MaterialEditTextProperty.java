/*
 * Adapts a MaterialEditText to a float animation property selected by a numeric id. It reads and
 * writes the transform, alpha and pivot values kept by a ViewAnimatorProxy wrapped around the
 * view. get returns the proxy's current value for the chosen id. set forwards to setValue, which
 * writes only when the value changes and brackets most writes with the proxy's prepareForUpdate
 * and invalidateAfterUpdate calls. Ids 1 and 2 convert between absolute positions in the parent
 * and stored translations, using the view's left and top.
 */
package unnamed;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class MaterialEditTextProperty extends ViewFloatProperty {
    /**
     * Selects the property: 0 scaleY, 1 absolute x, 2 absolute y, 3 alpha, 4 pivotX, 5 pivotY, 6
     * translationX, 7 translationY, 8 rotation, 9 rotationX, 10 rotationY. Any other value,
     * including negatives, falls to the default branch and means scaleX in both get and setValue.
     */
    public final int propertyId;

    /**
     * Unboxes the Float and delegates, so a null value fails on unboxing before any proxy is
     * touched.
     */
    @Override
    public final void set(MaterialEditText materialEditText, Float value) {
        setValue(materialEditText, value);
    }

    @Override
    public final Object get(MaterialEditText materialEditText) {
        switch (this.propertyId) {
            case 0:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).scaleY);
            // Reports the absolute x as left plus translationX; for example, left 100 and
            // translationX 30 give 130. When the proxy no longer holds the view, 0 is returned
            // instead.
            case 1: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                View view = (View) proxy.viewRef.get();
                if (view == null) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(((float) view.getLeft()) + proxy.translationX);
            }
            // Same as case 1 on the vertical axis, using top plus translationY.
            case 2: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                View view = (View) proxy.viewRef.get();
                if (view == null) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(((float) view.getTop()) + proxy.translationY);
            }
            case 3:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).alpha);
            case 4:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).pivotX);
            case 5:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).pivotY);
            case 6:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).translationX);
            case 7:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).translationY);
            case 8:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).rotation);
            case 9:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).rotationX);
            case 10:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).rotationY);
            default:
                return Float.valueOf(ViewAnimatorProxy.wrap(materialEditText).scaleX);
        }
    }

    /**
     * propertyId is fixed for the instance; name goes to the base property.
     */
    public MaterialEditTextProperty(String name, int propertyId) {
        super(name);
        this.propertyId = propertyId;
    }

    /**
     * Each case wraps the view and compares the new value with the stored one. When they are equal
     * it returns without touching the proxy, so repeated identical animation frames cause no
     * update calls.
     */
    public final void setValue(MaterialEditText materialEditText, float f) {
        switch (this.propertyId) {
            case 0: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.scaleY != f) {
                    proxy.prepareForUpdate();
                    proxy.scaleY = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            case 1: {
                // Absolute x: stored as a translation relative to the view's left
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                View view = (View) proxy.viewRef.get();
                if (view != null) {
                    // Inverse of get case 1: with left 100, setting x to 130 stores translationX
                    // 30. If the view is gone, nothing is written.
                    float left = f - ((float) view.getLeft());
                    if (proxy.translationX != left) {
                        proxy.prepareForUpdate();
                        proxy.translationX = left;
                        proxy.invalidateAfterUpdate();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Absolute y: stored as a translation relative to the view's top
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                View view = (View) proxy.viewRef.get();
                if (view != null) {
                    // Same conversion on the vertical axis: with top 40, y 100 stores translationY
                    // 60.
                    float top = f - ((float) view.getTop());
                    if (proxy.translationY != top) {
                        proxy.prepareForUpdate();
                        proxy.translationY = top;
                        proxy.invalidateAfterUpdate();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                // Alpha skips prepareForUpdate and invalidateAfterUpdate and only calls invalidate
                // on the view when it is still present. The stored alpha changes even when the
                // view is absent.
                if (proxy.alpha != f) {
                    proxy.alpha = f;
                    View view = (View) proxy.viewRef.get();
                    if (view != null) {
                        view.invalidate();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                // The first pivot write always goes through, even when the value equals the stored
                // pivotX, because hasPivot is still false. After that, only a changed value
                // triggers an update. This sets the single hasPivot flag that case 5 shares.
                if (!proxy.hasPivot || proxy.pivotX != f) {
                    proxy.prepareForUpdate();
                    proxy.hasPivot = true;
                    proxy.pivotX = f;
                    proxy.invalidateAfterUpdate();
                }
                return;
            }
            case 5: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                // Mirrors case 4 for pivotY and sets the same hasPivot flag.
                if (!proxy.hasPivot || proxy.pivotY != f) {
                    proxy.prepareForUpdate();
                    proxy.hasPivot = true;
                    proxy.pivotY = f;
                    proxy.invalidateAfterUpdate();
                }
                return;
            }
            case 6: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.translationX != f) {
                    proxy.prepareForUpdate();
                    proxy.translationX = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            case 7: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.translationY != f) {
                    proxy.prepareForUpdate();
                    proxy.translationY = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            case 8: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.rotation != f) {
                    proxy.prepareForUpdate();
                    proxy.rotation = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            case 9: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.rotationX != f) {
                    proxy.prepareForUpdate();
                    proxy.rotationX = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            case 10: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.rotationY != f) {
                    proxy.prepareForUpdate();
                    proxy.rotationY = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
            // Fallback for id 11 and every unlisted id, writing scaleX.
            default: {
                ViewAnimatorProxy proxy = ViewAnimatorProxy.wrap(materialEditText);
                if (proxy.scaleX != f) {
                    proxy.prepareForUpdate();
                    proxy.scaleX = f;
                    proxy.invalidateAfterUpdate();
                    return;
                }
                return;
            }
        }
    }
}
