package unnamed;

import androidx.lifecycle.Observer;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.ApksFragment;

import java.util.List;

/**
 * Selector 0 to 2 picks a handler; any other value sends the update to callShowPartial, and a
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
                ApksFragment.callUpdateLoading((ApksFragment) this.fragment, (Boolean)object);
                return;
            }
            case 1: {
                ApksFragment.callUpdateStatus((ApksFragment) this.fragment, (String)object);
                return;
            }
            case 2: {
                ApksFragment.callUpdateApks((ApksFragment) this.fragment, (List) object);
                return;
            }
        }
        ApksFragment.callShowPartial((ApksFragment) this.fragment, (List) object);
    }
}
