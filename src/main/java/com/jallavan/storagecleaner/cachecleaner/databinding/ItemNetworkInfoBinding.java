/*
 * Wraps the card inflated from item_network_info together with its icon and two text views, so
 * callers get typed references without looking them up again. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves each required child by id and throws a
 * NullPointerException that names the first one it cannot find. getRoot returns the card so the
 * caller can place or show it.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemNetworkInfoBinding implements RootViewHolder {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private ItemNetworkInfoBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle,
            @NonNull TextView tvValue
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemNetworkInfoBinding bind(@NonNull View view) {

        // Holds the id currently being looked up, so the code after the block reports exactly the
        // view that failed. For example, if tv_title is absent, id still equals R.id.tv_title when
        // the exception is built.
        int id;

        {
            id = R.id.iv_icon;
            // The lookups run in a fixed order: icon, then title, then value. A null result stops
            // the chain at that point, and the later lookups are never attempted.
            ImageView ivIcon = (ImageView) AppLockUtils.findChildViewById(id, view);
            if (ivIcon != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, view);
                if (tvTitle != null) {
                    id = R.id.tv_value;
                    TextView tvValue = (TextView) AppLockUtils.findChildViewById(id, view);
                    if (tvValue != null) {
                        // The root itself is cast to MaterialCardView, so a layout with a
                        // different root type fails here with ClassCastException instead of the
                        // missing-view message.
                        return new ItemNetworkInfoBinding((MaterialCardView) view, ivIcon, tvTitle, tvValue);
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. getResourceName turns the int id into
        // its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attach set to false, so the inflater can use it for the root's
        // layout params while the add happens on the next line. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_network_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

}
