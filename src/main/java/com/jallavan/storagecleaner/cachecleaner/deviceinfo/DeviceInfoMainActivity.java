package com.jallavan.storagecleaner.cachecleaner.deviceinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.DactivityDeviceinfoMainBinding;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.InstalledAppsFragmentDe;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.SystemAppsFragmentDe;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device.AboutDeviceFragment;

/**
 * Device-info host: shows the device page in fragmentContainer; the drawer opens the installed or
 * system app list on top of it, and back returns to the device page.
 */
public class DeviceInfoMainActivity extends AppCompatActivity {
    private DactivityDeviceinfoMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DactivityDeviceinfoMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AboutDeviceFragment())
                    .commit();
        }
        findViewById(R.id.userapp).setOnClickListener(v -> showAppList(new InstalledAppsFragmentDe()));
        findViewById(R.id.system_apps).setOnClickListener(v -> showAppList(new SystemAppsFragmentDe()));
    }

    private void showAppList(Fragment fragment) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
