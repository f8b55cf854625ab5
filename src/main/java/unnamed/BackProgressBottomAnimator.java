/*
 * Shrinks a bottom-anchored container as a back gesture progresses, and builds the animation that
 * returns it to full size. Progress is mapped through the inherited interpolateProgress. It is
 * then turned into scale factors using two maximum pixel distances read from resources at
 * construction. Direct children of a container get a counter-scale on Y so their content keeps its
 * proportions.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MaterialBackAnimationHelper;

public final class BackProgressBottomAnimator extends MaterialBackAnimationHelper {
    /**
     * These pixel distances are read once. Dividing them by the current view size gives the scale
     * lost at full progress.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressBottomAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Animates the view's X and Y scale, and each direct child's Y scale, back to 1 together,
     * undoing what updateProgress sets.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] targetScale = new float[1];
        targetScale[0] = 1.0f;
        View view = this.view;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, property, targetScale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f}));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }

    public final void updateProgress(float progress) {
        float interpolation = interpolateProgress(progress);
        View view = this.view;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // A view that is not yet laid out has zero size, and returning here avoids dividing by
        // zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // For example, a 48 px distance over a 1000 px width gives 0.048, so half interpolated
        // progress yields scaleX 0.976.
        float maxScaleX = maxScaleXDistance / width;
        float maxScaleY = maxScaleYDistance / height;
        float scaleXDelta = AnimationUtils.lerp(0.0f, maxScaleX, interpolation);
        float scaleYDelta = AnimationUtils.lerp(0.0f, maxScaleY, interpolation);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        view.setScaleX(scaleX);
        // Pivoting at the bottom edge keeps the container anchored to the bottom while it shrinks.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Puts each child's pivot at the parent's top edge, expressed in child
                // coordinates.
                childAt.setPivotY((float) (-childAt.getTop()));
                // The child's Y scale times the parent's Y scale equals scaleX, so children scale
                // evenly on both axes; for example 0.976 / 0.97 gives about 1.006. A zero parent
                // scale falls back to 1.
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}
