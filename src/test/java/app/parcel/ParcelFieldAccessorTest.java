/*
 * Writes id-tagged strings into one Parcel through ParcelFieldAccessor, rewinds it, and reads the
 * strings back through a fresh accessor. The tests check the header layout, seeking by id, seeks
 * that miss, and a child accessor bounded by its field. Every test uses writeFields to write and
 * reader to read.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Runs on a plain application: the parcel fields need none of the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelFieldAccessorTest {

    /**
     * A new Parcel for each test, since JUnit builds a new instance for every test method, so no
     * test reads another's fields.
     */
    private final Parcel parcel = Parcel.obtain();

    private void writeFields(FieldAccessor writer, int[] ids, String[] values) {
        for (int i = 0; i < ids.length; i++) {
            writer.writeFieldHeader(ids[i]);
            parcel.writeString(values[i]);
        }
        // This is called only once, after all the fields, yet the first test expects the first
        // header's size to end right after "one", so every field's size is in place after this
        // call.
        writer.patchFieldLength();
    }

    private FieldAccessor reader() {
        parcel.setDataPosition(0);
        return new ParcelFieldAccessor(parcel);
    }

    @Test
    public void fieldsWrittenWithTheirSizeAndIdAreFoundAgainById() {
        writeFields(new ParcelFieldAccessor(parcel), new int[]{1, 2, 3}, new String[]{"one", "two", "three"});
        parcel.setDataPosition(0);
        // The header is the size int followed by the id int; because the field starts at offset 0,
        // the size equals the data position just after the field's body.
        int size = parcel.readInt();
        assertEquals(1, parcel.readInt());
        assertEquals("one", parcel.readString());
        assertEquals(size, parcel.dataPosition());

        FieldAccessor reader = reader();
        assertTrue(reader.seekField(1));
        assertEquals("one", reader.readString());
        assertTrue(reader.seekField(3));
        assertEquals("three", reader.readString());
    }

    @Test
    public void seekingAnIdThatIsNotThereReturnsFalse() {
        writeFields(new ParcelFieldAccessor(parcel), new int[]{1, 3}, new String[]{"one", "three"});
        FieldAccessor reader = reader();
        // A miss on 2 still leaves field 3 reachable, and 4, past the last field, misses too.
        assertFalse(reader.seekField(2));
        assertTrue(reader.seekField(3));
        assertEquals("three", reader.readString());
        assertFalse(reader.seekField(4));
    }

    @Test
    public void aChildReadsOnlyUpToTheEndOfTheCurrentField() {
        FieldAccessor writer = new ParcelFieldAccessor(parcel);
        writer.writeFieldHeader(1);
        writeFields(writer.createChild(), new int[]{1}, new String[]{"inner"});
        writeFields(writer, new int[]{2}, new String[]{"outer"});

        FieldAccessor reader = reader();
        assertTrue(reader.seekField(1));
        FieldAccessor child = reader.createChild();
        assertTrue(child.seekField(1));
        assertEquals("inner", child.readString());
        // Field 2 follows in the parcel, but the child stops at the end of field 1's body, so it
        // misses; the parent can still find field 2 afterwards.
        assertFalse(child.seekField(2));
        assertTrue(reader.seekField(2));
        assertEquals("outer", reader.readString());
    }
}
