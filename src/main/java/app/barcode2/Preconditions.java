/*
 * Static helpers with no state of their own, covering several areas. They include argument and
 * index checks that throw with formatted messages, Material theme and color helpers, and Bundle
 * value access. They also include SQLite table checks and small byte/boolean and HTTP status
 * conversions. The index checks share the message builders positionMessage and
 * positionMessageCompat. validateTableColumns relies on getColumnNames returning a mutable HashSet
 * that it empties column by column.
 */
package app.barcode2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.support.CommonUtils;
import format.StringFormatter;
import androidx.core.graphics.ColorUtils;
import images.InfoBuilder;
import messages.MessageFormatter;
import monitor.Monitor;
import uploader.LengthUtil;
import app.auth.StringConcat;
import com.google.android.material.resources.MaterialAttributes;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Preconditions {
    
    /**
     * Here index is the start, size the end and fromIndex the bound, and the check passes when 0
     * <= index <= size <= fromIndex. The message names the first problem found. For example, (2,
     * 5, 4) reports "end index (5) must not be greater than size (4)", and (3, 1, 4) reports that
     * the end is less than the start.
     */
    public static void checkFromToIndex(int index, int size, int fromIndex) {
        
        if (index < 0 || size < index || size > fromIndex) {
            throw new IndexOutOfBoundsException(index >= 0 && index <= fromIndex ? (size >= 0 && size <= fromIndex ? CommonUtils.formatSafe("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(size), Integer.valueOf(index)}) : positionMessage(size, fromIndex, "end index")) : positionMessage(index, fromIndex, "start index") );
        }
    }

    
    /**
     * Builds the message for a bad position but does not throw it. A negative index is checked
     * first, so (-1, -2) yields the "must not be negative" text. Only a negative size with a
     * non-negative index throws IllegalArgumentException.
     */
    public static String positionMessage(int index, int size, String description) {
        if (index < 0 ) {
            return CommonUtils.formatSafe("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
        }
        if (size < 0) {
            throw new IllegalArgumentException(StringFormatter.concat(26, "negative size: ", size));
        }
        return CommonUtils.formatSafe("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
    }

    
    /**
     * Same order and messages as positionMessage, but formatted through formatLenient.
     * checkPositionIndex and checkPositionIndexes use it.
     */
    public static String positionMessageCompat(int index, int size, String description) {
        if (index < 0) {
            return CommonUtils.formatLenient("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
        }
        if (size < 0) {
            throw new IllegalArgumentException(androidx.appcompat.widget.t_2.a("negative size: ", size));
        } else {
            return CommonUtils.formatLenient("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
        }
    }

    
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    
    /**
     * The message object becomes text through String.valueOf only on failure, so a null message
     * reads "null".
     */
    public static void checkArgument(boolean b, Object errorMessage) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    
    /**
     * Valid element indexes run from 0 to size - 1. So (2, 3) returns 2, while (3, 3) fails with
     * "index (3) must be less than size (3)". A negative index is reported before a negative size
     * is rejected.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.t_2.a("negative size: ", size));
                } else {
                    throw new IndexOutOfBoundsException(CommonUtils.formatLenient("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)}));
                }
            } else {
                throw new IndexOutOfBoundsException(CommonUtils.formatLenient("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)}));
            }
        } else {
            return index;
        }
    }

    
    /**
     * The key is checked first, so an entry with both sides null reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(MessageFormatter.concat("null key in entry: null=", value));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    
    /**
     * Returns the value unchanged so the check can be used inline. For example, (-1, "count")
     * throws "count cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage + " cannot be negative but was: " + value);
        } else {
            return value;
        }
    }

    
    /**
     * Unlike an element index, a position may equal size: (3, 3) returns 3, while (4, 3) throws.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(positionMessageCompat(index, size, "index"));
        }
        return index;
    }

    
    /**
     * Same rule as checkFromToIndex, 0 <= start <= end <= size, with the arguments in start, end,
     * size order. For example, (1, 4, 4) passes and (1, 5, 4) reports the end index.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end >= 0 && end <= size ? CommonUtils.formatLenient("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)}) : positionMessageCompat(end, size, "end index")) : positionMessageCompat(start, size, "start index") );
        }
    }

    
    /**
     * Scales the color's alpha by factor/255 in integer arithmetic, which truncates. Alpha 200
     * with factor 128 gives 25600 / 255 = 100. A factor of 255 keeps the alpha and 0 clears it.
     */
    public static int withAlphaFactor(int color, int factor) {
        return ColorUtils.setAlpha(color, Color.alpha(color) *  factor / 255);
    }

    
    /**
     * Returns defaultValue when the theme attribute cannot be resolved. Otherwise it returns the
     * resolved TypedValue's data field.
     */
    public static int resolveThemeInt(Context context, int resourceId, int defaultValue) {
        TypedValue resolvedValue = MaterialAttributes.resolve(context, resourceId);
        return resolvedValue != null ? resolvedValue.data : defaultValue;
    }

    
    /**
     * Resolves the attribute through the view's own context and passes the view's canonical class
     * name to resolveRequired.
     */
    public static int resolveViewAttr(View view, int attrId) {
        return MaterialAttributes.resolveRequired(view.getContext(), attrId, view.getClass().getCanonicalName());
    }

    
    /**
     * Scans only the direct children, in order. Returns the first TextView whose text matches
     * title under TextUtils.equals, so a null title matches a null text. Returns null when no
     * child matches.
     */
    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence title) {
        int childCount = toolbar.getChildCount();
        int i = 0;
        while (i < childCount) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
            i++;
        }
        return null;
    }

    
    // Converts the color to CIE XYZ and treats it as light when the luminance is above one half.
    public static boolean isLightColor(int color) {
        // Color 0 returns false without any math. Any other value is judged on its RGB channels
        // alone, because alpha is never read, so 0x00FFFFFF counts as white.
        if (color != 0) {
            // Borrows ColorUtils' per-thread three-element array, creating it on first use. The X,
            // Y and Z values stay in that array after the call.
            ThreadLocal tempArray = ColorUtils.tempArray;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is converted from sRGB to linear light. Values below 0.04045 are
            // divided by 12.92, and larger values go through the 2.4 power curve. For mid grey 128
            // the channel is 0.502, and ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            double linearRed = red / 255.0d;
            if (linearRed < 0.04045d) {
                linearRed /= 12.92d;
            } else {
                linearRed = Math.pow((linearRed + 0.055d) / 1.055d, 2.4d);
            }
            double linearGreen = green / 255.0d;
            if (linearGreen < 0.04045d) {
                linearGreen /= 12.92d;
            } else {
                linearGreen = Math.pow((linearGreen + 0.055d) / 1.055d, 2.4d);
            }
            double linearBlue = blue / 255.0d;
            if (linearBlue < 0.04045d) {
                linearBlue /= 12.92d;
            } else {
                linearBlue = Math.pow((linearBlue + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (0.1805d * linearBlue + (0.3576d * linearGreen + 0.4124d * linearRed)) * 100.0d;
            xyz[1] = (0.0722d * linearBlue + (0.7152d * linearGreen + 0.2126d * linearRed)) * 100.0d;
            xyz[2] = (linearBlue * 0.9505d + (linearGreen * 0.1192d + linearRed * 0.0193d)) * 100.0d;
            // Only Y, the luminance, decides the result. White gives Y = 100, so 1.0 > 0.5 is
            // true. Mid grey gives about 21.6, so it counts as dark.
            return xyz[1] / 100.0d > 0.5d;
        }
        return false;
    }

    
    /**
     * The overlay's alpha is scaled by fraction and rounded before the overlay is composited over
     * the background. For example, alpha 255 at fraction 0.5 becomes 128 (127.5 rounded).
     */
    public static int blendColor(int background, int overlay, float fraction) {
        return ColorUtils.composite(ColorUtils.setAlpha(overlay, Math.round(((float) Color.alpha(overlay)) * fraction)), background);
    }

    
    // Murmur3 mixing constants that spread the bits of a hash code.
    public static int smearHash(int i) {
        // Works in long arithmetic and masks to 32 bits before the int cast, which gives the same
        // bits as wrapping int arithmetic. The steps are: multiply, rotate left by 15, multiply
        // again.
        return ((int) ((((long) Integer.rotateLeft((int) (((long) i) * -862048943), 15)) * 461845907) & 4294967295L));
    }

    
    /**
     * Same range rule as checkElementIndex, 0 through size - 1, with messages formatted through
     * formatSafe.
     */
    public static int checkElementIndexWithName(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(StringFormatter.concat(26, "negative size: ", size));
                } else {
                    throw new IndexOutOfBoundsException(CommonUtils.formatSafe("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)}));
                }
            } else {
                throw new IndexOutOfBoundsException(CommonUtils.formatSafe("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)}));
            }
        } else {
            return index;
        }
    }

    
    /**
     * A missing key or a null value yields the default t. A value whose class is cls or a subclass
     * of it is returned cast. Any other type throws IllegalStateException naming the key and both
     * class names, for example a Long stored where Integer is expected.
     */
    public static <T> T getBundleValue(Bundle bundle, String str, Class<T> cls, T t) {
        Object obj = bundle.get(str);
        if (obj == null) {
            return t;
        }
        if (cls.isAssignableFrom(obj.getClass())) {
            return (T) obj;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{str, cls.getCanonicalName(), obj.getClass().getCanonicalName()}));
    }

    
    /**
     * Returns obj unchanged. A null throws NullPointerException with a message built from "at
     * index " and the index.
     */
    public static Object checkNotNullAt(Object obj, int index) {
        if (obj == null) {
            throw new NullPointerException(StringFormatter.concat(20, "at index ", index));
        }
        return obj;
    }

    
    // Reads no rows; the query is only used for its column names.
    public static Set<String> getColumnNames(SQLiteDatabase db, String str) {
        // Returns a mutable HashSet because validateTableColumns removes each column from it as it
        // checks.
        HashSet hashSet = new HashSet();
        // The table name goes into the SQL as given, without quoting, so it must work as a bare
        // identifier.
        Cursor rawQuery = db.rawQuery(StringConcat.concatThree(LengthUtil.addLength(str, 22)

                , "SELECT * FROM ", str, " LIMIT 0"), null);
        // The cursor is closed in finally even if reading the column names throws.
        try {
            Collections.addAll(hashSet, rawQuery.getColumnNames());
            return hashSet;
        } finally {
            rawQuery.close();
        }
    }

    
    public static ImageInfo createInputImage(int imageFormat, int byteSize) {
        InfoBuilder builder = new InfoBuilder(7);
        // Maps the format code to a type: -1 to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16
        // to NV16 and 17 to NV21. Any other code maps to UNKNOWN_FORMAT.
        builder.format = imageFormat != -1 ? imageFormat != 35 ? imageFormat != 842094169 ? imageFormat != 16 ? imageFormat != 17 ? ImageFormatType.UNKNOWN_FORMAT : ImageFormatType.NV21 : ImageFormatType.NV16 : ImageFormatType.YV12 : ImageFormatType.YUV_420_888 : ImageFormatType.BITMAP;
        // Masking with Integer.MAX_VALUE clears the sign bit, so -1 is stored as 2147483647.
        builder.byteSize = Integer.valueOf(byteSize & Integer.MAX_VALUE).intValue();
        return new ImageInfo(builder);
    }

    
    /**
     * Everything is stored under the key "value". Double and Long keep their types, while any
     * other object, Integer included, is stored as its toString text. A null obj throws
     * NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    
    public static void restrictDatabasePermissions(Monitor monitor, SQLiteDatabase database) {
        if (monitor != null) {
            File file = new File(database.getPath());
            // Read and write permission is first cleared for everyone, owner included, and then
            // granted back to the owner alone. Reversing the order would leave the owner without
            // access. Each failure is only logged, and the remaining steps still run.
            if (!file.setReadable(false, false)) {
                monitor.warn.log("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                monitor.warn.log("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                monitor.warn.log("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                monitor.warn.log("Failed to turn on database write permission for owner");
            }
            return;
        }
        throw new IllegalArgumentException("Monitor must not be null");
    }

    
    // Creates the table when missing, then checks the required columns and adds the optional ones
    // given as (column, statement) pairs.
    public static void validateTableColumns(Monitor monitor, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] optionalColumns) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        Cursor cursor = null;
        boolean exists;
        try {
            // A query error is logged and treated as a missing table, so createSql runs.
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            exists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            monitor.warn.logValues("Error querying for table", table, e);
            exists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            Set<String> columnNames = getColumnNames(database, table);
            // Names are split on commas without trimming, so "a, b" looks for " b". Each name
            // found is removed from the set. A name that is absent, or listed twice, throws
            // SQLiteException.
            String[] split = requiredColumns.split(",");
            for (String column : split) {
                if (!((HashSet) columnNames).remove(column)) {
                    StringBuilder message = new StringBuilder(table.length() + 35 + String.valueOf(column).length());
                    message.append("Table ");
                    message.append(table);
                    message.append(" is missing required column: ");
                    message.append(column);
                    throw new SQLiteException(message.toString());
                }
            }
            if (optionalColumns != null) {
                // The array holds pairs. Each even slot is a column name, and the next slot is the
                // statement run when that column is missing, for example {"note", "ALTER TABLE t
                // ADD COLUMN note TEXT"}.
                for (int i = 0; i < optionalColumns.length; i += 2) {
                    if (!((HashSet) columnNames).remove(optionalColumns[i])) {
                        database.execSQL(optionalColumns[i + 1]);
                    }
                }
            }
            // Any column left in the set was neither required nor optional, and it is only logged.
            if (!((HashSet) columnNames).isEmpty()) {
                monitor.warn.logValues("Table has extra columns. table, columns", table, TextUtils.join(", ", columnNames));
            }
        } catch (SQLiteException e) {
            monitor.error.logValue("Failed to verify columns on table that was just created", table);
            throw e;
        }
    }

    
    /**
     * Encodes a nullable Boolean as one byte: null becomes -1, false 0 and true 1. byteToBoolean
     * reverses this.
     */
    public static byte booleanToByte(Boolean bool) {
        int i = -1;
        if (bool != null) {
            i = bool.booleanValue() ? (byte) 1 : (byte) 0;
        }
        return (byte) i;
    }

    
    public static int classifyHttpStatus(int statusCode) {
        // Returns 0 for 200-299 and 400-499, and 1 for 300-399 and everything else. So 404 gives
        // 0, while 503 and 100 give 1.
        return statusCode >= 200 && statusCode <= 299 ? 0 : (statusCode >= 300 && statusCode <= 399) ? 1 : (statusCode >= 400 && statusCode <= 499) ? 0 : 1;
    }

    
    public static Boolean byteToBoolean(byte b) {
        // 0 gives FALSE and 1 gives TRUE. Any other byte gives null, including the -1 that
        // booleanToByte writes for null.
        return b != 0 ? b != 1 ? null : Boolean.TRUE : Boolean.FALSE;
    }
}
