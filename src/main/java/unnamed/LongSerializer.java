/*
 * A single shared serializer that writes and reads Kotlin Long values through the encoder and
 * decoder, described as kotlin.Long of LONG kind.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer instance = new LongSerializer();
    public static final ArrayInfo descriptor = new ArrayInfo("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and converted with longValue, so an Integer 5 writes 5 and a
        // Double 2.9 writes 2.
        long value = ((Number) obj).longValue();
        Intrinsics.checkNotNull(encoder, "encoder");
        encoder.encodeLong(value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNull(decoder, "decoder");
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
