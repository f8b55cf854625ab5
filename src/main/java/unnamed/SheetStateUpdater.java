/*
 * Defers a sheet state change to the next animation frame of the sheet's view and merges repeated
 * requests. Each constructor records which kind of behavior it wraps and builds the runnable to
 * post. updateState stores the requested state in pendingState and posts that runnable only while
 * updatePosted is false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetStateUpdater {

  public final SheetBehaviorBase behavior;

  public final Runnable updateRunnable;

  /**
   * Once set, further updateState calls only replace pendingState and post nothing new.
   */
  public boolean updatePosted;

  /**
   * Holds the latest requested state: calls with 3 and then 4 before the frame leave 4.
   */
  public int pendingState;

  // 0 for a bottom sheet, 1 for a side sheet
  public final int behaviorType;

  public SheetStateUpdater(BottomSheetBehavior behavior) {

    this.behaviorType = 0;
    this.behavior = behavior;
    // The bottom-sheet and side-sheet variants build different runnable types, each given this
    // updater.
    this.updateRunnable = new LockTimerTask(this, 3);
  }

  public SheetStateUpdater(SideSheetBehavior behavior) {

    this.behaviorType = 1;
    this.behavior = behavior;
    this.updateRunnable = new TaggedRunnable(this, 6);
  }

  public final void updateState(int state) {

      Runnable updateRunnable = this.updateRunnable;
      SheetBehaviorBase behavior = this.behavior;

      switch (this.behaviorType) {
          case 0:
              BottomSheetBehavior bottomBehavior = (BottomSheetBehavior) behavior;
              Reference viewRef = bottomBehavior.Y;
              // If Y is null or its referent is gone, the request is dropped and pendingState
              // keeps its old value.
              if (viewRef != null && viewRef.get() != null) {
                  pendingState = state;
                  if (!updatePosted) {
                      View targetView = (View) bottomBehavior.Y.get();
                      targetView.postOnAnimation(updateRunnable);
                      updatePosted = true;
                  }
              }

              return;
          default:
              SideSheetBehavior sideBehavior = (SideSheetBehavior) behavior;
              Reference sideViewRef = sideBehavior.t;
              // Same logic as the bottom-sheet branch, but it checks and posts through the side
              // behavior's t reference.
              if (sideViewRef != null && sideViewRef.get() != null) {
                  pendingState = state;
                  if (!updatePosted) {
                      View sideView = (View) sideBehavior.t.get();
                      sideView.postOnAnimation(updateRunnable);
                      updatePosted = true;
                  }
              }

              return;
      }

  }
}
