/*
 * Defines an abstract action bar contract: the optional features (overflow menu, title truncation,
 * key shortcuts, expanded action views, action modes) are off here by returning false or null or
 * doing nothing, while subclasses must supply title, subtitle, custom view, navigation, home/up,
 * elevation, background, menu and show/hide behaviour.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.view.ActionMode;

public abstract class ActionBarBase
{
    public boolean canShowOverflowMenu()
    {
        return false;
    }

    public boolean isTitleTruncated()
    {
        return false;
    }

    public void onDestroyActionMode()
    {
    }

    public boolean onKeyShortcutPressed(KeyEvent event)
    {
        return false;
    }

    public boolean hasExpandedActionView()
    {
        return false;
    }

    /**
     * Returns null to signal that no action mode was started, so callers must check the result
     * before using it.
     */
    public ActionMode startActionMode(ActionMode.Callback callback)
    {
        return null;
    }

    public abstract void setCustomView(View custom, MarginLayoutParamsExt lp);

    public abstract void setBackgroundDrawable(Drawable drawable);

    public abstract boolean isShowing();

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract View getCustomView();

    public abstract void setNavigationMode(int mode);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDisplayHomeAsUp(boolean enabled);

    public abstract void setHomeAsUpIndicatorShown(boolean show);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setElevation(float elevation);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    /**
     * Unlike onKeyShortcutPressed, which defaults to false here, each subclass must implement
     * this.
     */
    public abstract boolean performKeyShortcut(int keyCode, KeyEvent event);

    public abstract void setCollapsible(boolean collapsible);

    public abstract void invalidateMenu();

    public abstract void hide();

    public abstract void show();
}
