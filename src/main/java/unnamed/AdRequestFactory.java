package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner into its container and builds the request that loads it.
 */
public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequest attachAndCreateRequest(ViewGroup container, AdView adView) {
        container.addView(adView);
        return new AdRequest.Builder().build();
    }
}
