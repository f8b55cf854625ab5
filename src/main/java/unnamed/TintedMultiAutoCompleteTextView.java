/*
 * Multi auto-complete text field whose constructor creates three helpers: one tints the
 * background, one tints the compound drawables, and TaggedViewHelper wraps key listeners and input
 * connections. Each overridden setter forwards the change to the matching helper after the
 * platform applies it, and drawableStateChanged reapplies both tints. The super constructor can
 * call overridden setters before the helper fields are assigned, which is why those overrides
 * check the helpers for null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * A {@link MultiAutoCompleteTextView} that supports
 * {@link MultiAutoCompleteTextView#setDropDownBackgroundResource(int)} and tinting of its
 * background and compound drawables with {@link ColorStateList}.
 */
public class TintedMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements
        CompoundDrawableTintable {
    /**
     * Only popupBackground is read from the styled attributes, so index 0 refers to it.
     */
    public static final int[] TINT_ATTRS = {
            android.R.attr.popupBackground
    };

    public final TaggedViewHelper emojiHelper;
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawableHelper drawableHelper;

    public TintedMultiAutoCompleteTextView(@NonNull Context context) {
        this(context, null);
    }

    public TintedMultiAutoCompleteTextView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, AttrIds.autoCompleteTextViewStyle);
    }

    public TintedMultiAutoCompleteTextView(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ContextChecker.check(context);
        ThemeChecker.checkAppCompatTheme(this, getContext());
        StyledAttributes a = StyledAttributes.obtain(getContext(), attrs, TINT_ATTRS, defStyleAttr);
        // The drop-down background is replaced only when the attribute has a value; otherwise the
        // platform default stays.
        if (a.typedArray.hasValue(0)) {
            setDropDownBackgroundDrawable(a.getDrawable(0));
        }
        // The attributes are recycled right after their only read, so a must not be used after
        // this line.
        a.recycle();

        // Create the background helper and give it a reference to ourself
        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        // Create the drawable helper and give it a reference to ourself
        drawableHelper = new CompoundDrawableHelper(this);
        drawableHelper.loadFromAttributes(attrs, defStyleAttr);
        // Tints from the attributes are applied once here so they show before any later setter
        // call.
        drawableHelper.applyCompoundDrawablesTints();

        emojiHelper = new TaggedViewHelper(this, 5);
        emojiHelper.loadFromAttributes(attrs, defStyleAttr);
        KeyListener keyListener = getKeyListener();
        // Wrap the key listener, keeping the input type and focus/click state it would reset
        if (!(keyListener instanceof NumberKeyListener)) {
            // TextView.setKeyListener resets focusability, clickability and input type, so these
            // are saved first and restored after wrapping.
            boolean focusable = super.isFocusable();
            boolean clickable = super.isClickable();
            boolean longClickable = super.isLongClickable();
            int inputType = super.getInputType();
            KeyListener wrapped = emojiHelper.wrapKeyListener(keyListener);
            // When the helper returns the same listener nothing was replaced, so no state needs
            // restoring.
            if (wrapped != keyListener) {
                super.setKeyListener(wrapped);
                // setRawInputType restores the saved type without touching the key listener again.
                super.setRawInputType(inputType);
                super.setFocusable(focusable);
                super.setClickable(clickable);
                super.setLongClickable(longClickable);
            }
        }
    }

    @Override
    public void setDropDownBackgroundResource(@DrawableRes int id) {
        // Resolves the id to a drawable through DrawableLoader and then uses the drawable setter.
        setDropDownBackgroundDrawable(DrawableLoader.getDrawable(getContext(), id));
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper background = backgroundHelper;
        // backgroundHelper is still null when the super constructor calls this.
        if (background != null) {
            background.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(@Nullable Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper background = backgroundHelper;
        if (background != null) {
            background.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setKeyListener(@Nullable KeyListener input) {
        // Every listener set after construction passes through the same wrapper; this path has no
        // NumberKeyListener check.
        super.setKeyListener(emojiHelper.wrapKeyListener(input));
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);
        // The connection is set up first and then wrapped; the caller gets the wrapper's result.
        TraceUtil.setupInputConnection(editorInfo, ic, this);
        return emojiHelper.wrapInputConnection(ic, editorInfo);
    }

    /**
     * Enables or disables emoji compat support.
     */
    public void setEmojiCompatEnabled(boolean enabled) {
        emojiHelper.setEmojiEnabled(enabled);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        BackgroundTintHelper background = backgroundHelper;
        if (background != null) {
            background.setSupportBackgroundTintList(tint);
        }
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper background = backgroundHelper;
        // Returns null while the helper is not yet assigned.
        return background != null ? background.getSupportBackgroundTintList() : null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        BackgroundTintHelper background = backgroundHelper;
        if (background != null) {
            background.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper background = backgroundHelper;
        return background != null ? background.getSupportBackgroundTintMode() : null;
    }

    @Override
    public final void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
            @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        CompoundDrawableHelper drawables = drawableHelper;
        if (drawables != null) {
            drawables.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top,
            @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        CompoundDrawableHelper drawables = drawableHelper;
        if (drawables != null) {
            drawables.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        CompoundDrawableHelper drawables = drawableHelper;
        if (drawables != null) {
            drawables.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public final void drawableStateChanged() {
        // super runs first so the drawable states are updated before the tints are reapplied.
        super.drawableStateChanged();
        BackgroundTintHelper background = backgroundHelper;
        if (background != null) {
            background.applySupportBackgroundTint();
        }
        CompoundDrawableHelper drawables = drawableHelper;
        if (drawables != null) {
            drawables.applyCompoundDrawablesTints();
        }
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return drawableHelper.getCompoundDrawableTintList();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setSupportCompoundDrawablesTintList(@Nullable ColorStateList list) {
        drawableHelper.setCompoundDrawableTintList(list);
        // The list is stored and applied at once, so the drawables change immediately.
        drawableHelper.applyCompoundDrawablesTints();
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return drawableHelper.getCompoundDrawableTintMode();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode) {
        drawableHelper.setCompoundDrawableTintMode(tintMode);
        // The mode is stored and applied at once, the same as with the tint list.
        drawableHelper.applyCompoundDrawablesTints();
    }
}
