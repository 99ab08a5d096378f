/*
 * Matches soccer stage tables whose code equals the int given at construction, for code that takes
 * a Predicate.
 */
package app.listitems;

import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;

import java.util.function.Predicate;

public final class TableCodePredicate implements Predicate<SoccerStageModel.Table> {
    public final int code;
    public TableCodePredicate(int code) { this.code = code; }
    @Override public final boolean test(SoccerStageModel.Table t) { return t.code == code; }
}
