/*
 * Binds groups of installed apps to an animated expandable list. Each header shows a group's title
 * and total, and each child row shows an app's label, APK file size and icon. Checkbox state lives
 * in a map keyed by package name, so it outlives row recycling; toggleAppSelection and
 * clearSelectedApps change that map from outside and then redraw. Row clicks, uninstall taps and
 * checkbox changes go to the OnClickItemListener, and the info icon opens the system details
 * screen for the app. The uninstall button and checkbox are shown only in groups whose type is 0.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.model.GroupItemAppManager;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUninstallerAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    /**
     * Each group's inner list is cast to ApplicationInfo in getChild, so it must hold only
     * ApplicationInfo objects or a ClassCastException follows.
     */
    private List<GroupItemAppManager> items;
    private LayoutInflater inflater;
    private OnClickItemListener mOnClickItemListener;
    private PackageManager mPackageManager;

    /**
     * Keyed by package name rather than position, so a selection stays with its app if positions
     * shift. A missing key means unselected, and unchecking stores false instead of removing the
     * key.
     */
    private Map<String, Boolean> selectedAppsMap = new HashMap<>();

    public AppUninstallerAdapter(Context context, List<GroupItemAppManager> items, OnClickItemListener listener) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept as is, so later changes to it appear after
        // notifyDataSetChanged.
        this.items = items;
        mOnClickItemListener = listener;
        mPackageManager = context.getPackageManager();
    }

    /**
     * The listener is not told about these deselections, because rebinding sets the checkbox with
     * its change listener detached.
     */
    public void clearSelectedApps() {
        selectedAppsMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public ApplicationInfo getChild(int groupPosition, int childPosition) {
        // For example, group 1, child 3 reads the fourth entry of the second group's item list.
        return (ApplicationInfo) items.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Final so the lambdas below capture the app bound in this call, not one bound later to
        // the same recycled row.
        final ApplicationInfo c = getChild(groupPosition, childPosition);
        // A fresh row looks up its child views once and stores them in the tag; a recycled row
        // reuses them.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_app_manager, parent, false);
            holder.setTvName((TextView) convertView.findViewById(R.id.tvName));
            holder.getTvName().setSelected(true);
            holder.setTvSize((TextView) convertView.findViewById(R.id.tvSize));
            holder.setImgIconApp((ImageView) convertView.findViewById(R.id.imgIconApp));
            holder.setBtnUninstall((TextView) convertView.findViewById(R.id.btnUninstall));
            holder.setCbSelectApp((CheckBox) convertView
                    .findViewById(R.id.cbSelectApp));
            holder.setInfos((ImageView) convertView.findViewById(R.id.info));
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.getTvName().setText(c.loadLabel(mPackageManager));
        // Only the APK at publicSourceDir is measured, not data or cache; File.length gives 0 if
        // the file is missing.
        File file = new File(c.publicSourceDir);
        holder.getTvSize().setText(Toolbox.formatSize(file.length()));
        holder.getImgIconApp().setImageDrawable(c.loadIcon(mPackageManager));
        // Apps never toggled have no entry, so null is treated as unselected.
        Boolean isSelected = selectedAppsMap.get(c.packageName);
        if (isSelected == null) {
            isSelected = false;
        }
        // Clear the previous listener to avoid setting it twice, and so that setChecked does not
        // report the state to the app this recycled row showed before
        holder.getCbSelectApp().setOnCheckedChangeListener(null);
        holder.getCbSelectApp().setChecked(isSelected);
        // Type 0 groups offer uninstall and selection; every other type shows the row read-only.
        int type = items.get(groupPosition).getType();
        if (type == 0) {
            holder.getBtnUninstall().setVisibility(View.VISIBLE);
            holder.getCbSelectApp().setVisibility(View.VISIBLE);
        } else {
            holder.getBtnUninstall().setVisibility(View.GONE);
            holder.getCbSelectApp().setVisibility(View.GONE);
        }
        convertView.setOnClickListener(null);
        holder.getBtnUninstall().setOnClickListener(null);

        // Set the listener for the checkbox
        holder.getCbSelectApp().setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedAppsMap.put(c.packageName, isChecked);
            mOnClickItemListener.onAppSelected(c, isChecked);
        });

        // Set the listeners for the info button, uninstall button, and view
        final ChildHolder finalHolder = holder;

        // Positions are captured now; the click resolves the app again through getChild, so the
        // list must not be reordered between binding and tapping without a redraw.
        holder.getInfos().setOnClickListener(v -> openAppSettings(groupPosition, childPosition, v));
        holder.getBtnUninstall().setOnClickListener(v -> uninstallApp(groupPosition, childPosition, v));

        // Handle click on item (excluding checkbox and uninstall button)
        convertView.setOnClickListener(v -> {
            if (v != finalHolder.getCbSelectApp() && v != finalHolder.getBtnUninstall()) {
                mOnClickItemListener.onClickItem(groupPosition, childPosition);
            }
        });

        holder.getCbSelectApp().setOnClickListener(v -> {
        });
        return convertView;
    }

    /**
     * Updates one package's state and redraws every visible row. Unlike the checkbox path, the
     * listener's onAppSelected is not called.
     */
    public void toggleAppSelection(String packageName, boolean isSelected) {
        selectedAppsMap.put(packageName, isSelected);
        notifyDataSetChanged();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Children of a group are counted from its item list; an empty list gives a header with no
        // rows.
        return items.get(groupPosition).getItems().size();
    }

    @Override
    public GroupItemAppManager getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One header per element of items.
        return items.size();

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupItemAppManager item = getGroup(groupPosition);
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_header_app_manager, parent, false);
            holder.setTvNameHeaderAppManager((TextView) convertView.findViewById(R.id.tvNameHeaderAppManager));
            holder.setTvHeaderSizeAppManager((TextView) convertView.findViewById(R.id.tvHeaderSizeAppManager));

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.getTvNameHeaderAppManager().setText(item.getTitle());
        // The total is shown as a raw number through String.valueOf, without size formatting.
        holder.getTvHeaderSizeAppManager().setText(String.valueOf(item.getTotal()));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list that the ids from getGroupId and getChildId identify items across data
        // changes.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row accepts selection.
        return true;
    }

    /**
     * Builds a package: URI from the app's package name and starts the settings activity from the
     * tapped view's context.
     */
    private void openAppSettings(int groupPosition, int childPosition, View v) {
        ApplicationInfo item = getChild(groupPosition, childPosition);
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", item.packageName, null));
        v.getContext().startActivity(intent);
    }

    private void uninstallApp(int groupPosition, int childPosition, View v) {
        // The adapter removes nothing itself; it only passes the positions, and the listener
        // decides what to do with them.
        mOnClickItemListener.onUninstallApp(groupPosition, childPosition);
    }

    /**
     * Caches a child row's views in the row's tag so rebinding needs no findViewById calls.
     */
    public static class ChildHolder {
        private TextView tvName;
        private TextView tvSize;
        private ImageView infos;
        private ImageView imgIconApp;
        private TextView btnUninstall;
        private CheckBox cbSelectApp;

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }

        public TextView getTvSize() {
            return tvSize;
        }

        public void setTvSize(TextView tvSize) {
            this.tvSize = tvSize;
        }

        public ImageView getInfos() {
            return infos;
        }

        public void setInfos(ImageView infos) {
            this.infos = infos;
        }

        public ImageView getImgIconApp() {
            return imgIconApp;
        }

        public void setImgIconApp(ImageView imgIconApp) {
            this.imgIconApp = imgIconApp;
        }

        public TextView getBtnUninstall() {
            return btnUninstall;
        }

        public void setBtnUninstall(TextView btnUninstall) {
            this.btnUninstall = btnUninstall;
        }

        public CheckBox getCbSelectApp() {
            return cbSelectApp;
        }

        public void setCbSelectApp(CheckBox cbSelectApp) {
            this.cbSelectApp = cbSelectApp;
        }
    }

    /**
     * Caches a header's two text views in the header's tag.
     */
    public static class GroupHolder {

        private TextView tvNameHeaderAppManager;
        private TextView tvHeaderSizeAppManager;

        public TextView getTvNameHeaderAppManager() {
            return tvNameHeaderAppManager;
        }

        public void setTvNameHeaderAppManager(TextView tvNameHeaderAppManager) {
            this.tvNameHeaderAppManager = tvNameHeaderAppManager;
        }

        public TextView getTvHeaderSizeAppManager() {
            return tvHeaderSizeAppManager;
        }

        public void setTvHeaderSizeAppManager(TextView tvHeaderSizeAppManager) {
            this.tvHeaderSizeAppManager = tvHeaderSizeAppManager;
        }
    }

    /**
     * Callbacks the host receives. Positions refer to the current items list, and onAppSelected
     * carries the app itself.
     */
    public interface OnClickItemListener {
        void onClickItem(int groupPosition, int childPosition);

        void onUninstallApp(int groupPosition, int childPosition);

        void onAppSelected(ApplicationInfo app, boolean isSelected);

    }
}
