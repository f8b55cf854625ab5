/*
 * Receives a loaded Typeface, adjusts it to the requested weight and italic flag, and hands it to
 * a TextView held through a weak reference. On API 28 and up, a weight other than -1 rebuilds the
 * face with TypefaceApi28. The shared TextStyleState then gets the face stored on it, but only
 * while its valid flag is set. A failed load changes nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class FontLoadCallback extends FontResourcesCallback {
   public final int fontStyle;
   public final int fontWeight;
   public final WeakReference viewRef;
   public final TextStyleState textViewState;

   public FontLoadCallback(TextStyleState textViewState, int fontWeight, int fontStyle, WeakReference viewRef) {
      super();
      this.textViewState = textViewState;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.viewRef = viewRef;
   }

   @Override
   public void onFontRetrieved(Typeface typeface) {
      // Below API 28, the requested weight and italic flag are ignored and the face is used as
      // delivered.
      if(Build.VERSION.SDK_INT >= 28) {
         int weight = this.fontWeight;
         if(weight != -1) {
            // bit 2 of the style is the italic flag
            boolean italic;
            // For example, fontStyle 3 gives 3 & 2 = 2, so italic is true, while fontStyle 1 gives
            // 0, so the face is upright.
            if((this.fontStyle & 2) != 0) {
               italic = true;
            } else {
               italic = false;
            }

            typeface = TypefaceApi28.create(typeface, weight, italic);
         }
      }

      TextStyleState state = this.textViewState;
      // When the state is no longer valid, the face is neither stored nor applied.
      if(state.valid) {
         state.typeface = typeface;
         // A cleared reference yields null, and then only the state keeps the face.
         TextView view = (TextView)this.viewRef.get();
         if(view != null) {
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            // An attached view gets the change posted to its message queue through
            // TypefaceApplyRunnable. A detached view is set directly, together with the state's
            // style.
            if(view.isAttachedToWindow()) {
               int style = state.style;
               view.post(new TypefaceApplyRunnable(view, style, 1, typeface));
            } else {
               view.setTypeface(typeface, state.style);
            }
         }
      }

   }

   @Override
   public void onFontRetrievalFailed(int reason) {
   }
}
