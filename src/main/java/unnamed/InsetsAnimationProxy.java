/*
 * Adapts the platform WindowInsetsAnimation.Callback to an InsetsCallback. Each platform animation
 * maps to one InsetsAnimationInfo, created on first sight and kept in a map until onEnd. Every
 * callback from onPrepare through onProgress to onEnd therefore sees the same wrapper object.
 * onProgress refreshes each wrapper's fraction and passes a reused read-only list of the running
 * wrappers.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationProxy extends WindowInsetsAnimation.Callback {
   /**
    * The keys are the platform animation objects. An entry is removed only in onEnd, so an
    * animation that never ends stays mapped.
    */
   public final HashMap animations = new HashMap();
   public final InsetsCallback callback;
   public ArrayList running;
   public List readOnlyRunning;

   public InsetsAnimationProxy(InsetsCallback callback) {
      super(callback.dispatchMode);
      this.callback = callback;
   }

   public final InsetsAnimationInfo wrapAnimation(WindowInsetsAnimation animation) {
      HashMap animations = this.animations;
      InsetsAnimationInfo info = (InsetsAnimationInfo)animations.get(animation);
      if (info == null) {
         // The new wrapper starts with zeros and null, and its behavior comes from the attached
         // PlatformAnimationImpl.
         info = new InsetsAnimationInfo(0, null, 0L);
         info.impl = new PlatformAnimationImpl(animation);
         animations.put(animation, info);
      }

      return info;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      this.callback.onEnd(this.wrapAnimation(animation));
      // The mapping is dropped only after the callback, so onEnd still receives the same wrapper
      // as earlier events.
      this.animations.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      this.callback.onPrepare(this.wrapAnimation(animation));
   }

   public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
      ArrayList running = this.running;
      // The list and its unmodifiable view are made once and cleared each frame, so the callback
      // must not keep the list beyond the call.
      if (running == null) {
         running = new ArrayList(runningAnimations.size());
         this.running = running;
         this.readOnlyRunning = Collections.unmodifiableList(running);
      } else {
         running.clear();
      }

      // The platform list is walked from last to first, so wrappers are added in reverse order.
      for(int i = runningAnimations.size() - 1; i >= 0; --i) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(i);
         InsetsAnimationInfo info = this.wrapAnimation(animation);
         float fraction = animation.getFraction();
         info.impl.setFraction(fraction);
         this.running.add(info);
      }

      WindowInsetsWrapper wrapped = WindowInsetsWrapper.wrap(null, insets);
      return this.callback.onProgress(wrapped, this.readOnlyRunning).toPlatform();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsAnimationInfo info = this.wrapAnimation(animation);
      ValuePair wrappedBounds = new ValuePair(bounds);
      ValuePair result = this.callback.onStart(info, wrappedBounds);
      ApiHelper.prepare();
      // The callback's pair gives the lower bound first and the upper bound second, both turned
      // back into platform insets.
      return ApiHelper.createBounds(((InsetValues)result.first).toPlatformInsets(), ((InsetValues)result.second).toPlatformInsets());
   }
}
