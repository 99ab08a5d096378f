package sorting;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.backend.sport.soccer.child.Participant;

import java.util.Comparator;

/**
 * Orders of the lists the converters build.
 */
public final class MatchComparators {

    private MatchComparators() {
    }

    private static final Comparator<String> TEXT = Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER);

    /**
     * Bookmarked stages by their bookmark position; menu stages by country, then stage name.
     */
    public static final Comparator<Object> STAGE_ORDER = (a, b) -> {
        if (a instanceof Stage && b instanceof Stage) {
            return Integer.compare(position((Stage) a), position((Stage) b));
        }
        MenuCategoryModel.Stage s1 = (MenuCategoryModel.Stage) a;
        MenuCategoryModel.Stage s2 = (MenuCategoryModel.Stage) b;
        int byCountry = TEXT.compare(s1.cName, s2.cName);
        return byCountry != 0 ? byCountry : TEXT.compare(s1.stName, s2.stName);
    };

    /**
     * Tables by their code.
     */
    public static final Comparator<SoccerStageModel.Table> TABLE_ORDER = Comparator.comparing(
            (SoccerStageModel.Table t) -> t.code, Comparator.nullsLast(Comparator.<Integer>naturalOrder()));

    /**
     * A team's matches grouped by stage, each stage's matches by start time.
     */
    public static final Comparator<Match> TEAM_DETAIL_ORDER = Comparator.comparing((Match m) -> m.stId, TEXT)
            .thenComparingLong(Match::getStart);

    /**
     * Followed teams by country, then name, so each country's teams stand together.
     */
    public static final Comparator<Team> TEAM_ORDER = Comparator.comparing((Team t) -> t.cname, TEXT)
            .thenComparing(t -> t.name, TEXT);

    /**
     * A squad by position on the pitch (pos), then name.
     */
    public static final Comparator<Participant> PARTICIPANT_ORDER = Comparator.comparing((Participant p) -> p.pos,
            Comparator.nullsLast(Comparator.<Long>naturalOrder())).thenComparing(p -> p.name, TEXT);

    private static int position(Stage stage) {
        return stage.position == null ? 0 : stage.position;
    }
}
