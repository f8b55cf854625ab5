/*
 * Reacts to touch exploration being turned on or off by updating one of two targets, chosen by the
 * helper's kind. Kind 6 treats the target as a SearchViewDelegate and changes the accessibility
 * importance of its search view. Every other kind treats the target as a SearchBar and makes its
 * focusable-in-touch-mode setting follow the flag. Equality and hashing defer to the helper, so
 * two listeners that wrap equal helpers compare equal.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final CheckPinListener helper;

   public TouchExplorationListener(CheckPinListener helper) {
      this.helper = helper;
   }

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      CheckPinListener listener = this.helper;
      switch(listener.kind) {
      case 6: {
         SearchViewDelegate delegate = (SearchViewDelegate)listener.target;
         AutoCompleteTextView input = delegate.input;
         // The importance changes only when the delegate has an input and
         // AppLockUtils.hasInputType reports false for it. Otherwise the search view is left
         // alone.
         if(input != null && !AppLockUtils.hasInputType(input)) {
            // 2 hides the view from accessibility while exploring by touch, 1 shows it again
            int importance;
            if(enabled) {
               importance = 2;
            } else {
               importance = 1;
            }

            WeakHashMap viewMap = ViewCompatCache.viewMap;
            delegate.searchView.setImportantForAccessibility(importance);
         }
         break;
      }
      // Any kind other than 6 casts the target to SearchBar, so a target of another class throws
      // here.
      default: {
         SearchBar searchBar = (SearchBar)listener.target;
         int unused = SearchBar.q0;
         // For example, enabled true makes the bar focusable in touch mode, and false turns that
         // off.
         searchBar.setFocusableInTouchMode(enabled);
      }
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // Any other class, including null, is unequal. Otherwise the helpers' own equals decides.
         return !(other instanceof TouchExplorationListener)?false:this.helper.equals(((TouchExplorationListener)other).helper);
      }
   }

   @Override
   public int hashCode() {
      return this.helper.hashCode();
   }
}
