/*
 * Keeps a color state list together with the configuration it was resolved under and a hash of the
 * theme.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceSnapshot {
   public final ColorStateList colorStates;
   public final Configuration configuration;
   /**
    * Only the theme's hash is kept, not the theme itself.
    */
   public final int themeHash;

   public ResourceSnapshot(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
      this.colorStates = colors;
      this.configuration = configuration;
      int hash;
      // A null theme is recorded as 0, so it stores the same value as any theme whose hashCode
      // happens to be 0.
      if(theme == null) {
         hash = 0;
      } else {
         hash = theme.hashCode();
      }

      this.themeHash = hash;
   }
}
