/*
 * Binds the layout_animation_antivirus tree, a RelativeLayout root, into typed fields: two Lottie
 * animation views, two FrameLayouts, a ProgressBar and two text views. inflate builds the tree and
 * passes its root to bind. bind looks up the seven children in sequence and builds the object only
 * if every one exists. Otherwise it throws a NullPointerException naming the first id that
 * returned null. getRoot exposes the RelativeLayout.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutAnimationAntivirusBinding implements RootViewHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView avProgress;

    @NonNull
    public final LottieAnimationView avScan;

    @NonNull
    public final FrameLayout llDangerous;

    @NonNull
    public final FrameLayout llVirus;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvAppname;

    @NonNull
    public final TextView tvProgress;

    private LayoutAnimationAntivirusBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView avProgress,
            @NonNull LottieAnimationView avScan,
            @NonNull FrameLayout llDangerous,
            @NonNull FrameLayout llVirus,
            @NonNull ProgressBar progress,
            @NonNull TextView tvAppname,
            @NonNull TextView tvProgress
    ) {
        this.rootView = rootView;
        this.avProgress = avProgress;
        this.avScan = avScan;
        this.llDangerous = llDangerous;
        this.llVirus = llVirus;
        this.progress = progress;
        this.tvAppname = tvAppname;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static LayoutAnimationAntivirusBinding bind(@NonNull View view) {

        // Set just before each lookup so that, on failure, it identifies the absent child. For
        // example, with both animations present but ll_dangerous missing, id is R.id.ll_dangerous
        // and the message names that resource.
        int id;

        {
            // Lookups proceed av_progress, av_scan, ll_dangerous, ll_virus, progress, tv_appname,
            // tv_progress. A null at any step skips all later ones.
            id = R.id.av_progress;
            // The cast presumes the view with this id is a LottieAnimationView. A view of another
            // type throws ClassCastException rather than the missing-view error.
            LottieAnimationView avProgress = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
            if (avProgress != null) {
                id = R.id.av_scan;
                LottieAnimationView avScan = (LottieAnimationView) AppLockUtils.findChildViewById(id, view);
                if (avScan != null) {
                    id = R.id.ll_dangerous;
                    FrameLayout llDangerous = (FrameLayout) AppLockUtils.findChildViewById(id, view);
                    if (llDangerous != null) {
                        id = R.id.ll_virus;
                        FrameLayout llVirus = (FrameLayout) AppLockUtils.findChildViewById(id, view);
                        if (llVirus != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) AppLockUtils.findChildViewById(id, view);
                            if (progress != null) {
                                id = R.id.tv_appname;
                                TextView tvAppname = (TextView) AppLockUtils.findChildViewById(id, view);
                                if (tvAppname != null) {
                                    id = R.id.tv_progress;
                                    TextView tvProgress = (TextView) AppLockUtils.findChildViewById(id, view);
                                    if (tvProgress != null) {
                                        // Constructed only after all seven lookups succeed. The
                                        // root must be a RelativeLayout, or the cast throws.
                                        return new LayoutAnimationAntivirusBinding((RelativeLayout) view,
                                                avProgress, avScan, llDangerous, llVirus, progress, tvAppname,
                                                tvProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every null branch ends here. getResourceName expands the recorded id into
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutAnimationAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless overload leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimationAntivirusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent shapes the root's layout params only. Attaching is done below, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_animation_antivirus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and cast.
        return rootView;
    }

}
