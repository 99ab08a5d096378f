package menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the competitions menu.
 */
public class MenuRow {

    /**
     * A category (type 1: its id, name and live match count, with its stages as children) or one
     * of its stages (type 2: stage id, empty for "All", name, category name, category id, live
     * matches). expandState is 2 while the children are shown.
     */
    public static class Entry {
        public final int viewType;
        public final int level;
        public final String key;
        public final List<String> row;
        public final ArrayList<Entry> children;
        public int expandState;

        public Entry(int viewType, int level, String key, List<String> row) {
            this(viewType, level, key, row, new ArrayList<>());
        }

        public Entry(int viewType, int level, String key, List<String> row, ArrayList<Entry> children) {
            this.viewType = viewType;
            this.level = level;
            this.key = key;
            this.row = row;
            this.children = children;
        }
    }
}
