/*
 * Implements six unrelated listener interfaces in one class and picks behaviour by the type code
 * given at construction. Only onCheckedChanged and onDialogAction read type; the item-click, tab,
 * error and success callbacks ignore it and forward straight to static methods of the activities.
 * The checked and dialog callbacks persist their choice through AppLockUtils preferences.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.jallavan.storagecleaner.cachecleaner.adapter.AppSelectAdapter;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.AppManegerActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect.AppSelectActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;

import java.util.HashMap;

public final class MultiListener
        implements AppSelectAdapter.ItemClickListener, PermissionDialog.OnActionListener
                , OnSuccessListener, Response.ErrorListener, OnMenuCheckedListener
                , TabLayoutMediator.TabConfigurationStrategy
{
    /**
     * None of these shared codes matches 4, 11, 13, 14 or 15, so for TYPE_18 to TYPE_22 both
     * switches take their default branch, e.g. TYPE_20 saves a toggle under fingerprint unlock.
     */
    public static final MultiListener TYPE_18 = new MultiListener(18);
    public static final MultiListener TYPE_19 = new MultiListener(19);
    public static final MultiListener TYPE_20 = new MultiListener(20);
    public static final MultiListener TYPE_21 = new MultiListener(21);
    public static final MultiListener TYPE_22 = new MultiListener(22);

    public final int type;

    public MultiListener(int type)
    {
        this.type = type;
    }

    @Override
    public void OnClickItem(int pos)
    {
        // Ignores type; every instance sends the clicked position to the same static handler.
        AppSelectActivity.onItemClicked(pos);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position)
    {
        AppManegerActivity.applyTabTitle(tab, position);
    }

    @Override
    public void onCheckedChanged(boolean checked)
    {
        // Any type other than 14 or 15, including an unmapped code, writes the fingerprint unlock
        // preference.
        switch (type)
        {
            case 14: {
                boolean value = checked;
                AppLockUtils.putBooleanPref("hide pattern ", value);
                return;
            }

            case 15: {
                boolean value = checked;
                AppLockUtils.putBooleanPref("setting value new app lock", value);
                return;
            }

            default: {
                boolean value = checked;
                AppLockUtils.putBooleanPref("fingerprint unlock", value);
                return;
            }
        }
    }

    @Override
    public void onDialogAction(PermissionDialog dialog, HashMap data)
    {
        // Each branch dismisses the dialog only after its write, so a failed cast leaves it open.
        switch (type) {
            case 4: {
                // The cast throws ClassCastException if the item save entry is not an Integer.
                Object selected = data.get("item save");
                Integer n = (Integer) selected;
                AppLockUtils.putIntPref("intruder selfie entries", n);
                dialog.dismiss();
                return;
            }

            // Types 11 and 13 save nothing.
            case 11:
            case 13: {
                dialog.dismiss();
                return;
            }

            default: {
                Object selected = data.get("item save");
                Integer n = (Integer) selected;
                AppLockUtils.putIntPref("setting value time lock", n);
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError err)
    {
        MainActivity.adConfigError(err);
    }

    @Override
    public void onSuccess(Object result)
    {
        // Throws ClassCastException if the result is not an AppUpdateInfo.
        AppUpdateInfo data = (AppUpdateInfo) result;
        MainActivity.onAppUpdateInfo(data);
    }
}
