package unnamed;

import android.view.View;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;

/**
 * The close icon (0) and a tap anywhere (1) close the permission guide.
 */
public final class GuildClickListener implements View.OnClickListener {
    public final GuildPermissionActivity activity;
    public final int kind;

    public GuildClickListener(GuildPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
