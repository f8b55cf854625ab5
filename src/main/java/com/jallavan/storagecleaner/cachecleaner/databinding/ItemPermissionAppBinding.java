/*
 * Binds the item_permission_app layout, a LinearLayout with a content text and a title text, into
 * typed fields. Both inflate overloads create the tree and pass its root to bind, which confirms
 * that both children exist before building the object. A missing child becomes a
 * NullPointerException naming its resource.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemPermissionAppBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemPermissionAppBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPermissionAppBinding bind(@NonNull View view) {

        // Tracks the id being checked. After a failed lookup it names the absent view, for example
        // R.id.tv_title when only tv_content was found.
        int id;

        {
            id = R.id.tv_content;
            TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, view);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, view);
                if (tvTitle != null) {
                    // Reached only after both lookups succeed. A root that is not a LinearLayout
                    // would throw ClassCastException here.
                    return new ItemPermissionAppBinding((LinearLayout) view, tvContent, tvTitle);
                }
            }
        }

        // getResourceName gives the failing id's package:type/entry name, which is added to the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is for use without a container, so the root is neither given layout params
        // from a parent nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionAppBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only informs the root's layout params here. Adding to it happens below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_permission_app, parent, false);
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
