/*
 * Keeps a two-way mapping between Priority values and small integer codes: an EnumMap from
 * Priority to int and a SparseArray for the reverse, both filled once in the static initializer.
 */
package app.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.t_2;

import com.google.android.datatransport.Priority;

import java.util.EnumMap;

public final class PriorityMapping {

    public static EnumMap<Priority, Integer> valueByPriority;
    public static SparseArray<Priority> priorityByValue;

    static {
        priorityByValue = new SparseArray<>();

        valueByPriority = new EnumMap<>(Priority.class);
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            // The reverse table is built from the forward one, so as built they agree; for example
            // HIGHEST maps to 2, and 2 maps back to HIGHEST.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);

        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);

        // Any int other than 0, 1 or 2 finds no entry and throws.
        if (priority == null) {
            throw new IllegalArgumentException(t_2.a("Unknown Priority for value ", value));
        }

        return priority;
    }
}
