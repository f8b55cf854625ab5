/*
 * Arranges its children on circles around a center view by rewriting their ConstraintLayout circle
 * constraints, and draws a rounded background. applyRadialLayout groups children by an integer
 * level tag, gives each group a radius and spreads its members at equal angles, then applies the
 * set back to the view. It runs once after inflation; later child additions and removals post
 * layoutRunnable to the view's handler instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A custom layout that lays out its children in a circle. */
public class RadialViewGroup extends ConstraintLayout {

  /**
   * Background drawable; setBackgroundColor changes only its fill, not a plain view background.
   */
  public final ShapedDrawable shapeDrawable;
  public final TaggedRunnable layoutRunnable;
  public int radius;

  public RadialViewGroup(@NonNull Context context) {
    this(context, null);
  }

  public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(LayoutIds.material_radial_view_group, this);
    shapeDrawable = new ShapedDrawable();
    FractionalCornerSize cornerSize = new FractionalCornerSize(0.5f);

    ShapeModelBuilder shapeAppearanceModelBuilder =
        shapeDrawable.drawableState.shapeModel.toBuilder();
    shapeAppearanceModelBuilder.firstCorner = cornerSize;
    shapeAppearanceModelBuilder.secondCorner = cornerSize;
    shapeAppearanceModelBuilder.thirdCorner = cornerSize;
    shapeAppearanceModelBuilder.fourthCorner = cornerSize;

    shapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
    // As an ARGB int, -1 is opaque white, the fill until setBackgroundColor replaces it.
    shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
    setBackground(shapeDrawable);

    TypedArray array =
        context.obtainStyledAttributes(
            attrs, StyleableIds.RadialViewGroup, defStyleAttr, 0);
    // Outer circle radius in pixels; it defaults to 0 when the attribute is unset, which stacks
    // every child on the center.
    radius =
        array.getDimensionPixelSize(
            StyleableIds.RadialViewGroup_materialCircleRadius, 0);
    layoutRunnable =
        new TaggedRunnable(
            this,
            2);
    array.recycle();
  }

  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);

    if (child.getId() == View.NO_ID) {
      // Every child needs an ID so the constraint set can address it.
      child.setId(View.generateViewId());
    }

    Handler handler = getHandler();

    // Removing before posting means several child changes before the handler runs leave one
    // pending layout pass, not one per change; with no handler, nothing is queued.
    if (handler != null) {
      handler.removeCallbacks(layoutRunnable);
      handler.post(layoutRunnable);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Children from XML are laid out once here, directly rather than through the handler.
    applyRadialLayout();
  }

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);

    Handler handler = getHandler();

    if (handler != null) {
      handler.removeCallbacks(layoutRunnable);
      handler.post(layoutRunnable);
    }
  }

  public void applyRadialLayout() {
    LayoutConstraints constraintSet =
        new LayoutConstraints();
    // Starting from the children's current constraints means only the circle fields below change,
    // and other constraints survive applyTo.
    constraintSet.cloneFrom(this);

    // Group the children by their level tag.
    Map<Integer, List<View>> groups = new HashMap<>();

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);

      if (child.getId() == ViewIds.circle_center
          || "skip".equals(child.getTag())) {
        // Skip the center point and any views tagged with "skip".
        continue;
      }

      // The level tag must be an Integer; any other tag type under this key throws
      // ClassCastException.
      Integer tag = (Integer) child.getTag(ViewIds.material_clock_level);

      if (tag == null) {
        // Untagged views fall into level 1.
        tag = 1;
      }

      if (!groups.containsKey(tag)) {
        groups.put(tag, new ArrayList<>());
      }

      groups.get(tag).add(child);
    }

    // Place each group evenly around the center.
    for (Map.Entry<Integer, List<View>> entry : groups.entrySet()) {
      List<View> group = entry.getValue();
      int chainRadius;

      // Levels other than 2, including untagged views, use the full radius; for example, radius
      // 120 gives level 2 a radius of Math.round(79.2) = 79.
      if (entry.getKey() == 2) {
        // Level 2 sits on a smaller inner circle.
        chainRadius = Math.round(radius * 0.66f);
      } else {
        chainRadius = radius;
      }

      float angle = 0;

      for (View view : group) {
        constraintSet
            .getConstraint(view.getId())
            .layout
            .circleConstraint = ViewIds.circle_center;
        constraintSet
            .getConstraint(view.getId())
            .layout
            .circleRadius = chainRadius;
        constraintSet.getConstraint(view.getId()).layout.circleAngle = angle;
        // Angles follow child order within the group, starting at 0; with 4 views they are 0, 90,
        // 180 and 270 degrees.
        angle += 360f / group.size();
      }
    }
    constraintSet.applyTo(this);
  }

  @Override
  public final void setBackgroundColor(int color) {
    shapeDrawable.setFillColor(ColorStateList.valueOf(color));
  }
}
