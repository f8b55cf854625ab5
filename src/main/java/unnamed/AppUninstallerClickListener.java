/*
 * Routes a view click to one of three handlers on AppUninstallerActivity. The index fixed at
 * construction picks the handler, so one listener class can serve several buttons.
 */
package unnamed;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;

public final class AppUninstallerClickListener
        implements View.OnClickListener {
    public final int index;
    public final AppUninstallerActivity activity;

    public AppUninstallerClickListener(AppUninstallerActivity appUninstallerActivity, int n2) {
        this.index = n2;
        this.activity = appUninstallerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes back and 1 uninstalls; any other value, such as 2 or -1, falls through to
        // clearing the search.
        switch (this.index) {
            case 0: {
                this.activity.handleBackClick(view);
                return;
            }
            case 1: {
                this.activity.handleUninstallClick(view);
                return;
            }
        }
        this.activity.handleClearSearchClick(view);
    }
}
