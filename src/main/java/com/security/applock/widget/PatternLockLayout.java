/*
 * Lock-screen view that hosts two pattern input views, a header showing the locked app's icon and
 * label, and a "forgot password" link. inflateLayout adds the layout as a child and wires pattern
 * callbacks and click handlers. setInforApplication then fills the header and picks the visible
 * pattern view and background from the saved theme. Results go to the optional
 * PatternLockListener: state 1 when the user takes the forgot-password path, and state 2 with the
 * wrong input when showError runs.
 */
package com.security.applock.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

import unnamed.AppLockUtils;
import unnamed.BackgroundBlurListener;
import unnamed.ContextHolder;
import unnamed.DrawableIds2;
import unnamed.LayoutRes;
import unnamed.PatternCallbackHandler;
import unnamed.PatternClickHandler;
import unnamed.PatternLockBinding;
import unnamed.PatternLockListener;
import unnamed.ViewIds;

public class PatternLockLayout extends ConstraintLayout {
    /**
     * Set once in inflateLayout; if a required child is missing, the constructor throws before
     * this is assigned.
     */
    public PatternLockBinding binding;
    /**
     * It may stay null; every call to it first checks for null.
     */
    public PatternLockListener listener;
    /**
     * A second holder bound on the header holder's root; the icon, title and action views are read
     * from it.
     */
    public ContextHolder headerBinding;
    public static final int DEFAULT_STATE = 0;

