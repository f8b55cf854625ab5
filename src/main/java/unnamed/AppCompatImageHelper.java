/*
 * Loads an image and its tint onto a wrapped ImageView and re-applies the tint when the image
 * changes. loadAttributes reads the srcCompat, tint and tintMode XML attributes and sets the image
 * and tint on the view. applyImageTint and setImageResourceId run afterwards. On API 21,
 * applyImageTint copies the view's own tint list and mode into internalTintInfo and tints the
 * drawable directly. On other levels it applies imageTintInfo, if one is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class AppCompatImageHelper {
    public final ImageView imageView;
    /**
     * Reused on API 21 so that each tint pass does not allocate a new TintInfo.
     */
    public TintInfo internalTintInfo;
    public TintInfo imageTintInfo;
    public int pendingLevel = 0;

    public AppCompatImageHelper(ImageView view) {
        this.imageView = view;
    }

    public final void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final StyledAttributes styled = StyledAttributes.obtain(this.imageView.getContext(), attrs, Styleable.AppCompatImageView, defStyleAttr);

        // Passes the TypedArray it uses to ViewCompatCache before any attribute is read from it.
        ViewCompatCache.saveAttributeData(imageView, imageView.getContext(), Styleable.AppCompatImageView, attrs,
            styled.mWrapped, defStyleAttr);
        try {
            Drawable iv = imageView.getDrawable();

            TypedArray a = styled.mWrapped;

            // srcCompat is read only when the view has no drawable yet, so an image that is
            // already set is kept.
            if (iv == null) {
                // -1 marks an absent attribute, so nothing is loaded.
                final int id = a.getResourceId(Styleable.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    iv = DrawableLoader.loadDrawable(imageView.getContext(), id);
                    if (iv != null) {
                        imageView.setImageDrawable(iv);
                    }
                }
            }
            if (iv != null) {
                DrawableUtils.ensureMutable(iv);
            }

            if (a.hasValue(Styleable.AppCompatImageView_tint)) {
                final ColorStateList tintColor = styled.getColorStateList(Styleable.AppCompatImageView_tint);
                imageView.setImageTintList(tintColor);

                // On API 21, setting the drawable again after the tint list makes the view apply
                // the new tint. The drawable's state is synced first so a stateful tint picks the
                // right color.
                if (Build.VERSION.SDK_INT == 21) {
                    // On API 21 the tint is applied again by resetting the drawable
                    final Drawable imageDrawable = imageView.getDrawable();
                    if (imageDrawable != null && imageView.getImageTintList() != null) {
                        if (imageDrawable.isStateful()) {
                            imageDrawable.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(imageDrawable);
                    }

                }
            }

            if (a.hasValue(Styleable.AppCompatImageView_tintMode)) {
                final int tintMode = a.getInt(Styleable.AppCompatImageView_tintMode, -1);
                // null is the fallback passed to parseTintMode for the mode.
                final PorterDuff.Mode mode = DrawableUtils.parseTintMode(tintMode, null);
                imageView.setImageTintMode(mode);

                if (Build.VERSION.SDK_INT == 21) {
                    // On API 21 the tint is applied again by resetting the drawable
                    final Drawable imageDrawable = imageView.getDrawable();
                    if (imageDrawable != null && imageView.getImageTintList() != null) {
                        if (imageDrawable.isStateful()) {
                            imageDrawable.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(imageDrawable);
                    }

                }
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if loading the drawable
            // throws. `a` must not be used after this point.
            styled.recycle();
        }
    }

    public final void applyImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.ensureMutable(drawable);
        }
        // With no drawable there is nothing to tint, so neither TintInfo is touched.
        if (drawable != null) {
            if (Build.VERSION.SDK_INT <= 21) {
                if (Build.VERSION.SDK_INT == 21) {
                    if (this.internalTintInfo == null) {
                        this.internalTintInfo = new TintInfo();
                    }
                    final TintInfo tintInfo = this.internalTintInfo;
                    // Clear the existing tint
                    tintInfo.tintList = null;
                    tintInfo.hasTintList = false;
                    tintInfo.tintMode = null;
                    tintInfo.hasTintMode = false;

                    // Take over the tint list and mode set on the view, if either is available
                    final ColorStateList tintList = this.imageView.getImageTintList();
                    if (tintList != null) {
                        tintInfo.hasTintList = true;
                        tintInfo.tintList = tintList;
                    }
                    final PorterDuff.Mode mode = this.imageView.getImageTintMode();
                    if (mode != null) {
                        tintInfo.hasTintMode = true;
                        tintInfo.tintMode = mode;
                    }

                    // The early return keeps imageTintInfo from being applied on top of the view's
                    // tint. If the view has neither a tint list nor a mode, control falls through
                    // to imageTintInfo.
                    if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                        DrawableManager.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
                        return;
                    }
                }
            }
            if (this.imageTintInfo != null) {
                DrawableManager.tintDrawable(drawable, this.imageTintInfo, this.imageView.getDrawableState());
            }
        }
    }

    /**
     * resid 0 clears the image. In both cases applyImageTint then tints whatever drawable the view
     * now holds.
     */
    public final void setImageResourceId(int resid) {
        if (resid != 0) {
            Drawable d = DrawableLoader.loadDrawable(imageView.getContext(), resid);
            if (d != null) {
                DrawableUtils.ensureMutable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }

        applyImageTint();
    }
}
