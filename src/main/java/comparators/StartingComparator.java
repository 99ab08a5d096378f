package comparators;

import com.torvavan.data.models.backend.sport.soccer.child.Starting;

import java.util.Comparator;

/**
 * Orders a starting eleven by role (kn: goalkeeper first) and then by field position; unknown
 * values go last.
 */
public class StartingComparator implements Comparator<Starting> {

    public static final StartingComparator INSTANCE = new StartingComparator();

    @Override
    public int compare(Starting first, Starting second) {
        int byRole = compareNullable(first.kn, second.kn);
        return byRole != 0 ? byRole : compareNullable(first.pos == null ? null : first.pos.longValue(),
                second.pos == null ? null : second.pos.longValue());
    }

    private static int compareNullable(Long first, Long second) {
        if (first == null || second == null) return first == null ? (second == null ? 0 : 1) : -1;
        return Long.compare(first, second);
    }
}
