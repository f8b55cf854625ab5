/*
 * Wraps another TypeAdapter so that null can be written to and read back from a Bundle-backed
 * encoder and decoder. Non-null values are passed to the wrapped adapter. Nulls are written as a
 * null string under the encoder's current key. On reading, a missing value comes back as null.
 * Equality and hashing depend only on the wrapped adapter.
 */
package unnamed;

import android.os.BaseBundle;

public final class NullableAdapter implements TypeAdapter {
   public final TypeAdapter valueAdapter;
   public final NullableDescriptor descriptor;

   public NullableAdapter(TypeAdapter valueAdapter) {
      this.valueAdapter = valueAdapter;
      // The descriptor is built once, here, from the wrapped adapter's descriptor, so
      // getDescriptor always returns the same object.
      this.descriptor = new NullableDescriptor(valueAdapter.getDescriptor());
   }

   @Override
   public void encodeValue(Encoder encoder, Object value) {
      // A null encoder throws at once, before any value is looked at.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      if(value != null) {
         encoder.encodeWith(this.valueAdapter, value);
      } else {
         // a null value is stored as a null string under the current key
         BaseBundle source = encoder.bundle;
         Intrinsics.checkNotNullParameter(source, "source");
         String key = encoder.key;
         Intrinsics.checkNotNullParameter(key, "key");
         source.putString(key, null);
      }
   }

   @Override
   public Object decodeValue(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // When hasValue is false, the wrapped adapter is never called and the result is null.
      return decoder.hasValue()?decoder.decodeWith(this.valueAdapter):null;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && NullableAdapter.class == other.getClass()) {
         NullableAdapter that = (NullableAdapter)other;
         return !Intrinsics.areEqual(this.valueAdapter, that.valueAdapter)?false:true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashing only the wrapped adapter keeps hashCode consistent with equals, which compares
      // that same field.
      return this.valueAdapter.hashCode();
   }
}
