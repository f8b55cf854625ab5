package com.jallavan.storagecleaner.cachecleaner.screen.guildPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuildPermissionActivityTest {

    /** Opened for a settings page, the guide names the permission to grant; close finishes it. */
    @Test
    public void guideNamesThePermissionAndCloses() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GuildPermissionActivity.openActivityGuildPermission(screen, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        GuildPermissionActivity guide = Robolectric.buildActivity(GuildPermissionActivity.class, intent).setup().get();
        assertEquals("Find Storage Cleaner in the list and turn on usage access",
                ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
        guide.findViewById(R.id.ic_close).performClick();
        assertTrue(guide.isFinishing());
    }
}
