package app.util2;

import java.util.Comparator;

// Orders int arrays by their first element.
public class IntArrayComparator implements Comparator<int[]> {
    public IntArrayComparator(ComparatorOwner owner) {
    }

    @Override
    public int compare(int[] iArr, int[] iArr2) {
        // Subtraction can overflow when the first elements are far apart, for example a large
        // positive minus a large negative. Arrays must be non-empty.
        return iArr[0] - iArr2[0];
    }
}
