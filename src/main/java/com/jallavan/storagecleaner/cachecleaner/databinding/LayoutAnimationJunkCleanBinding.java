/*
 * Binds the layout_animation_junk_clean tree into typed fields: a Lottie animation view, a rounded
 * app icon and the root RelativeLayout. inflate builds the tree and calls bind. bind checks the
 * two children by id, and the llMain field is simply the root itself. A missing child produces a
 * NullPointerException naming its resource. getRoot returns the root RelativeLayout.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutAnimationJunkCleanBinding implements RootViewHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView avCleanFile;

    @NonNull
    public final RoundedImageView imIconApp;

    @NonNull
    public final RelativeLayout llMain;

    private LayoutAnimationJunkCleanBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView avCleanFile,
            @NonNull RoundedImageView imIconApp,
            @NonNull RelativeLayout llMain
    ) {
        this.rootView = rootView;
        this.avCleanFile = avCleanFile;
        this.imIconApp = imIconApp;
        this.llMain = llMain;
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding bind(@NonNull View view) {

        // Holds the id under test, so the error names the view that was absent, either
        // R.id.av_clean_file or R.id.im_iconApp.
        int id;

        {
            id = R.id.av_clean_file;
            LottieAnimationView avCleanFile = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
            if (avCleanFile != null) {
                id = R.id.im_iconApp;
                RoundedImageView imIconApp = (RoundedImageView) AppLockUtils.findChildViewById(id, view);
                if (imIconApp != null) {
                    // llMain involves no lookup. It is the root view itself, so llMain and
                    // rootView refer to one object, and this step can never cause the missing-view
                    // error.
                    RelativeLayout llMain = (RelativeLayout) view;

                    // The root is cast to RelativeLayout twice here. A root of another type throws
                    // ClassCastException on the first cast.
                    return new LayoutAnimationJunkCleanBinding((RelativeLayout) view, avCleanFile, imIconApp, llMain);
                }
            }
        }

        // Reached only if one of the two lookups returned null. The id is turned into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false leaves the add to the line below. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_animation_junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