    public PatternLockLayout(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public PatternLockLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);

    }

    public final void inflateLayout(Context context) {
        // The layout is inflated unattached and then added explicitly, so this layout becomes its
        // parent.
        View root = LayoutInflater.from(context).inflate(LayoutRes.layout_pattern_code, this, false);
        addView(root);
        int id = ViewIds.im_background;
        ImageView imBackground = (ImageView) AppLockUtils.findChildViewById(id, root);
        if (imBackground != null) {
            id = ViewIds.im_content;
            AppCompatImageView imContent = (AppCompatImageView) AppLockUtils.findChildViewById(id, root);
            if (imContent != null) {
                id = ViewIds.ll_content;
                // The content container is only checked for presence and not kept.
                if ((ConstraintLayout) AppLockUtils.findChildViewById(id, root) != null) {
                    id = ViewIds.ll_header;
                    FrameLayout llHeader = (FrameLayout) AppLockUtils.findChildViewById(id, root);
                    if (llHeader != null) {
                        id = ViewIds.ll_header_lockview;
                        View llHeaderLockview = AppLockUtils.findChildViewById(id, root);
                        if (llHeaderLockview != null) {
                            ContextHolder headerHolder = ContextHolder.bind(llHeaderLockview);
                            id = ViewIds.pattern_code_default;
                            PatternLockView patternCodeDefault = (PatternLockView) AppLockUtils.findChildViewById(id, root);
                            if (patternCodeDefault != null) {
                                id = ViewIds.pattern_code_white;
                                PatternLockView patternCodeWhite = (PatternLockView) AppLockUtils.findChildViewById(id, root);
                                if (patternCodeWhite != null) {
                                    id = ViewIds.tv_forgot_password;
                                    AppCompatTextView tvForgotPassword = (AppCompatTextView) AppLockUtils.findChildViewById(id, root);
                                    if (tvForgotPassword != null) {
                                        binding = new PatternLockBinding((ConstraintLayout) root, imBackground, imContent, llHeader, headerHolder, patternCodeDefault, patternCodeWhite, tvForgotPassword);
                                        headerBinding = ContextHolder.bind((ConstraintLayout) headerHolder.rootView);
                                        TextView tvForgot = binding.tvForgotPassword;
                                        // OR-ing the underline flag keeps any paint flags already
                                        // set on the text.
                                        tvForgot.setPaintFlags(tvForgot.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                        // Only the white pattern view is made non-interruptable;
                                        // the default view keeps its own setting.
                                        binding.patternCodeWhite.setFinishInterruptable(false);
                                        // Handler code 0 is tied to the white pattern view and
                                        // code 1 to the default one, so callbacks can tell which
                                        // view fired.
                                        binding.patternCodeWhite.setCallBack(new PatternCallbackHandler(this, 0));
                                        binding.patternCodeDefault.setCallBack(new PatternCallbackHandler(this, 1));
                                        ((AppCompatImageView) headerBinding.actionIcon).setOnClickListener(new PatternClickHandler(this, 0));
                                        binding.tvForgotPassword.setOnClickListener(new PatternClickHandler(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    public final void onForgotPasswordClicked() {

        // The link is hidden first, so it does not show again until showError makes it visible.
        binding.tvForgotPassword.setVisibility(GONE);
        Context context = getContext();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is needed because the context may not be an Activity, and Android requires that
        // flag to start an activity from such a context.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
        PatternLockListener currentListener = this.listener;
        // State 1 is sent with an empty message.
        if (currentListener != null) {
            currentListener.onLockResult(1, "");
        }
        // The forgot-password screen is started after the home intent and after the listener has
        // been told, so it opens on top of the home screen.
        Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
        AppLockUtils.launchIntentSafely(getContext(), intent);
    }


    public void setInforApplication(String packageName) {
        try {
            // The link starts hidden for each app; only a failed attempt through showError reveals
            // it.
            binding.tvForgotPassword.setVisibility(View.GONE);
            ((AppCompatImageView) headerBinding.imAppIcon).setImageDrawable(AppLockUtils.getAppIcon(getContext(), packageName));
            ((AppCompatTextView) headerBinding.titleView).setText(AppLockUtils.getAppLabel(getContext(), packageName));

            // The stored value is a drawable resource ID: the default and blur IDs select special
            // layouts, and any other value is used directly as the background image.
            int theme = AppLockUtils.prefs.getInt("setting value theme", DrawableIds2.bg_theme_defatult);
            if (theme == DrawableIds2.bg_theme_defatult) {
                binding.tvForgotPassword.setTextColor(Color.BLACK);
                binding.patternCodeDefault.setVisibility(View.VISIBLE);
                binding.patternCodeWhite.setVisibility(View.GONE);
                binding.imBackground.setVisibility(View.GONE);
                binding.imContent.setVisibility(View.VISIBLE);
            } else if (theme == DrawableIds2.bg_theme_blur) {
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                // The icon is fetched again here, and the blur listener is given that same
                // drawable to work with when the background is about to draw.
                Drawable icon = AppLockUtils.getAppIcon(getContext(), packageName);
                binding.patternCodeDefault.setVisibility(View.GONE);
                binding.patternCodeWhite.setVisibility(View.VISIBLE);
                binding.imBackground.setVisibility(View.VISIBLE);
                binding.imContent.setVisibility(View.GONE);
                binding.imBackground.setBackgroundDrawable(icon);
                binding.imBackground.getViewTreeObserver().addOnPreDrawListener(new BackgroundBlurListener(this, icon, 0));
            } else {
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                binding.patternCodeDefault.setVisibility(View.GONE);
                binding.patternCodeWhite.setVisibility(View.VISIBLE);
                binding.imBackground.setVisibility(View.VISIBLE);
                // This branch trusts the stored value to be a valid drawable ID; a bad value
                // throws and ends in the catch below.
                binding.imBackground.setBackgroundResource(theme);
                binding.imContent.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }


    public void setListener(PatternLockListener patternLockListener) {
        // Passing null detaches the listener; later results are then dropped.
        this.listener = patternLockListener;

    }


    public final void showError(String error) {
        binding.tvForgotPassword.setVisibility(View.VISIBLE);
        // The shake runs for 700 ms on the header title, which shows the app label.
        YoYo.with(Techniques.Shake).duration(700L).playOn((AppCompatTextView) headerBinding.titleView);
        PatternLockListener currentListener = this.listener;
        // State 2 carries the wrong pattern.
        if (currentListener != null) {
            // The listener gets the error string exactly as passed in, without checking it.
            currentListener.onLockResult(2, error);
        }
    }
}
