/*
 * Binds the item_notification_clean layout, a LinearLayout root holding a rounded app icon and
 * three text views (content, time and title), into one object of typed fields. inflate creates the
 * views and always passes the root through bind. bind checks the four children in the order icon,
 * content, time, title and stops at the first missing one. getRoot exposes the LinearLayout for
 * whoever attaches or displays the row.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemNotificationCleanBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imIconApp;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemNotificationCleanBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView imIconApp,
            @NonNull TextView tvContent,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.imIconApp = imIconApp;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNotificationCleanBinding bind(@NonNull View view) {

        // Updated before every lookup, so after a failure it still names the view that came back
        // null. If tv_time is missing, the message is built from R.id.tv_time, not from
        // tv_content, which was found.
        int id;

        {
            id = R.id.im_iconApp;
            // Any null here or further down skips every remaining lookup and falls through to the
            // throw below the block.
            RoundedImageView imIconApp = (RoundedImageView) AppLockUtils.findChildViewById(id, view);
            if (imIconApp != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, view);
                if (tvContent != null) {
                    id = R.id.tv_time;
                    TextView tvTime = (TextView) AppLockUtils.findChildViewById(id, view);
                    if (tvTime != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, view);
                        if (tvTitle != null) {
                            // A successful return is possible only when all four children were
                            // found. The root must really be a LinearLayout, or the cast throws
                            // ClassCastException.
                            return new ItemNotificationCleanBinding((LinearLayout) view, imIconApp, tvContent,
                                    tvTime, tvTitle);
                        }
                    }
                }
            }
        }

        // getResourceName supplies the full package:type/entry form of the failing id. The
        // NullPointerException then signals a layout that lacks a required view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut inflates without a container, so no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationCleanBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is never left to the inflater. The root is added on the next line only if
        // asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_notification_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
