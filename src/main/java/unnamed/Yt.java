/*
 * Helpers for views and navigation. a returns the behavior of the nearest ancestor laid out with
 * Lb params if it is a BottomSheetBehavior. b tests a destination against an id. c navigates for a
 * menu item, then uses b to report whether navigation arrived there.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.Objects;

public abstract class Yt {
    public static final BottomSheetBehavior a(View view) {
        dn.o(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Climbs one parent per call until a view has Lb layout params. The first such view
        // decides, so a behavior of another type there returns null instead of searching further
        // up.
        if (!(layoutParams instanceof Lb)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                return a((View) parent);
            }
            return null;
        }
        Ib behavior = ((Lb) layoutParams).a;
        if (behavior instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior) behavior;
        }
        return null;
    }

    public static final boolean b(ft destination, int destinationId) {
        dn.o(destination, "<this>");
        // True when any element yielded by cC.n0 from destination has l equal to destinationId.
        Iterator iterator = cC.n0(destination, b1.l).iterator();
        while (iterator.hasNext()) {
            if (((ft) iterator.next()).l == destinationId) {
                return true;
            }
        }
        return false;
    }

    public static final boolean c(MenuItem menuItem, Us navController) {
        boolean popUpToStart;
        dn.o(menuItem, "item");
        ft current = navController.g();
        // The current destination and its f must both be non-null.
        dn.l(current);
        ht graph = current.f;
        dn.l(graph);
        int nav_default_enter_anim;
        int nav_default_exit_anim;
        int nav_default_pop_enter_anim;
        int nav_default_pop_exit_anim;
        // Item ids that resolve to an a1 get the cx animation set; all others get the dx set.
        if (graph.h(menuItem.getItemId(), true) instanceof a1) {
            nav_default_enter_anim = cx.nav_default_enter_anim;
            nav_default_exit_anim = cx.nav_default_exit_anim;
            nav_default_pop_enter_anim = cx.nav_default_pop_enter_anim;
            nav_default_pop_exit_anim = cx.nav_default_pop_exit_anim;
        } else {
            nav_default_enter_anim = dx.nav_default_enter_anim;
            nav_default_exit_anim = dx.nav_default_exit_anim;
            nav_default_pop_enter_anim = dx.nav_default_pop_enter_anim;
            nav_default_pop_exit_anim = dx.nav_default_pop_exit_anim;
        }
        int order = menuItem.getOrder() & 196608;
        int startDestinationId = -1;
        // When the masked order bits are zero, navigation pops up to the start destination.
        // Otherwise startDestinationId stays -1 and popUpToStart is false.
        if (order == 0) {
            int graphField = ht.r;
            startDestinationId = rH.u(navController.i()).l;
            popUpToStart = true;
        } else {
            popUpToStart = false;
        }
        nt navOptions = new nt(true, true, startDestinationId, false, popUpToStart, nav_default_enter_anim, nav_default_exit_anim, nav_default_pop_enter_anim, nav_default_pop_exit_anim);
        try {
            navController.l(menuItem.getItemId(), null, navOptions);
            ft currentDestination = navController.g();
            if (currentDestination != null) {
                // Reports success only when the destination reached matches the item id through b.
                return b(currentDestination, menuItem.getItemId());
            }
            return false;
        } catch (IllegalArgumentException e) {
            int destinationField = ft.n;
            dt.a(navController.a, menuItem.getItemId());
            Objects.toString(navController.g());

            return false;
        }
    }
}
