/*
 * Keeps a single anchor, chosen by orientation, and positions it inside its container by adding
 * constraints to the Fo passed in. The position comes from the first source that is set, in this
 * order: a fixed value from S, offset v0, offset w0, fraction u0; -1 marks an unset one. T must be
 * used to change orientation, because it also rebuilds S and R. b adds the constraints, and R
 * reads the result back into a0 and b0.
 */
package unnamed;

import java.util.HashMap;

public final class Yk extends gb
{
    /**
     * Fraction, -1 when unset; consulted only when v0 and w0 are both -1.
     */
    public float u0;
    public int v0;
    public int w0;
    public Pa x0;
    public int y0;
    /**
     * Set by S and cleared once b consumes it, so a fixed position applies to a single b call.
     */
    public boolean z0;

    /**
     * Starts at orientation 0 with anchor K, the same pairing T uses, so S and every slot of R
     * hold only x0.
     */
    public Yk()
    {
        this.u0 = -1.0f;
        this.v0 = -1;
        this.w0 = -1;
        this.x0 = this.K;
        this.y0 = 0;
        this.S.clear();
        this.S.add(this.x0);
        for (int length = this.R.length, i = 0; i < length; ++i)
        {
            this.R[i] = this.x0;
        }
    }

    @Override
    public final boolean c()
    {
        return true;
    }

    @Override
    public final Pa j(final int type)
    {
        // Ordinals 1 and 3 answer only at orientation 1, and 2 and 4 only at orientation 0, always
        // with x0. Every other request gets null.
        final int ordinal = Pb.z(type);
        switch (ordinal)
        {
            case 3:
            case 1:
            {
                if (this.y0 == 1)
                {
                    return this.x0;
                }
                return null;
            }
            case 4:
            case 2:
            {
                if (this.y0 == 0)
                {
                    return this.x0;
                }
                return null;
            }
            default:
            {
                return null;
            }
        }
    }

    @Override
    public final boolean B()
    {
        return this.z0;
    }

    @Override
    public final boolean C()
    {
        return this.z0;
    }

    @Override
    public final void R(final Fo linearSystem, final boolean flag)
    {
        if (this.V == null)
        {
            return;
        }
        // Orientation 1 stores the value in a0 and 0 in b0, and any other orientation does the
        // reverse. The parent's l() goes to M or its r() to P, with 0 passed to the other.
        final int size = Fo.n(this.x0);
        if (this.y0 == 1)
        {
            this.a0 = size;
            this.b0 = 0;
            this.M(this.V.l());
            this.P(0);
            return;
        }
        this.a0 = 0;
        this.b0 = size;
        this.P(this.V.r());
        this.M(0);
    }

    public final void S(final int position)
    {
        this.x0.l(position);
        this.z0 = true;
    }

    public final void T(final int orientation)
    {
        // Same orientation returns early, so the anchor lists are not rebuilt.
        if (this.y0 == orientation)
        {
            return;
        }
        this.y0 = orientation;
        this.S.clear();
        if (this.y0 == 1)
        {
            this.x0 = this.J;
        }
        else
        {
            this.x0 = this.K;
        }
        this.S.add(this.x0);
        final Pa[] anchorArray = this.R;
        for (int length = anchorArray.length, i = 0; i < length; ++i)
        {
            anchorArray[i] = this.x0;
        }
    }

    @Override
    public final void b(final Fo linearSystem, final boolean flag)
    {
        // Throws ClassCastException if the parent is set but is not an hb.
        final hb container = (hb)this.V;
        if (container == null)
        {
            return;
        }
        Pa constraintAnchor = container.j(2);
        Pa constraintAnchor2 = container.j(4);
        boolean wrapContent = true;
        // Wrap-content on the parent's axis adds extra constraints holding the anchor between the
        // container's two anchors. U[0] is checked at orientation 1 and U[1] at orientation 0.
        if (this.V == null || this.V.U[0] != fb.WRAP_CONTENT)
        {
            wrapContent = false;
        }
        if (this.y0 == 0)
        {
            constraintAnchor = container.j(3);
            constraintAnchor2 = container.j(5);
            boolean verticalWrap;
            if (this.V == null || this.V.U[1] != fb.WRAP_CONTENT)
            {
                verticalWrap = false;
            }
            else
            {
                verticalWrap = true;
            }
            wrapContent = verticalWrap;
        }
        // A fixed position applies only when x0.c is also true; otherwise control falls through to
        // v0, w0 and u0.
        if (this.z0 && this.x0.c)
        {
            final xD objectVariable = linearSystem.k(this.x0);
            linearSystem.d(objectVariable, this.x0.d());
            if (this.v0 != -1)
            {
                if (wrapContent)
                {
                    linearSystem.f(linearSystem.k(constraintAnchor2), objectVariable, 0, 5);
                }
            }
            else if (this.w0 != -1)
            {
                if (wrapContent)
                {
                    final xD objectVariable2 = linearSystem.k(constraintAnchor2);
                    linearSystem.f(objectVariable, linearSystem.k(constraintAnchor), 0, 5);
                    linearSystem.f(objectVariable2, objectVariable, 0, 5);
                }
            }
            this.z0 = false;
            return;
        }
        if (this.v0 != -1)
        {
            final xD objectVariable3 = linearSystem.k(this.x0);
            linearSystem.e(objectVariable3, linearSystem.k(constraintAnchor), this.v0, 8);
            if (wrapContent)
            {
                linearSystem.f(linearSystem.k(constraintAnchor2), objectVariable3, 0, 5);
            }
        }
        else if (this.w0 != -1)
        {
            final xD objectVariable4 = linearSystem.k(this.x0);
            final xD objectVariable5 = linearSystem.k(constraintAnchor2);
            // w0 is negated, so it is measured back from constraintAnchor2.
            linearSystem.e(objectVariable4, objectVariable5, -this.w0, 8);
            if (wrapContent)
            {
                linearSystem.f(objectVariable4, linearSystem.k(constraintAnchor), 0, 5);
                linearSystem.f(objectVariable5, objectVariable4, 0, 5);
            }
        }
        else if (this.u0 != -1.0f)
        {
            final xD objectVariable6 = linearSystem.k(this.x0);
            final xD objectVariable7 = linearSystem.k(constraintAnchor2);
            final float guidePercent = this.u0;
            // The row weights the anchor by -1 and the far container anchor by u0; for example, u0
            // = 0.25 gives coefficients -1 and 0.25.
            final X4 row = linearSystem.l();
            row.d.g(objectVariable6, -1.0f);
            row.d.g(objectVariable7, guidePercent);
            linearSystem.c(row);
        }
    }

    @Override
    public final void g(final gb widget, final HashMap map)
    {
        super.g(widget, map);
        // The other widget must be a Yk. T is called instead of copying y0, so x0, S and R are
        // rebuilt to match.
        final Yk yk = (Yk)widget;
        this.u0 = yk.u0;
        this.v0 = yk.v0;
        this.w0 = yk.w0;
        this.T(yk.y0);
    }
}
