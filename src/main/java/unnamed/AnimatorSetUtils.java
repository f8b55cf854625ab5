package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorSetUtils {
    // Prepends an empty animator lasting as long as the longest child so the set spans all of them.
    public static void playTogetherAfterLongest(AnimatorSet animatorSet, ArrayList arrayList) {
        long longestEnd = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Animator animator = (Animator) arrayList.get(i);
            // The end time includes the start delay. For example, a 300 ms duration with a 200 ms
            // delay ends at 500.
            longestEnd = Math.max(longestEnd, animator.getDuration() + animator.getStartDelay());
        }
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(longestEnd);
        // This changes the caller's list: the spacer is inserted at index 0 and stays there after
        // the call.
        arrayList.add(0, spacer);
        animatorSet.playTogether(arrayList);
    }
}
