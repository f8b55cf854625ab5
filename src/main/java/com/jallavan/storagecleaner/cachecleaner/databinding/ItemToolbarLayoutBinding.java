/*
 * Binds the item_toolbar_layout view tree, a LinearLayout root with an icon, a description text
 * and a title text, into typed fields. inflate builds the tree, optionally adds it to a parent,
 * and then calls bind. bind checks im_icon, tv_description and tv_title in that order and throws a
 * NullPointerException for the first one absent. getRoot returns the LinearLayout.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemToolbarLayoutBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imIcon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemToolbarLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imIcon,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.imIcon = imIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemToolbarLayoutBinding bind(@NonNull View view) {

        // Always holds the most recently attempted id, so the error below names the first child
        // that was not found. With the icon present but no description, the message is built from
        // R.id.tv_description.
        int id;

        {
            id = R.id.im_icon;
            ImageView imIcon = (ImageView) AppLockUtils.findChildViewById(id, view);
            if (imIcon != null) {
                id = R.id.tv_description;
                TextView tvDescription = (TextView) AppLockUtils.findChildViewById(id, view);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, view);
                    if (tvTitle != null) {
                        // All three lookups succeeded. The root is cast to LinearLayout, and any
                        // other root type would throw ClassCastException here.
                        return new ItemToolbarLayoutBinding((LinearLayout) view, imIcon, tvDescription, tvTitle);
                    }
                }
            }
        }

        // This is reached after any null lookup. getResourceName converts the id to
        // package:type/entry text for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root carries no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false keeps attachment under this method's control. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_toolbar_layout, parent, false);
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
