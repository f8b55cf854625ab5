/*
 * Shows AppItem rows in a RecyclerView and turns taps, long presses and popup-menu picks into
 * callbacks carrying the adapter position. It keeps the full list and a filtered copy that share
 * the same item objects. Row positions index the filtered copy, while selection queries scan the
 * full list, so a selection stays counted while the filter hides it. Filtering, list replacement
 * and selection changes mutate item state or the copy and then ask the RecyclerView to rebind.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.graphics.Color;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    /**
     * Held by reference, not copied, so selection flags set here are visible to whoever passed the
     * list in.
     */
    private List<AppItem> appList;
    /**
     * Every position the RecyclerView or listener uses indexes this list, not appList.
     */
    private List<AppItem> appListFiltered;
    /**
     * May be null; each callback checks before forwarding.
     */
    private final OnAppClickListener listener;

    public interface OnAppClickListener {
        void onAppClick(int position);
        void onAppLongClick(int position);
        void onAppMenuItemClick(int position, MenuItem item);
    }

    // Action 0 handles a click on the whole item, action 1 opens the item's popup menu
    private class AppHolderClickListener implements View.OnClickListener {
        private final AppViewHolder holder;
        private final int action;

        private AppHolderClickListener(AppViewHolder appViewHolder, int action) {
            this.holder = appViewHolder;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            if (this.action == 0) {
                this.holder.onItemClick(view);
            } else {
                this.holder.showPopupMenu(view);
            }
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView appIcon;
        TextView appName;
        TextView appPackage;
        TextView appInfo;
        ImageButton menuButton;

        public AppViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.appIcon = view.findViewById(R.id.app_icon);
            this.appName = view.findViewById(R.id.app_name);
            this.appPackage = view.findViewById(R.id.app_package);
            this.appInfo = view.findViewById(R.id.app_info);
            this.menuButton = view.findViewById(R.id.menu_button);
            this.itemView.setOnClickListener(new AppHolderClickListener(this, 0));
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            this.itemView.setOnLongClickListener(v -> {
                if (AppListAdapter.getListener(AppListAdapter.this) != null) {
                    AppListAdapter.getListener(AppListAdapter.this).onAppLongClick(getAdapterPosition());
                }
                return true;
            });
            this.menuButton.setOnClickListener(new AppHolderClickListener(this, 1));
        }

        void onItemClick(View view) {
            if (AppListAdapter.getListener(AppListAdapter.this) != null) {
                AppListAdapter.getListener(AppListAdapter.this).onAppClick(getAdapterPosition());
            }
        }

        void showPopupMenu(View view) {
            // A fresh menu anchored to the pressed button is built on every tap.
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(R.menu.app_item_menu);
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                if (AppListAdapter.getListener(AppListAdapter.this) != null) {
                    AppListAdapter.getListener(AppListAdapter.this).onAppMenuItemClick(getAdapterPosition(), menuItem);
                }
                return true;
            });
            popupMenu.show();
        }

        public void bind(AppItem appItem) {
            this.appName.setText(appItem.getName());
            this.appPackage.setText(appItem.getPackageName());
            this.appIcon.setImageDrawable(appItem.getIcon());
            // Formats the byte count with size units for the current context. The date pattern
            // gives an abbreviated month, a two-digit day and a four-digit year in the default
            // locale.
            String formatFileSize = Formatter.formatFileSize(this.itemView.getContext(), appItem.getSize());
            this.appInfo.setText(formatFileSize + " • " + new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    .format(new Date(appItem.getInstallDate())));
            // Both branches must set a color because recycled holders keep the previous row's
            // background.
            if (appItem.isSelected()) {
                this.itemView.setBackgroundColor(Color.LTGRAY);
            } else {
                this.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public AppListAdapter(List<AppItem> list, OnAppClickListener onAppClickListener) {
        this.appList = list;
        // Copied so that filter()'s clear() empties only the adapter's own list, never the
        // caller's.
        this.appListFiltered = new ArrayList<>(list);
        this.listener = onAppClickListener;
    }

    public static OnAppClickListener getListener(AppListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Also resets any active filter, because the filtered copy is rebuilt from the whole new list.
     */
    public void updateList(List<AppItem> list) {
        this.appList = list;
        this.appListFiltered = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Clears items hidden by the current filter too, since it walks the full list.
     */
    public void clearSelections() {
        for (AppItem appItem : this.appList) {
            appItem.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches a case-insensitive substring of the name only. The query is trimmed only in the
     * non-empty branch: "  " trims to "", which every name contains, so all items show; " ab "
     * matches "Tab Manager".
     */
    public void filter(String query) {
        this.appListFiltered.clear();
        if (query == null || query.isEmpty()) {
            this.appListFiltered.addAll(this.appList);
        } else {
            String lowerCase = query.toLowerCase().trim();
            for (AppItem appItem : this.appList) {
                if (appItem.getName().toLowerCase().contains(lowerCase)) {
                    this.appListFiltered.add(appItem);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes a filtered position, the same one passed to the listener callbacks.
     */
    public AppItem getItem(int i) {
        return this.appListFiltered.get(i);
    }

    @Override
    public int getItemCount() {
        return this.appListFiltered.size();
    }

    /**
     * Scans the full list in its original order, so selections made before filtering are still
     * returned.
     */
    public List<AppItem> getSelectedApps() {
        ArrayList<AppItem> arrayList = new ArrayList<>();
        for (AppItem appItem : this.appList) {
            if (appItem.isSelected()) {
                arrayList.add(appItem);
            }
        }
        return arrayList;
    }

    public int getSelectedItemCount() {
        int i = 0;
        for (AppItem appItem : this.appList) {
            if (appItem.isSelected()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Takes a filtered position and flips the shared item object, so appList sees the change. Only
     * that row is rebound, which repaints its background through bind().
     */
    public void toggleSelection(int i) {
        AppItem item = this.appListFiltered.get(i);
        item.setSelected(!item.isSelected());
        notifyItemChanged(i);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder appViewHolder, int i) {
        appViewHolder.bind(this.appListFiltered.get(i));
    }

    @Override
    @NonNull
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, with attachToRoot false because the RecyclerView
        // attaches the row itself.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false));
    }
}
