/*
 * Reads an entry count from metadata a, stores each entry's code point as chars in b, and adds
 * each entry to c, an Xr created with 1024.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class Yr
{
    public final Vr a;
    public final Xr c;
    public final Typeface d;
    public final char[] b;

    public Yr(final Typeface typeface, final Vr metadata) {
        this.d = typeface;
        this.a = metadata;
        this.c = new Xr(1024);
        // A zero offset means the field is absent and the count is 0. Otherwise, the stored int is
        // a relative offset added to the position before the count itself is read.
        final int offsetOf = this.a.a(6);
        int count = 0;
        if (offsetOf != 0) {
            int n = offsetOf + this.a.e;
            n += ((ByteBuffer)this.a.h).getInt(n);
            count = ((ByteBuffer)this.a.h).getInt(n);
        }
        // Two chars per entry, because Character.toChars writes up to two (a surrogate pair) for
        // one code point; entry i starts at index i*2.
        this.b = new char[count * 2];
        final int offsetOf2 = this.a.a(6);
        int size = 0;
        if (offsetOf2 != 0) {
            int n2 = offsetOf2 + this.a.e;
            n2 += ((ByteBuffer)this.a.h).getInt(n2);
            size = ((ByteBuffer)this.a.h).getInt(n2);
        }
        for (int i = 0; i < size; ++i) {
            final Pf metadataItem = new Pf(this, i);
            final iq table = metadataItem.c();
            final int offsetOf3 = table.a(4);
            Character.toChars(offsetOf3 != 0 ? ((ByteBuffer)table.h).getInt(offsetOf3 + table.e) : 0, this.b, i * 2);
            // b() must be positive, and c.a then receives the range 0 to b()-1.
            ww.a(metadataItem.b() > 0, "invalid metadata codepoint length");
            this.c.a(metadataItem, 0, metadataItem.b() - 1);
        }
    }
}
