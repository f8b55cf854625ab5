/*
 * Binds the layout_animation_pin_recharger tree, a LinearLayout root, into typed fields: three
 * Lottie animation views, a content text view, and llMain. llMain is the root itself rather than a
 * looked-up child. inflate creates the tree and passes it to bind. bind resolves four children by
 * id and throws a NullPointerException naming the first one that is null.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutAnimationPinRechargerBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView llAnmationDone;

    @NonNull
    public final LottieAnimationView llAnmationStart1;

    @NonNull
    public final LottieAnimationView llAnmationStart2;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvContent;

    private LayoutAnimationPinRechargerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LottieAnimationView llAnmationDone,
            @NonNull LottieAnimationView llAnmationStart1,
            @NonNull LottieAnimationView llAnmationStart2,
            @NonNull LinearLayout llMain,
            @NonNull TextView tvContent
    ) {
        this.rootView = rootView;
        this.llAnmationDone = llAnmationDone;
        this.llAnmationStart1 = llAnmationStart1;
        this.llAnmationStart2 = llAnmationStart2;
        this.llMain = llMain;
        this.tvContent = tvContent;
    }

    @NonNull
    public static LayoutAnimationPinRechargerBinding bind(@NonNull View view) {

        // Reassigned before each real lookup, so its value at the throw names the failing view. If
        // ll_anmation_start_1 is missing, id is R.id.ll_anmation_start_1.
        int id;

        {
            // Checked order: ll_anmation_done, ll_anmation_start_1, ll_anmation_start_2, then
            // tv_content. A null stops the chain immediately.
            id = R.id.ll_anmation_done;
            LottieAnimationView llAnmationDone = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
            if (llAnmationDone != null) {
                id = R.id.ll_anmation_start_1;
                LottieAnimationView llAnmationStart1 = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
                if (llAnmationStart1 != null) {
                    id = R.id.ll_anmation_start_2;
                    LottieAnimationView llAnmationStart2 = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
                    if (llAnmationStart2 != null) {
                        // llMain is just the root cast to LinearLayout, with no lookup and no id
                        // change, so it can never be the reported missing view. It and rootView
                        // are the same object.
                        LinearLayout llMain = (LinearLayout) view;
                        id = R.id.tv_content;
                        TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, view);
                        if (tvContent != null) {
                            // Built only when all four lookups succeed. The root cast would have
                            // thrown ClassCastException earlier if the root were not a
                            // LinearLayout.
                            return new LayoutAnimationPinRechargerBinding((LinearLayout) view,
                                    llAnmationDone, llAnmationStart1, llAnmationStart2, llMain, tvContent);
                        }
                    }
                }
            }
        }

        // Any failed lookup ends here. getResourceName gives the recorded id's package:type/entry
        // form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutAnimationPinRechargerBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form inflates without container layout params and does not attach the
        // result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimationPinRechargerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the root itself. If attachToParent is true, parent must be
        // non-null because addView is called on it next.
        View root = inflater.inflate(R.layout.layout_animation_pin_recharger, parent, false);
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
