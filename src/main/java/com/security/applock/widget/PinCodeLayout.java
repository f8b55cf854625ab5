/*
 * Builds a PIN-entry lock screen as a ConstraintLayout. Both constructors inflate the PIN layout
 * and look up every required child. They wrap those children in a PinCodeBinding and attach click
 * and PIN-check listeners, each of which carries this layout plus an integer. setInforApplication
 * then fills the header with a given package's icon and label and styles the background from the
 * stored theme preference. onForgotPassword goes to the home screen, reports to the
 * PatternLockListener set by setListener, and opens the recovery screen. The binding and
 * lockViewBinding fields are assigned only when initViews finishes, so the other methods depend on
 * construction having succeeded.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

import unnamed.AppLockUtils;
import unnamed.BackgroundBlurListener;
import unnamed.CheckPinListener;
import unnamed.ClickListener;
import unnamed.ContextHolder;
import unnamed.DrawableIds2;
import unnamed.LayoutRes;
import unnamed.PatternLockListener;
import unnamed.PinCodeBinding;
import unnamed.ViewIds;

/**
 * Both constructors run the same initViews, so a layout built from XML or from code gets identical
 * children and listeners, and a missing child makes either constructor throw.
 */
public class PinCodeLayout extends ConstraintLayout {
    /**
     * Typed handles to the inflated children, assigned once in initViews and read by
     * setInforApplication and onForgotPassword's sibling methods.
     */
    public PinCodeBinding binding;
    /**
     * Second ContextHolder bound over the header's root view; it gives access to the header's app
     * icon, title and action icon.
     */
    public ContextHolder lockViewBinding;
    /**
     * May be null; onForgotPassword checks it before calling onLockResult.
     */
    public PatternLockListener listener;
    public static final int DEFAULT_VALUE = 0;

    public PinCodeLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public PinCodeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot false and then adds the view explicitly, so the inflated root
        // is already a child of this layout before any lookups run.
        View view = inflater.inflate(LayoutRes.layout_pin_code, this, false);
        addView(view);

