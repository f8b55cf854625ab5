package com.security.applock.ui.themes;

import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.openDrawerItem;
import static com.security.applock.AppLockSandbox.openLockMain;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLockUtils;
import unnamed.DrawableIds2;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ThemesFragmentTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    @Test
    public void theChosenBackgroundIsSavedForTheLock() {
        MainActivity lockMain = openLockMain();
        openDrawerItem(lockMain, ViewIds.nav_theme);
        RecyclerView themes = lockMain.findViewById(ViewIds.rcvTheme);
        themes.getChildAt(3).performClick();
        lockMain.findViewById(ViewIds.tvSave).performClick();
        assertEquals(DrawableIds2.bg_theme_2, AppLockUtils.prefs.getInt("setting value theme", 0));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
