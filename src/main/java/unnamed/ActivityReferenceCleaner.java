/*
 * Tracks one activity through the lifecycle callbacks. If that activity is destroyed without ever
 * being started, the next pause of an activity whose token matches savedToken and whose hash
 * matches the stored one posts a deferred action at the front of a handler queue. The started and
 * destroyed callbacks act only when their activity is the tracked instance, so other activities
 * passing through the same callbacks are ignored. savedToken is never assigned here, so the token
 * match depends on what the caller stores in it. cleanedUp limits the post to once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityReferenceCleaner implements Application.ActivityLifecycleCallbacks {
	public Activity activity;
	/**
	 * Kept apart from the reference because destroy nulls activity, and pause must still recognise
	 * the same instance by hash.
	 */
	public final int activityHash;
	public boolean started = false, destroyed = false, cleanedUp = false;
	public Object savedToken;

	public ActivityReferenceCleaner(Activity activity) {
		this.activity = activity;
		this.activityHash = activity.hashCode();
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		if (this.activity == activity) {
			this.activity = null;
			destroyed = true;
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		// Pause checks the activity passed in rather than the tracked field, which is already null
		// by this point.
		if (destroyed && !cleanedUp && !started) {
			Object token = this.savedToken;
			// Posts the deferred action only for the same activity instance still holding the saved token
			try {
				// Reflection failures are swallowed, which leaves cleanedUp false, so a later
				// pause can try again.
				Object currentToken = ActivityReflection.tokenField.get(activity);
				if (currentToken == token) {
					int hash = activity.hashCode();
					if (hash == activityHash) {
						Object thread = ActivityReflection.threadField.get(activity);
						// Posting at the front of the queue makes the action run before messages
						// already waiting.
						ActivityReflection.handler.postAtFrontOfQueue(new DeferredAction(3, thread, currentToken, false));
						this.cleanedUp = true;
						this.savedToken = null;
					}
				}
			} catch (Throwable ignored) {
			}
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		if (this.activity == activity) {
			started = true;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}
}
