/*
 * Blurs a drawable into the background image view of a pattern or PIN lock layout once that view
 * has a size. Registered as a pre-draw listener, it unregisters itself on the first pre-draw and
 * reads the image view's width and height. It then renders the drawable to a bitmap of that size
 * and passes it through Decoder's render-source and blur steps into the same view. The type field
 * only decides which layout class the shared layout is cast to.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PinCodeLayout;

public final class BackgroundBlurListener implements ViewTreeObserver.OnPreDrawListener {
   // 0 blurs behind a PatternLockLayout, any other value behind a PinCodeLayout
   public final int type;
   public final ConstraintLayout layout;
   public final Drawable background;

   /**
    * The layout must really be of the class that type selects, because onPreDraw casts it without
    * checking.
    */
   public BackgroundBlurListener(ConstraintLayout layout, Drawable background, int type) {
      this.type = type;
      this.layout = layout;
      this.background = background;
   }

   @Override
   public final boolean onPreDraw() {
      switch(this.type) {
      case 0: {
         PatternLockLayout patternLayout = (PatternLockLayout)this.layout;
         // Unregistering first makes this a one-shot pass, so the blur is not rebuilt before every
         // frame; it also means this call is the only attempt.
         patternLayout.binding.imBackground.getViewTreeObserver().removeOnPreDrawListener(this);
         patternLayout.binding.imBackground.buildDrawingCache();
         int width = patternLayout.binding.imBackground.getWidth();
         int height = patternLayout.binding.imBackground.getHeight();
         // Before layout, either size can still be 0, and then nothing is drawn into the
         // background. Because the listener is already removed, no later pass retries.
         if(width != 0 && height != 0) {
            Bitmap bitmap = Decoder.drawableToBitmap(this.background, width, height);
            Decoder.applyBackgroundBlur(patternLayout.getContext(), Decoder.toRenderSource(bitmap), patternLayout.binding.imBackground, width, height);
         }

         // Returning true lets the current draw go ahead, so the frame is not cancelled while the
         // blur is applied.
         return true;
      }
      // Every non-zero type lands here, and a layout that is not a PinCodeLayout throws
      // ClassCastException at the cast.
      default: {
         PinCodeLayout pinLayout = (PinCodeLayout)this.layout;
         pinLayout.binding.imBackground.getViewTreeObserver().removeOnPreDrawListener(this);
         pinLayout.binding.imBackground.buildDrawingCache();
         int width = pinLayout.binding.imBackground.getWidth();
         int height = pinLayout.binding.imBackground.getHeight();
         if(width != 0 && height != 0) {
            Bitmap bitmap = Decoder.drawableToBitmap(this.background, width, height);
            Decoder.applyBackgroundBlur(pinLayout.getContext(), Decoder.toRenderSource(bitmap), pinLayout.binding.imBackground, width, height);
         }

         return true;
      }
      }
   }
}
