package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.jallavan.storagecleaner.cachecleaner.screen.main.home.FragmentHome;

/**
 * Ads-initialized callback; kind picks the screen whose handler runs.
 */
public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdInitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        FragmentHome.onAdsInitialized(initializationStatus);
    }
}
