/*
 * SavedStateProvider with two behaviours picked by the constructor. The registry constructor
 * registers itself under "androidx.savedstate.Restarter". Its saveState writes its LinkedHashSet
 * of class names as "classes_to_restore". The activity constructor's saveState returns an empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class RestarterStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int variant;
    /**
     * A LinkedHashSet for variant 1 and the AppCompatActivity for variant 0; saveState casts it
     * according to variant.
     */
    public final Object owner;

    public RestarterStateProvider(SavedStateRegistry savedStateRegistry) {
        this.variant = 1;
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        this.owner = new LinkedHashSet();
        // Registration happens in the constructor, so the registry can call saveState at any time
        // after construction.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public RestarterStateProvider(AppCompatActivity actionModeHost) {
        this.variant = 0;
        this.owner = actionModeHost;
    }

    @Override
    public final Bundle saveState() {
        switch (this.variant) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) this.owner).getDelegate().getClass();
                return bundle;
            default:
                // An empty Bundle. The list keeps the set's insertion order and holds no
                // duplicates.
                Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                Object restarterSet = this.owner;
                bundleOf.putStringArrayList("classes_to_restore",
                        new ArrayList(CollectionsKt.toList((LinkedHashSet) restarterSet)));
                return bundleOf;
        }
    }
}
