/*
 * Binds the item_virus layout, a CardView root, into seven typed fields: a rounded app icon, a
 * RelativeLayout named llVirus, and five text views. The inflate overloads produce the tree and
 * pass it to bind. bind performs seven id lookups in a fixed sequence, so a single missing view
 * aborts construction with a NullPointerException that names it. getRoot returns the CardView that
 * holds everything.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemVirusBinding implements RootViewHolder {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView imIconApp;

    @NonNull
    public final RelativeLayout llVirus;

    @NonNull
    public final TextView tvAppname;

    @NonNull
    public final TextView tvIgnore;

    @NonNull
    public final TextView tvPkgname;

    @NonNull
    public final TextView tvUninstall;

    @NonNull
    public final TextView tvVirusName;

    private ItemVirusBinding(
            @NonNull CardView rootView,
            @NonNull RoundedImageView imIconApp,
            @NonNull RelativeLayout llVirus,
            @NonNull TextView tvAppname,
            @NonNull TextView tvIgnore,
            @NonNull TextView tvPkgname,
            @NonNull TextView tvUninstall,
            @NonNull TextView tvVirusName
    ) {
        this.rootView = rootView;
        this.imIconApp = imIconApp;
        this.llVirus = llVirus;
        this.tvAppname = tvAppname;
        this.tvIgnore = tvIgnore;
        this.tvPkgname = tvPkgname;
        this.tvUninstall = tvUninstall;
        this.tvVirusName = tvVirusName;
    }

    @NonNull
    public static ItemVirusBinding bind(@NonNull View view) {

        // Reassigned before each of the seven lookups, so its value at the throw names the first
        // missing view. If everything up to tv_pkgname exists but tv_uninstall does not, id equals
        // R.id.tv_uninstall and the message names it.
        int id;

        {
            // Order matters only for which missing view gets reported: im_iconApp, ll_virus,
            // tv_appname, tv_ignore, tv_pkgname, tv_uninstall, tv_virus_name. Each cast assumes
            // the view with that id has the declared type, or a ClassCastException occurs instead.
            id = R.id.im_iconApp;
            RoundedImageView imIconApp = (RoundedImageView) AppLockUtils.findChildViewById(id, view);
            if (imIconApp != null) {
                id = R.id.ll_virus;
                // llVirus is looked up by id like the text views, so it is a descendant found
                // under the root, not the root itself.
                RelativeLayout llVirus = (RelativeLayout) AppLockUtils.findChildViewById(id, view);
                if (llVirus != null) {
                    id = R.id.tv_appname;
                    TextView tvAppname = (TextView) AppLockUtils.findChildViewById(id, view);
                    if (tvAppname != null) {
                        id = R.id.tv_ignore;
                        TextView tvIgnore = (TextView) AppLockUtils.findChildViewById(id, view);
                        if (tvIgnore != null) {
                            id = R.id.tv_pkgname;
                            TextView tvPkgname = (TextView) AppLockUtils.findChildViewById(id, view);
                            if (tvPkgname != null) {
                                id = R.id.tv_uninstall;
                                TextView tvUninstall = (TextView) AppLockUtils.findChildViewById(id, view);
                                if (tvUninstall != null) {
                                    id = R.id.tv_virus_name;
                                    TextView tvVirusName = (TextView) AppLockUtils.findChildViewById(id, view);
                                    if (tvVirusName != null) {
                                        // Reached only when all seven children are non-null. The
                                        // root must be a CardView for the cast to succeed.
                                        return new ItemVirusBinding((CardView) view, imIconApp, llVirus,
                                                tvAppname, tvIgnore, tvPkgname, tvUninstall, tvVirusName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A null at any depth of the nested checks lands here. getResourceName renders the failing
        // id as package:type/entry for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemVirusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a container means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVirusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is never attached by the inflater itself. The optional addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_virus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that bind cast from the inflated root.
        return rootView;
    }

}
