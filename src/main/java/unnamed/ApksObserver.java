package unnamed;

import androidx.lifecycle.Observer;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.ApksFragment;

import java.util.List;

/**
 * Selector 0 to 2 picks a handler; any other value sends the update to showPartialResults, and a
 * value of the wrong type fails when cast.
 */
public final class ApksObserver
        implements Observer {
    public final int selector;
    public final ApksFragment fragment;

    public ApksObserver(ApksFragment apksFragment, int n2) {
        this.selector = n2;
        this.fragment = apksFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.selector) {
            case 0: {
                ApksFragment.onLoadingChanged((ApksFragment) this.fragment, (Boolean)object);
                return;
            }
            case 1: {
                ApksFragment.updateLoadingStatus((ApksFragment) this.fragment, (String)object);
                return;
            }
            case 2: {
                ApksFragment.updateApkList((ApksFragment) this.fragment, (List) object);
                return;
            }
        }
        ApksFragment.showPartialResults((ApksFragment) this.fragment, (List) object);
    }
}
