package comments;

import com.torvavan.data.models.backend.base.BaseMatchDetailModel;
import com.torvavan.data.models.backend.sport.soccer.child.Comm;

/**
 * Which comments a match detail has: all commentary, or only the highlights (comments with an
 * incident type).
 */
public class CommentsUtils {

    public enum CommentType {
        COMMENTS(1), HIGHLIGHT(2);

        /**
         * The number the comments screens keep in their state.
         */
        public final int value;

        CommentType(int value) {
            this.value = value;
        }
    }

    public static boolean hasCommentsData(Object data) {
        return data instanceof BaseMatchDetailModel && ((BaseMatchDetailModel) data).comms != null
                && !((BaseMatchDetailModel) data).comms.isEmpty();
    }

    /**
     * The comments / highlights tabs show only when there are highlights to switch to.
     */
    public static boolean shouldShowTabBar(Object data) {
        if (!hasCommentsData(data)) return false;
        for (Comm comm : ((BaseMatchDetailModel) data).comms) {
            if (comm.type != null) return true;
        }
        return false;
    }
}
