/*
 * Attaches a click handler to a view in a MotionLayoutView and, on click, runs, reverses or jumps
 * a SceneTransition according to bit flags read from XML. The constructor reads the target id and
 * flags. attach decides from the current state whether the target gets this listener. onClick
 * picks a direction and calls the layout's animateTo or setProgress.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;

public final class TransitionOnClick implements View.OnClickListener {
    /**
     * Bit flags: 1 animates forward, 16 animates backward, 256 jumps to the end, 4096 jumps to the
     * start. The default 17 combines 1 and 16, which makes clicks toggle.
     */
    public int mClickAction = 17;
    /**
     * -1 means the layout itself is the click target.
     */
    public int mTargetId = -1;
    public final SceneTransition mTransition;

    public TransitionOnClick(Context context, SceneTransition transition, XmlResourceParser parser) {
        this.mTransition = transition;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.OnClick);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleableIds.OnClick_targetId) {
                this.mTargetId = a.getResourceId(attr, this.mTargetId);
            } else if (attr == StyleableIds.OnClick_clickAction) {
                this.mClickAction = a.getInt(attr, this.mClickAction);
            }
        }
        // Recycle only after every index is read; the TypedArray cannot be used afterwards.
        a.recycle();
    }

    public final void attach(MotionLayoutView layout, int currentState, SceneTransition transition) {
        View target = layout;
        if (this.mTargetId != -1) {
            target = layout.findViewById(this.mTargetId);
        }
        if (target != null) {
            int fromId = transition.startStateId;
            int toId = transition.endStateId;
            if (fromId == -1) {
                target.setOnClickListener(this);
                return;
            }
            int action = this.mClickAction;
            boolean atEnd = false;
            // The listener is set when a forward flag (1 or 256) matches the start state, or a
            // backward flag (16 or 4096) matches the end state. Otherwise the target's existing
            // listener is left as it is.
            boolean listen = ((action & 1) != 0 && currentState == fromId) | ((action & 1) != 0 && currentState == fromId) | ((action & 256) != 0 && currentState == fromId) | ((action & 16) != 0 && currentState == toId);
            if ((action & 4096) != 0 && currentState == toId) {
                atEnd = true;
            }
            if (listen | atEnd) {
                target.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        MotionSceneModel motionScene = this.mTransition.motionScene;
        MotionLayoutView layout = motionScene.layout;
        if (!layout.interactionEnabled) {
            return;
        }
        if (this.mTransition.startStateId == -1) {
            // No fixed start: run from whatever state the layout is in now
            int currentId = layout.getCurrentState();
            if (currentId == -1) {
                layout.transitionToState(this.mTransition.endStateId);
                return;
            }
            // Copies the transition but starts it from the current state and animates to its end.
            SceneTransition newTransition = new SceneTransition(motionScene, this.mTransition);
            newTransition.startStateId = currentId;
            newTransition.endStateId = this.mTransition.endStateId;
            layout.setTransition(newTransition);
            layout.animateTo(1.0f);
            layout.onComplete = null;
            return;
        }
        SceneTransition currentTransition = motionScene.currentTransition;
        int action = this.mClickAction;
        boolean forward = ((action & 1) != 0) | ((action & 256) != 0);
        boolean backward = true;
        // backward is true when 16 or 4096 is set; forward is true when 1 or 256 is set.
        if ((action & 16) == 0 && (action & 4096) == 0) {
            backward = false;
        }
        boolean goForward;
        if (!forward || !backward) {
            goForward = forward;
        } else {
            // Toggle: pick the direction from the current position
            if (currentTransition != this.mTransition) {
                layout.setTransition(this.mTransition);
            }
            // At the end state or past halfway it reverses; otherwise it goes forward. For
            // example, with the default 17 and progress 0.7 the click animates back to 0, and at
            // 0.3 it animates to 1.
            if (layout.getCurrentState() == layout.getEndState() || layout.getProgress() > 0.5f) {
                goForward = false;
            } else {
                goForward = true;
                backward = false;
            }
        }
        // For a transition that is not current, a click only acts when the layout sits at this
        // transition's start or end state.
        if (this.mTransition != currentTransition) {
            int toId = this.mTransition.endStateId;
            int fromId = this.mTransition.startStateId;
            if (fromId == -1) {
                if (layout.currentStateId == toId) {
                    return;
                }
            } else if (layout.currentStateId != fromId && layout.currentStateId != toId) {
                return;
            }
        }
        // Animated moves take priority over jumps: with both 1 and 256 set, going forward always
        // animates.
        if (goForward && (this.mClickAction & 1) != 0) {
            layout.setTransition(this.mTransition);
            layout.animateTo(1.0f);
            layout.onComplete = null;
        } else if (backward && (this.mClickAction & 16) != 0) {
            layout.setTransition(this.mTransition);
            layout.animateTo(0.0f);
        } else if (goForward && (this.mClickAction & 256) != 0) {
            layout.setTransition(this.mTransition);
            layout.setProgress(1.0f);
        } else if (backward && (this.mClickAction & 4096) != 0) {
            layout.setTransition(this.mTransition);
            layout.setProgress(0.0f);
        }
    }
}