        // id is overwritten just before each lookup, so when a lookup returns null and the nesting
        // unwinds, id still holds the id that failed. For example, if btn3 is absent, the
        // exception below names btn3's resource.
        int id;
        View btn0;
        id = ViewIds.btn0;
        // Each lookup is nested inside the previous success, so lookups stop at the first missing
        // child and all nineteen ids must be present for initViews to return normally.
        btn0 = AppLockUtils.findChildViewById(id, view);
        if (btn0 != null) {
            View btn1;
            id = ViewIds.btn1;
            btn1 = AppLockUtils.findChildViewById(id, view);
            if (btn1 != null) {
                View btn2;
                id = ViewIds.btn2;
                btn2 = AppLockUtils.findChildViewById(id, view);
                if (btn2 != null) {
                    View btn3;
                    id = ViewIds.btn3;
                    btn3 = AppLockUtils.findChildViewById(id, view);
                    if (btn3 != null) {
                        View btn4;
                        id = ViewIds.btn4;
                        btn4 = AppLockUtils.findChildViewById(id, view);
                        if (btn4 != null) {
                            View btn5;
                            id = ViewIds.btn5;
                            btn5 = AppLockUtils.findChildViewById(id, view);
                            if (btn5 != null) {
                                View btn6;
                                id = ViewIds.btn6;
                                btn6 = AppLockUtils.findChildViewById(id, view);
                                if (btn6 != null) {
                                    View btn7;
                                    id = ViewIds.btn7;
                                    btn7 = AppLockUtils.findChildViewById(id, view);
                                    if (btn7 != null) {
                                        View btn8;
                                        id = ViewIds.btn8;
                                        btn8 = AppLockUtils.findChildViewById(id, view);
                                        if (btn8 != null) {
                                            View btn9;
                                            id = ViewIds.btn9;
                                            btn9 = AppLockUtils.findChildViewById(id, view);
                                            if (btn9 != null) {
                                                View btnX;
                                                id = ViewIds.btn_x;
                                                btnX = AppLockUtils.findChildViewById(id, view);
                                                if (btnX != null) {
                                                    View imBackground;
                                                    id = ViewIds.im_background;
                                                    imBackground = AppLockUtils.findChildViewById(id, view);
                                                    if (imBackground != null) {
                                                        View imContent;
                                                        id = ViewIds.im_content;
                                                        imContent = AppLockUtils.findChildViewById(id, view);
                                                        if (imContent != null) {
                                                            View constraintLayout;
                                                            id = ViewIds.ll_content;
                                                            // ll_content and, further down, ln_number must exist
                                                            // for construction to succeed, even though neither
                                                            // is passed to PinCodeBinding.
                                                            constraintLayout = AppLockUtils.findChildViewById(id, view);
                                                            if (constraintLayout != null) {
                                                                View llHeader;
                                                                id = ViewIds.ll_header;
                                                                llHeader = AppLockUtils.findChildViewById(id, view);
                                                                if (llHeader != null) {
                                                                    View llHeaderLockview;
                                                                    id = ViewIds.ll_header_lockview;
                                                                    llHeaderLockview = AppLockUtils.findChildViewById(id, view);
                                                                    if (llHeaderLockview != null) {
                                                                        // The header child is itself wrapped as a
                                                                        // ContextHolder, and that wrapper is what
                                                                        // PinCodeBinding receives in place of the raw view.
                                                                        ContextHolder llBinding = ContextHolder.bind(llHeaderLockview);
                                                                        View linearLayout;
                                                                        id = ViewIds.ln_number;
                                                                        linearLayout = AppLockUtils.findChildViewById(id, view);
                                                                        if (linearLayout != null) {
                                                                            View ptPincode;
                                                                            id = ViewIds.pin_view;
                                                                            ptPincode = AppLockUtils.findChildViewById(id, view);
                                                                            if (ptPincode != null) {
                                                                                View tvForgotPass;
                                                                                id = ViewIds.tv_forgot_password;
                                                                                tvForgotPass = AppLockUtils.findChildViewById(id, view);
                                                                                if (tvForgotPass != null) {
                                                                                    // The casts assume each id refers to the widget type
                                                                                    // named here. A layout whose view has a different
                                                                                    // type throws ClassCastException instead of the
                                                                                    // missing-view error below.
                                                                                    binding = new PinCodeBinding((ConstraintLayout) view, (Button) btn0,
                                                                                            (Button) btn1, (Button) btn2, (Button) btn3, (Button) btn4,
                                                                                            (Button) btn5, (Button) btn6, (Button) btn7, (Button) btn8,
                                                                                            (Button) btn9, (ImageButton) btnX, (ImageView) imBackground,
                                                                                            (AppCompatImageView) imContent, (FrameLayout) llHeader,
                                                                                            llBinding, (PinView) ptPincode,
                                                                                            (AppCompatTextView) tvForgotPass);
                                                                                    // Rebinds from the header's root view, which must be
                                                                                    // a ConstraintLayout for this cast to succeed.
                                                                                    lockViewBinding = ContextHolder.bind((ConstraintLayout) llBinding.rootView);
                                                                                    // OR-ing in the underline flag keeps whatever paint
                                                                                    // flags the text view already has.
                                                                                    binding.tvForgotPassword.setPaintFlags(binding.tvForgotPassword.getPaintFlags()
                                                                                            | Paint.UNDERLINE_TEXT_FLAG);
                                                                                    // The integer given to each ClickListener does not
                                                                                    // follow the digit. btn0 gets 0, btn1 to btn5 get 8
                                                                                    // to 12, and btn6 to btn9 get 1 to 4. btnX gets 5,
                                                                                    // the action icon 6, and the forgot-password link 7.
                                                                                    // Renumbering one of these changes what
                                                                                    // ClickListener receives for that view.
                                                                                    binding.btn0.setOnClickListener(new ClickListener(this, 0));
                                                                                    binding.btn1.setOnClickListener(new ClickListener(this, 8));
                                                                                    binding.btn2.setOnClickListener(new ClickListener(this, 9));
                                                                                    binding.btn3.setOnClickListener(new ClickListener(this, 10));
                                                                                    binding.btn4.setOnClickListener(new ClickListener(this, 11));
                                                                                    binding.btn5.setOnClickListener(new ClickListener(this, 12));
                                                                                    binding.btn6.setOnClickListener(new ClickListener(this, 1));
                                                                                    binding.btn7.setOnClickListener(new ClickListener(this, 2));
                                                                                    binding.btn8.setOnClickListener(new ClickListener(this, 3));
                                                                                    binding.btn9.setOnClickListener(new ClickListener(this, 4));
                                                                                    binding.btnX.setOnClickListener(new ClickListener(this, 5));
                                                                                    // The pin view reports entered codes through a
                                                                                    // CheckPinListener carrying this layout and 14.
                                                                                    binding.pinView.setOnCheckPinCode(
                                                                                            new CheckPinListener(this, 14));
                                                                                    ((AppCompatImageView) lockViewBinding.actionIcon)
                                                                                            .setOnClickListener(new ClickListener(this, 6));
                                                                                    binding.tvForgotPassword.setOnClickListener(new ClickListener(this, 7));
                                                                                    // This return is the only way out of initViews that
                                                                                    // skips the throw below.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Replaces any earlier listener; passing null stops onForgotPassword from reporting, though it
     * still navigates.
     */
    public void setListener(PatternLockListener listener) {
        this.listener = listener;
    }

    // Sends the user to the home screen, then opens the password recovery screen.
    public final void onForgotPassword() {
        Context context = getContext();
        // ACTION_MAIN with CATEGORY_HOME is the standard launcher intent, so starting it brings up
        // the home screen.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // A new task is needed because this view's context is not guaranteed to be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (listener != null) {
            // The listener receives 1 with an empty message after the home screen is started and
            // before the recovery screen is launched. It is skipped when no listener is set, but
            // the launch below happens either way.
            listener.onLockResult(1, "");
        }
        // Launched through launchIntentSafely rather than a direct startActivity, and unlike the
        // home intent this one sets no NEW_TASK flag itself.
        Intent forgotPassword = new Intent(getContext(), ForgotPasswordActivity.class);
        AppLockUtils.launchIntentSafely(getContext(), forgotPassword);
    }

    /**
     * Fills the header for packageName and applies the saved theme. Every step sits in one try
     * whose catch ignores all exceptions, so a failure partway leaves the views as the earlier
     * steps set them.
     */
    public void setInforApplication(String packageName) {
        try {
            // The forgot-password link is hidden whenever the screen shows another app's details.
            binding.tvForgotPassword.setVisibility(View.GONE);
            ((AppCompatImageView) lockViewBinding.imAppIcon).setImageDrawable(AppLockUtils.getAppIcon(getContext(), packageName));
            ((AppCompatTextView) lockViewBinding.titleView).setText(AppLockUtils.getAppLabel(getContext(), packageName));
            // The stored theme is read with bg_theme_defatult as the fallback, so a missing
            // preference selects the default branch.
            int theme = AppLockUtils.prefs.getInt("setting value theme", DrawableIds2.bg_theme_defatult);
            if (theme == DrawableIds2.bg_theme_defatult) {
                // Only the default theme uses dark link text; the other branches use white.
                binding.tvForgotPassword.setTextColor(Color.BLACK);
                binding.imBackground.setVisibility(View.GONE);
                // imBackground and imContent are always set opposite each other, so exactly one of
                // them shows.
                binding.imContent.setVisibility(View.VISIBLE);
            } else if (theme == DrawableIds2.bg_theme_blur) {
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                // The icon is fetched again rather than reused from the header, and this same
                // drawable is both set as imBackground's background and handed to the
                // BackgroundBlurListener.
                Drawable drawableIcon = AppLockUtils.getAppIcon(getContext(), packageName);
                binding.imBackground.setVisibility(View.VISIBLE);
                binding.imContent.setVisibility(View.GONE);
                binding.imBackground.setBackgroundDrawable(drawableIcon);
                // Registered as a pre-draw callback on imBackground's view tree, so it runs when
                // that tree is about to draw, after imBackground has been made visible. It
                // receives this layout, the icon and 1.
                binding.imBackground.getViewTreeObserver().addOnPreDrawListener(
                        new BackgroundBlurListener(this, drawableIcon, 1));
            } else {
                // Any other stored value is a background drawable resource
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                binding.imBackground.setVisibility(View.VISIBLE);
                // The int is passed directly to setBackgroundResource, so the preference must hold
                // a drawable resource id that resolves in this app's resources.
                binding.imBackground.setBackgroundResource(theme);
                binding.imContent.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
        }
    }
}
