/*
 * Snapshot of one pointer event. It holds the changed pointers and the platform MotionEvent, if
 * any, from the internal event, and copies classification, button state and meta state, each 0
 * without a platform event. The constructor maps the event to a numeric type, using gesture
 * classification on newer platforms. Without a platform event the type is taken from the first
 * pointer that went down or up.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventData {
   public final List changes;
   public final InternalPointerEvent internalEvent;
   public final int classification;
   public final int buttons;
   public final int metaState;
   public int type;

   public PointerEventData(List changes, InternalPointerEvent internalEvent) {
      this.changes = changes;
      this.internalEvent = internalEvent;
      // motionEvent() is read again for each field and can return null each time, giving 0.
      MotionEvent event = this.motionEvent();
      int type = 0;
      int value;
      if (event != null) {
         value = event.getClassification();
      } else {
         value = 0;
      }

      this.classification = value;
      event = this.motionEvent();
      if (event != null) {
         value = event.getButtonState();
      } else {
         value = 0;
      }

      this.buttons = value;
      event = this.motionEvent();
      if (event != null) {
         value = event.getMetaState();
      } else {
         value = 0;
      }

      this.metaState = value;
      event = this.motionEvent();
      resolved: {
         move: {
            release: {
               if (event != null) {
                  int sdk = Build.VERSION.SDK_INT;
                  int swipe;
                  // Classifications exist only from API 34: 3 is a two-finger swipe and 5 a pinch.
                  // Earlier versions treat both flags as off.
                  if (sdk >= 34 && event.getClassification() == 3) {
                     swipe = 1;
                  } else {
                     swipe = 0;
                  }

                  int pinch;
                  if (sdk >= 34 && event.getClassification() == 5) {
                     pinch = 1;
                  } else {
                     pinch = 0;
                  }

                  // With 0 (DOWN) the type is 10 for a swipe, otherwise 1. With 1 (UP) it is 12
                  // for a swipe, otherwise 2. With 2 (MOVE) or 7 (HOVER_MOVE) it is 11 for a
                  // swipe, 8 for a pinch, otherwise 3. With 5 (POINTER_DOWN) it is 10, 7 or 1 for
                  // swipe, pinch or neither. With 6 (POINTER_UP) it is 12, 9 or 2. 8 (SCROLL)
                  // gives 6, 9 (HOVER_ENTER) 4, 10 (HOVER_EXIT) 5, and any other action stays 0.
                  int actionMasked = event.getActionMasked();
                  swipeStart: {
                     if (actionMasked != 0) {
                        swipeEnd: {
                           if (actionMasked != 1) {
                              pinchMove: {
                                 if (actionMasked != 2) {
                                    switch (actionMasked) {
                                       case 5:
                                          if (swipe != 0) {
                                             break swipeStart;
                                          }
                                          if (pinch != 0) {
                                             type = 7;
                                             break resolved;
                                          }
                                          if (pinch != 0) {
                                             break pinchMove;
                                          }
                                          type = 1;
                                          break resolved;
                                       case 6:
                                          if (swipe != 0) {
                                             break swipeEnd;
                                          }
                                          if (pinch != 0) {
                                             type = 9;
                                             break resolved;
                                          }
                                          if (pinch != 0) {
                                             break pinchMove;
                                          }
                                          // Leaving the release block lands on type 2.
                                          break release;
                                       case 7:
                                          break;
                                       case 8:
                                          type = 6;
                                          break resolved;
                                       case 9:
                                          type = 4;
                                          break resolved;
                                       case 10:
                                          type = 5;
                                          break resolved;
                                       default:
                                          break resolved;
                                    }
                                 }
                                 if (swipe != 0) {
                                    type = 11;
                                    break resolved;
                                 }
                                 if (pinch == 0) {
                                    // Leaving the move block lands on type 3.
                                    break move;
                                 }
                              }
                              type = 8;
                              break resolved;
                           }
                           if (swipe == 0) {
                              if (pinch != 0 && pinch == 0) {
                                 type = 9;
                                 break resolved;
                              }
                              break release;
                           }
                        }
                        type = 12;
                        break resolved;
                     }
                     if (swipe == 0) {
                        if (pinch != 0 && pinch == 0) {
                           type = 7;
                           break resolved;
                        }
                        type = 1;
                        break resolved;
                     }
                  }
                  type = 10;
                  break resolved;
               }

               // Without a platform event, derive the type from the pointer changes.
               int size = changes.size();
               // type doubles as the loop index. The first change that went up gives 2 and the
               // first that went down gives 1, whichever comes first. An empty list, or one with
               // neither, gives 3.
               while (true) {
                  if (type >= size) {
                     break move;
                  }
                  PointerChange change = (PointerChange) changes.get(type);
                  if (PointerChecks.changedToUp(change)) {
                     break;
                  }
                  if (PointerChecks.changedToDown(change)) {
                     type = 1;
                     break resolved;
                  }
                  type++;
               }
            }
            type = 2;
            break resolved;
         }
         type = 3;
      }

      this.type = type;
   }

   public final MotionEvent motionEvent() {
      InternalPointerEvent internalEvent = this.internalEvent;
      if (internalEvent != null) {
         // The platform event is the second element of the internal event's pair.
         return (MotionEvent)((ValuePair)internalEvent.eventPair).second;
      } else {
         return null;
      }
   }
}
