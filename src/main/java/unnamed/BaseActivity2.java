package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

import java.util.concurrent.Callable;

/**
 * Base of the app-lock screens: builds the view binding, then initView and initControl; asks for
 * the permissions the lock needs and runs the caller's callback once they are granted.
 */
public abstract class BaseActivity2 extends BaseActivity {
    public RootViewHolder viewBinding;
    /** Runs when the permission asked for last is granted. */
    public Callable pendingCallable;

    public abstract RootViewHolder createViewBinding();

    public abstract void initView();

    public abstract void initControl();

    public View getRootView() {
        return viewBinding.getRoot();
    }

    /** The toolbar title the fragments write their title to; none by default. */
    public TextView getTitleView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = createViewBinding();
        setContentView(getRootView());
        initView();
        initControl();
        if (AppSession.activities != null) {
            AppSession.activities.add(this);
        }
    }

    /** Closes this screen (used when the whole lock is left). */
    public void clear() {
        finish();
    }

    public void askPermissionUsageSetting(Callable callback) {
        askPermission(PermissionUtils.hasUsageAccess(this), callback, AppStrings.usage_access_permission, 1);
    }

    public void askPermissionStorage(Callable callback) {
        askPermission(PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED, callback, AppStrings.external_storage_permission, 3);
    }

    /** Runs the callback once the camera may be used. */
    public void runCallable(Callable callback) {
        askPermission(PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED, callback, AppStrings.camera_permission, 4);
    }

    /** Runs the callback at once when granted, else explains the permission and asks for it (PermissionDialogAction kind). */
    public void askPermission(boolean granted, Callable callback, int messageRes, int actionCase) {
        if (granted) {
            call(callback);
            return;
        }
        pendingCallable = callback;
        DialogArgs args = new DialogArgs();
        args.title = getString(AppStrings.permission_needed);
        args.message = getString(messageRes);
        args.positiveText = getString(AppStrings.grant_now);
        args.positiveListener = new PermissionDialogAction(this, actionCase);
        args.negativeText = getString(AppStrings.cancel);
        new PermissionDialog(args).show(getSupportFragmentManager(), PermissionDialog.class.getName());
    }

    public void call(Callable callback) {
        try {
            callback.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && pendingCallable != null && (requestCode == 111 || requestCode == 112)) {
            Callable callback = pendingCallable;
            pendingCallable = null;
            call(callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 113 && pendingCallable != null && PermissionUtils.hasUsageAccess(this)) {
            Callable callback = pendingCallable;
            pendingCallable = null;
            call(callback);
        }
    }
}
