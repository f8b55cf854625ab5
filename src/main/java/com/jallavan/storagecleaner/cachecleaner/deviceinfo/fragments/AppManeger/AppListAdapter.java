/*
 * Shows AppItem rows in a RecyclerView, with a name search and multi-selection. The adapter keeps
 * the full list and a filtered copy that holds the same item objects. The view always renders the
 * filtered copy, so every position passed in or out refers to it. Because selection flags live on
 * the items, a toggle made through a filtered position also shows up when selections are counted
 * or collected over the full list. Row clicks, long clicks and popup-menu choices go to the
 * OnAppClickListener with the row's adapter position.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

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
     * This is the full source list, held by reference rather than copied, so changes the caller
     * makes to it show up on the next filter().
     */
    private List<AppItem> appList;
    /**
     * This is the visible subset, rebuilt by filter(); RecyclerView positions index only this
     * list.
     */
    private List<AppItem> appListFiltered;
    private final OnAppClickListener listener;

    /**
     * Positions given to these callbacks index the filtered list, so resolve them with getItem()
     * rather than against the caller's list.
     */
    public interface OnAppClickListener {
        void onAppClick(int position);
        void onAppLongClick(int position);
        void onAppMenuItemClick(int position, MenuItem item);
    }

    public AppListAdapter(List<AppItem> appList, OnAppClickListener listener) {
        this.appList = appList;
        this.appListFiltered = new ArrayList<>(appList);
        this.listener = listener;
    }

    public void updateList(List<AppItem> newList) {
        this.appList = newList;
        // Any active filter is dropped, so every item is visible until filter() is called again.
        this.appListFiltered = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    public void clearSelections() {
        // This walks the full list, so items hidden by the current filter are cleared too.
        for (AppItem app : appList) {
            app.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Hidden items are included here, because the scan runs over appList and not over the filtered
     * list; getSelectedItemCount counts the same way.
     */
    public List<AppItem> getSelectedApps() {
        List<AppItem> selectedApps = new ArrayList<>();
        for (AppItem app : appList) {
            if (app.isSelected()) {
                selectedApps.add(app);
            }
        }
        return selectedApps;
    }

    public int getSelectedItemCount() {
        int count = 0;
        for (AppItem app : appList) {
            if (app.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void toggleSelection(int position) {
        // position is an index into the filtered list, and a value outside it throws
        // IndexOutOfBoundsException.
        AppItem app = appListFiltered.get(position);
        app.setSelected(!app.isSelected());
        notifyItemChanged(position);
    }

    public void filter(String query) {
        appListFiltered.clear();
        // The blank check runs before trim, so a query of only spaces trims to "" and still
        // matches every item, since contains("") is true.
        if (query == null || query.isEmpty()) {
            appListFiltered.addAll(appList);
        } else {
            // Matching is a case-insensitive substring test on the name: " Cam" becomes "cam" and
            // matches both "Camera" and "WebCam".
            query = query.toLowerCase().trim();
            for (AppItem item : appList) {
                if (item.getName().toLowerCase().contains(query)) {
                    appListFiltered.add(item);
                }
            }
        }
        // A full refresh is used because the visible list can change in size and content in any
        // way.
        notifyDataSetChanged();
    }

    public AppItem getItem(int position) {
        return appListFiltered.get(position);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        holder.bind(appListFiltered.get(position));
    }

    @Override
    public int getItemCount() {
        return appListFiltered.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        TextView appName, appPackage, appInfo;
        ImageView appIcon;
        ImageButton menuButton;
        View itemView;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            appIcon = itemView.findViewById(R.id.app_icon);
            appName = itemView.findViewById(R.id.app_name);
            appPackage = itemView.findViewById(R.id.app_package);
            appInfo = itemView.findViewById(R.id.app_info);
            menuButton = itemView.findViewById(R.id.menu_button);

            // Set click listeners
            itemView.setOnClickListener(new AppViewHolderClickListener(this, 0));

            // Returning true consumes the long press, so the ordinary click does not fire as well.
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or rebound, and the listener receives that value unchanged.
                    listener.onAppLongClick(getAdapterPosition());
                }
                return true;
            });

            menuButton.setOnClickListener(new AppViewHolderClickListener(this, 1));
        }

        void handleItemClick() {
            if (listener != null) {
                listener.onAppClick(getAdapterPosition());
            }
        }

        void showPopupMenu(View view) {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            popup.inflate(R.menu.app_item_menu);
            // The position is read when a menu item is picked, not when the menu opens, so it
            // reflects where the row is at that moment.
            popup.setOnMenuItemClickListener(item -> {
                if (listener != null) {
                    listener.onAppMenuItemClick(getAdapterPosition(), item);
                }
                return true;
            });
            popup.show();
        }

        public void bind(AppItem item) {
            appName.setText(item.getName());
            appPackage.setText(item.getPackageName());
            appIcon.setImageDrawable(item.getIcon());

            // Format size and install date
            String sizeText = Formatter.formatFileSize(
                    itemView.getContext(), item.getSize());

            // A fresh formatter is built on each bind with the current default locale; installDate
            // is treated as epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            String dateText = sdf.format(new Date(item.getInstallDate()));

            // The line reads as the size text, a bullet, then the date, all in one TextView.
            appInfo.setText(sizeText + " \u2022 " + dateText);

            // Highlight selected items
            if (item.isSelected()) {
                itemView.setBackgroundColor(0xFFCCCCCC); // Light gray for selected items
            } else {
                // The background is reset explicitly because a recycled holder would otherwise
                // keep the gray of a previously selected row.
                itemView.setBackgroundColor(0x00000000); // Transparent for normal items
            }
        }
    }
}
