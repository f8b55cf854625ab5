/*
 * Shared drawable state. The first constructor starts from a shape with fixed defaults, the copy
 * constructor clones another state, and newDrawable wraps this state in a new Zq. Copies share
 * references to the shape, b and the color lists, and duplicate only the Rect.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Yq extends Drawable.ConstantState
{
    public rC a;
    public xf b;
    public ColorStateList c;
    public ColorStateList d;
    public ColorStateList e;
    public PorterDuff.Mode f;
    public Rect g;
    public float j;
    public float h;
    public float i;
    public int k;
    public float l;
    public float m;
    public int n;
    public int o;
    public int p;
    public int q;
    public Paint.Style r;

    /**
     * j is left at 0, the field default.
     */
    public Yq(final rC shape) {
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = PorterDuff.Mode.SRC_IN;
        this.g = null;
        this.h = 1.0f;
        this.i = 1.0f;
        this.k = 255;
        this.l = 0.0f;
        this.m = 0.0f;
        this.n = 0;
        this.o = 0;
        this.p = 0;
        this.q = 0;
        this.r = Paint.Style.FILL_AND_STROKE;
        this.a = shape;
        this.b = null;
    }
    
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
    
    @Override
    public Drawable newDrawable() {
        // Flag i is set on each drawable created this way.
        final Zq drawable = new Zq(this);
        drawable.i = true;
        return drawable;
    }

    /**
     * Defaults are assigned first, then every field except g is overwritten from other; g stays
     * null when other.g is null.
     */
    public Yq(final Yq other) {
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = PorterDuff.Mode.SRC_IN;
        this.g = null;
        this.h = 1.0f;
        this.i = 1.0f;
        this.k = 255;
        this.l = 0.0f;
        this.m = 0.0f;
        this.n = 0;
        this.o = 0;
        this.p = 0;
        this.q = 0;
        this.r = Paint.Style.FILL_AND_STROKE;
        this.a = other.a;
        this.b = other.b;
        this.j = other.j;
        this.c = other.c;
        this.d = other.d;
        this.f = other.f;
        this.e = other.e;
        this.k = other.k;
        this.h = other.h;
        this.p = other.p;
        this.n = other.n;
        this.i = other.i;
        this.l = other.l;
        this.m = other.m;
        this.o = other.o;
        this.q = other.q;
        this.r = other.r;
        if (other.g != null) {
            // A new Rect, so later edits to one state's bounds do not reach the other.
            this.g = new Rect(other.g);
        }
    }
}
