/*
 * Reads and writes length-prefixed, id-tagged fields in an Android Parcel, where each field is
 * laid out as an int size, an int field id, then its payload. Reading walks headers forward with
 * seekField inside the byte range startPos to endPos. createChild gives a nested accessor bounded
 * by the next field of this one. Writing calls writeFieldHeader for each field, which first
 * back-fills the size of the field written before it. The last field is closed by a final
 * patchFieldLength call.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelFieldAccessor extends FieldAccessor {

    public final int startPos;
    public final int endPos;

    public final Parcel parcel;

    /**
     * Maps each written field id to the offset of its size slot, so patchFieldLength knows where
     * to go back to.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    /**
     * Id of the field whose header was written last; -1 means none, so there is nothing to patch
     * yet.
     */
    public int currentField = -1;
    /**
     * Offset of the next header to read; it starts at startPos and is advanced by each field's
     * stored size.
     */
    public int nextFieldPos = 0;
    /**
     * Id from the last header read by seekField; -1 before any header has been read.
     */
    public int currentFieldId = -1;

    public final String prefix;


    /**
     * Covers everything from the parcel's current position to the end of its data, with no indent
     * and fresh caches.
     */
    public ParcelFieldAccessor(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new ArrayMap<>(),
                new ArrayMap<>(),
                new ArrayMap<>()
        );
    }

    public ParcelFieldAccessor(
            Parcel parcel,
            int startPos, int endPos,
            String prefix,
            ArrayMap<String, Method> methodCache,
            ArrayMap<String, Method> writeMethodCache,
            ArrayMap<String, Class> classCache
    ) {
        super(methodCache, writeMethodCache, classCache);

        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;

        nextFieldPos = this.startPos;

        this.prefix = prefix;
    }

    @Override
    public FieldAccessor createChild() {
        // The child ends where this accessor's next field header begins. Before any header is
        // read, nextFieldPos still equals startPos, so the child ends at this accessor's endPos
        // instead.
        int pos = nextFieldPos == startPos ? endPos : nextFieldPos;
        // The child starts at the parcel's current position, normally just after a field header.
        // It shares this accessor's three caches, and its prefix is two spaces deeper.
        return new ParcelFieldAccessor(parcel, parcel.dataPosition(), pos, prefix + "  ", methodCache, writeMethodCache, classCache);
    }


    /**
     * Returns true when the parcel is left just after the header of field f. Fields must be stored
     * in ascending string order of their ids. For example, from the initial id -1, "-1" sorts
     * before "5", so reading goes on.
     */
    @Override
    public boolean seekField(int f) {

        while (nextFieldPos < endPos) {
            if (currentFieldId == f) return true;
            // ids are compared as strings; stop once the current one sorts after the requested one
            if (String.valueOf(currentFieldId).compareTo(String.valueOf(f)) > 0) return false;

            // Jump to the next header; this also skips any payload that was left unread.
            parcel.setDataPosition(nextFieldPos);

            int size = parcel.readInt();
            currentFieldId = parcel.readInt();

            // The stored size counts from the size slot, so it includes the 8 header bytes.
            nextFieldPos += size;
        }

        if (currentFieldId != f) return false;
        return true;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }


    @Override
    public void patchFieldLength() {
        if (currentField < 0) return;

        int start = fieldPositions.get(currentField);
        int pos = parcel.dataPosition();

        // Example: if the size slot is at 100 and writing has reached 120, it stores 20, which is
        // 8 header bytes plus 12 payload bytes. It then returns to 120 so writing can go on.
        parcel.setDataPosition(start);
        parcel.writeInt(pos - start);
        parcel.setDataPosition(pos);
    }


    @Override
    public void writeFieldHeader(int f) {
        // Closes the previous field before this one opens.
        patchFieldLength();
        currentField = f;

        fieldPositions.put(f, parcel.dataPosition());
        parcel.writeInt(0);  // field length, write it later
        parcel.writeInt(f);  // field id
    }

}
