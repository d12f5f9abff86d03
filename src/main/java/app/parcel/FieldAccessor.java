/*
 * Abstract base for reading and writing id-tagged fields: a writer calls writeFieldHeader, writes
 * the body, then patchFieldLength, while a reader calls seekField and then reads the body, for
 * instance with readString. createChild gives an accessor limited to the current field's body. The
 * three maps passed to the constructor are the state that every accessor in such a tree shares.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields by id. The caches are handed on to every child accessor, so one set of
 * lookups serves a whole tree of nested fields.
 */
public abstract class FieldAccessor {

    public final ArrayMap<String, Method> methodCache;
    public final ArrayMap<String, Method> writeMethodCache;
    public final ArrayMap<String, Class> classCache;

    public FieldAccessor(ArrayMap<String, Method> methodCache,
                         ArrayMap<String, Method> writeMethodCache,
                         ArrayMap<String, Class> classCache) {
        // The maps are kept as given, not copied, so accessors built from the same maps see each
        // other's entries.
        this.methodCache = methodCache;
        this.writeMethodCache = writeMethodCache;
        this.classCache = classCache;
    }

    /** An accessor over the current field's body. */
    public abstract FieldAccessor createChild();

    /** Moves to the field with this id; false when there is none. */
    public abstract boolean seekField(int fieldId);

    public abstract String readString();

    /** Writes the current field's size into its header. */
    public abstract void patchFieldLength();

    /** Starts a field with this id. */
    public abstract void writeFieldHeader(int fieldId);
}
