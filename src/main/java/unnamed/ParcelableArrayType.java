/*
 * Navigation argument type for arrays of one Parcelable class, stored in and read from a Bundle
 * under a key. Its equality and name are taken from the array class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableArrayType extends NavType {
    public final Class arrayClass;

    /**
     * Builds the array class from its JVM name; for example, a component class named a.B gives
     * "[La.B;". A non-Parcelable class throws IllegalArgumentException instead. super(true) marks
     * the type as accepting null.
     */
    public ParcelableArrayType(Class type) {
        super(true);
        if (Parcelable.class.isAssignableFrom(type)) {
            try {
                this.arrayClass = Class.forName("[L" + type.getName() + ";");
                return;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new IllegalArgumentException((type + " does not implement Parcelable.").toString());
        }
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Parcelable[]) bundle.get(key);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Parcelable[] parcelableArr = (Parcelable[]) value;
        Intrinsics.checkNotNullParameter(key, "key");
        // Cast check only: an array whose runtime type is not the expected array class throws
        // ClassCastException before anything is put.
        this.arrayClass.cast(parcelableArr);
        bundle.putParcelableArray(key, parcelableArr);
    }

    @Override
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Arrays cannot be given as string defaults, so parsing always fails.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !unnamed.ParcelableArrayType.class.equals(other.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((unnamed.ParcelableArrayType) other).arrayClass);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
