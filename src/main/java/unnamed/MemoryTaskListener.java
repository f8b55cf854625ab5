package unnamed;

import com.jallavan.storagecleaner.cachecleaner.data.TotalMemoryStorageTask;
import com.jallavan.storagecleaner.cachecleaner.data.TotalRamTask;
import com.jallavan.storagecleaner.cachecleaner.screen.main.home.FragmentHome;

/**
 * Hands the RAM and storage readings to the home gauges as used / total.
 */
public final class MemoryTaskListener implements TotalRamTask.DataCallBack, TotalMemoryStorageTask.DataCallBack {
    private final FragmentHome fragmentHome;

    public MemoryTaskListener(FragmentHome fragmentHome) {
        this.fragmentHome = fragmentHome;
    }

    @Override
    public void getDataRam(long totalRam, long availableRam) {
        FragmentHome.applyRamMemoryUsage(fragmentHome, totalRam - availableRam, totalRam);
    }

    @Override
    public void getDataStorage(long totalStorage, long availableStorage) {
        FragmentHome.applyStorageMemoryUsage(fragmentHome, totalStorage - availableStorage, totalStorage);
    }
}
