package com.security.applock.widget;

import android.content.Context;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The entered PIN shown as dots; typed by the screen's keypad. Four digits make a PIN, which is
 * handed to the check listener.
 */
public class PinView extends AppCompatEditText {
    public static final int PIN_LENGTH = 4;

    /** Told each complete PIN. */
    public interface OnCheckPinCode {
        void onCheckPinCode(String pin);
    }

    public OnCheckPinCode onCheckPinCode;
    public boolean animationEnable;
    public final Vibrator vibrator;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setGravity(Gravity.CENTER);
        setFocusable(false);
        setCursorVisible(false);
    }

    public void setOnCheckPinCode(OnCheckPinCode listener) {
        this.onCheckPinCode = listener;
    }

    /** Types the digit, or deletes the last one for -1. */
    public void typeKey(int digit) {
        CharSequence text = getText();
        if (digit < 0) {
            if (text.length() > 0) {
                setText(text.subSequence(0, text.length() - 1));
            }
        } else {
            append(String.valueOf(digit));
        }
    }

    /** Whether a new digit pops in. */
    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (animationEnable && lengthAfter > lengthBefore) {
            setScaleX(1.2f);
            setScaleY(1.2f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        if (text.length() == PIN_LENGTH && onCheckPinCode != null) {
            onCheckPinCode.onCheckPinCode(text.toString());
        }
    }
}
