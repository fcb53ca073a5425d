package ads.identifier;

import android.os.Parcel;

/**
 * A boolean travels as an int, non-zero being true.
 */
final class ParcelUtil
{
    static boolean readBoolean(Parcel parcel)
    {
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value)
    {
        parcel.writeInt(value ? 1 : 0);
    }
}
