/*
 * Sets light or dark appearance for the navigation and status bars of a Window. Each boolean
 * becomes the platform appearance flag, 16 for light navigation bars or 8 for light status bars,
 * and 0 otherwise, which goes to BarAppearance.
 */
package unnamed;

import android.view.Window;

public final class AppearanceWindowController extends WindowBarController {
   public AppearanceWindowController(Window window) {
      super(window);
   }

   @Override
   public final void setLightNavigationBars(boolean light) {
      byte appearance;
      if (light) {
         appearance = 16;
      } else {
         appearance = 0;
      }

      // Passing 0 turns light navigation bars off and leaves dark bars.
      BarAppearance.setNavigationBarAppearance(this.window, appearance);
   }

   @Override
   public final void setLightStatusBars(boolean light) {
      byte appearance;
      if (light) {
         appearance = 8;
      } else {
         appearance = 0;
      }

      BarAppearance.setStatusBarAppearance(this.window, appearance);
   }
}
