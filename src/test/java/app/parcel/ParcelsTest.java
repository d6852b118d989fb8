/*
 * Checks that the four parcel classes survive a trip through an Android Parcel under Robolectric,
 * that bad constructor arguments are refused, and that equals and hashCode depend on the held
 * values. Round trips write an int after the value, so a reader that takes too many or too few
 * bytes shows up.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static final byte[] KEY = new byte[32];
    private static final byte[] LONG_KEY = new byte[64];

    /** Writes the value and an int after it, and reads both back. */
    private static <T extends Parcelable> T roundTrip(T value, Class<T> type) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // The trailing 7 reads back only if createFromParcel stopped exactly at the value's end.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        T read = parcel.readParcelable(type.getClassLoader(), type);
        assertEquals(7, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void longGoesThroughParcel() {
        // A non-zero value, so a default 0 cannot pass for it.
        assertEquals(new LongParcel(Long.MIN_VALUE + 1),
                roundTrip(new LongParcel(Long.MIN_VALUE + 1), LongParcel.class));
    }

    @Test
    public void booleanGoesThroughParcel() {
        assertEquals(new BooleanParcel(true), roundTrip(new BooleanParcel(true), BooleanParcel.class));
    }

    @Test
    public void stringGoesThroughParcelAndNullIsRefused() {
        assertEquals(new StringParcel("état"), roundTrip(new StringParcel("état"), StringParcel.class));
        assertThrows(NullPointerException.class, () -> new StringParcel(null));
    }

    @Test
    public void bytesArraysGoThroughTypedArray() {
        // Mixes a null entry, inner arrays of different lengths and an empty outer array, all of
        // which the constructor accepts.
        BytesArrayParcel[] values = {
            new BytesArrayParcel(new byte[][] {null, KEY, {1, 2}, LONG_KEY}),
            new BytesArrayParcel(new byte[0][])
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(values, 0);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertArrayEquals(values, parcel.createTypedArray(BytesArrayParcel.CREATOR));
        assertEquals(7, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void bytesArrayRefusesBrokenPairs() {
        // None of these reaches a parcel, because the constructor itself must throw
        // IllegalArgumentException for each one.
        byte[][][] refused = {
            null,
            {KEY},
            {null, KEY, null, KEY},
            {KEY, null},
            {null, new byte[31]}
        };
        for (byte[][] value : refused) {
            assertThrows(IllegalArgumentException.class, () -> new BytesArrayParcel(value));
        }
    }

    @Test
    public void equalityAndHashesFollowTheValues() {
        assertEquals(31, new LongParcel(0).hashCode());
        // The expected hashes are 31 plus the value's own hash: Boolean.hashCode gives 1231 for
        // true and 1237 for false, and "a" hashes to 97.
        assertEquals(1262, new BooleanParcel(true).hashCode());
        assertEquals(1268, new BooleanParcel(false).hashCode());
        assertEquals(128, new StringParcel("a").hashCode());
        assertEquals(new StringParcel("a"), new StringParcel(new String("a")));
        assertNotEquals(new StringParcel("1"), new LongParcel(1));

        BytesArrayParcel pairs = new BytesArrayParcel(new byte[][] {KEY, LONG_KEY, LONG_KEY, KEY});
        // These are separate arrays with the same contents, so equality and hash must compare
        // bytes, not array identity.
        BytesArrayParcel copy = new BytesArrayParcel(
                new byte[][] {new byte[32], new byte[64], new byte[64], new byte[32]});
        assertEquals(pairs, copy);
        assertEquals(pairs.hashCode(), copy.hashCode());
        // The same arrays in another order must not be equal, so order counts.
        assertNotEquals(pairs, new BytesArrayParcel(new byte[][] {LONG_KEY, KEY, KEY, LONG_KEY}));
    }
}
