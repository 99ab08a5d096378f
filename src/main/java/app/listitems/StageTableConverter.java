/*
 * Turns a soccer stage table into the flat list of rows a standings adapter displays, and answers
 * whether a stage holds league or conference tables. buildRows emits a header row, one row per
 * team, then point deduction rows, legend rows and additional info rows, with spacer rows between
 * some groups. Each team row is coloured by up to three stage phases through the shared static
 * colorByPhase map, which colorForPhase and buildRows both read and write. buildRows clears that
 * map first, so the colours given to a table depend on the order in which its teams and legends
 * are visited.
 */
package app.listitems;

import android.graphics.Color;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import converters.BaseScoresConverter;
import app.log.AppLogger;
import base.BaseManager;
import app.prefs.StandingsAdapter;
import enums.BitFlags;

public class StageTableConverter extends BaseScoresConverter {
    /**
     * Phase number to colour int for the table being built, shared by colorForPhase and buildRows.
     * A phase keeps one colour once assigned, so team rows and legend rows with the same phase
     * match.
     */
    public static HashMap<Integer, Integer> colorByPhase = new HashMap<>();

    /**
     * Row of kind 6 with every text and colour null; buildRows puts one before the legends and one
     * after the additional info.
     */
    public static StandingsAdapter.StandingsRow spacerRow() {
        return new StandingsAdapter.StandingsRow(6, new StandingsAdapter.StandingsRow.RowData(null, null, null, null, null, null, false, null, null, null));
    }

    /**
     * Palette for a team's first phase; colorForPhase hands out these colours in array order,
     * skipping any colour already in colorByPhase.
     */
    public static final String[] greenColors = {"#004000", "#006000", "#008000", "#400040", "#600060", "#800080"};
    /**
     * Returns the colour for a phase, recording it in colorByPhase. Null phase gives null. For
     * example, after a reset, phase 3 then phase 5 get "#004000" and "#006000", and phase 3 asked
     * again returns "#004000" from the map. Once all six palette colours are in use, an unseen
     * phase gets null.
     */
    public static Integer colorForPhase(Integer phase) {

        if (phase == null)
            return null;

        // Phases 2 and 6 have fixed colours; any other phase takes the first free colour of the palette
        Integer color = null;
        switch (phase) {
            case 6:
                color = Color.parseColor("#600000");
                break;
            case 2:
                color = Color.parseColor("#400000");
                break;
        }


        // The fixed colour is stored too, so later lookups for phase 2 or 6, including the side
        // colour code in buildRows, find it.
        if (color != null) {
            colorByPhase.put(phase, color);
            return color;
        } else {

            if (colorByPhase.get(phase) != null)
                return colorByPhase.get(phase);
            else {
                // The free-colour test looks at every colour in the map, including side colours
                // from the teal and blue palettes, though those never equal a green entry.
                for (String col : greenColors) {
                    if (!colorByPhase.containsValue(Color.parseColor(col))) {
                        color = Color.parseColor(col);
                        colorByPhase.put(phase, color);
                        break;
                    }
                }
                return color;
            }
        }
    }

    /**
     * Palettes for a team's second phase (teal) and third phase (blue), handed out in array order
     * like greenColors. Each has three entries, so a fourth distinct phase in the same position
     * gets no colour.
     */
    public static final String[] tealColors = {"#005050", "#007070", "#009090"};
    public static final String[] blueColors = {"#000040", "#000060", "#000080"};

    /**
     * Builds the row list for one table; returns an empty list for a null table or one with no
     * teams. Row kinds run 1 for the header, 2 for teams, 3 for deductions, 4 for legends, 5 for
     * additional info and 6 for spacers.
     */
    public static ArrayList<StandingsAdapter.StandingsRow> buildRows(SoccerStageModel.Table table, String tag, String type, boolean is_playoffs) {
        ArrayList<StandingsAdapter.StandingsRow> result = new ArrayList<>();
        // Resetting here stops colours from a previously built table being reused or counted as
        // taken.
        colorByPhase = new HashMap<>();
        if (table == null || table.teams == null || table.teams.isEmpty()) {
            return result;
        } else {
            // Only playoff tables show their name in the header row.
            String tableName = (is_playoffs) ? table.name : "";
            String shortcutCD = BaseManager.getString(R.string.shortcut_P);
            String goalDiffCD = BaseManager.getString(R.string.shortcut_GD);
            String pointsCD = BaseManager.getString(R.string.shortcut_PTS);
            // Header row: "#" above the rank column, then the short labels for played, goal
            // difference and points.
            result.add(new StandingsAdapter.StandingsRow(1, new StandingsAdapter.StandingsRow.RowData("#", tableName, shortcutCD, goalDiffCD, pointsCD, null, false, null, null, null)));

            // Deductions are collected while walking the teams so they can be added as one block
            // after all team rows.
            ArrayList<StandingsAdapter.StandingsRow.Deduction> deductions = new ArrayList<>();
            for (int i = 0; i < table.teams.size(); i++) {
                SoccerStageModel.Team team = table.teams.get(i);
                boolean inProgress = team.inProgress !=null && team.inProgress == 1;

                Integer phase1 = null;
                if (team.stagePhases !=null && team.stagePhases.size() > 0)
                    phase1 = team.stagePhases.get(0);

                Integer mainColor = colorForPhase(phase1);

                Integer phase2 = null ;
                if (team.stagePhases !=null && team.stagePhases.size() > 1)
                    phase2 = team.stagePhases.get(1);

                // Second phase mirrors colorForPhase: phases 2 and 6 get the same fixed colours, a
                // phase already in the map reuses its colour, any other takes the first unused
                // teal colour. A phase first seen here keeps that teal colour, even as a later
                // team's first phase.
                Integer sideColor = null;
                if (phase2 != null) {
                    sideColor = null;
                    switch (phase2) {
                        case 6:
                            sideColor = Color.parseColor("#600000");
                            break;
                        case 2:
                            sideColor = Color.parseColor("#400000");
                            break;
                    }

                    if (sideColor != null) {
                        colorByPhase.put(phase2, sideColor);
                    } else {

                        if (colorByPhase.get(phase2) != null)
                            sideColor = colorByPhase.get(phase2);
                        else {
                            for (String col : tealColors) {
                                if (!colorByPhase.containsValue(Color.parseColor(col))) {
                                    sideColor = Color.parseColor(col);
                                    colorByPhase.put(phase2, sideColor);
                                    break;
                                }

                            }
                        }
                    }
                }

                Integer phase3 = null;
                if (team.stagePhases !=null && team.stagePhases.size() > 2)
                    phase3 = team.stagePhases.get(2);

                // The third phase has no fixed colours: a phase already in the map reuses its
                // colour, otherwise it takes the first unused blue colour.
                Integer sideColor2 = null;

                if (phase3 != null) {

                    if (colorByPhase.get(phase3) != null)
                        sideColor2 = colorByPhase.get(phase3);
                    else {
                        for (String col : blueColors) {
                            if (!colorByPhase.containsValue(Color.parseColor(col))) {
                                sideColor2 = Color.parseColor(col);
                                colorByPhase.put(phase3, sideColor2);
                                break;
                            }

                        }
                    }
                }

                String homeScore = scoreText(team, 1);
                String awayScore = scoreText(team, 2);

                // Stays 0 unless the score list has at least two entries. For a score of [2, 1]
                // the first value is larger and the background is green. Equal values give orange
                // and a smaller first value red.
                Integer homeScoreBackground = 0;
                if (team.score!=null && team.score.score!=null && team.score.score.size()>1) {
                    Integer homeScoreInt = team.score.score.get(0);
                    Integer awayScoreInt = team.score.score.get(1);
                    if (homeScoreInt.equals(awayScoreInt)) {
                        homeScoreBackground = R.drawable.background_rectangle_score_orange;
                    } else if (homeScoreInt > awayScoreInt) {
                        homeScoreBackground = R.drawable.background_rectangle_score_green;
                    } else {
                        homeScoreBackground = R.drawable.background_rectangle_score_red;
                    }
                }

                // Rank is the list position plus one, so it follows the order of table.teams, not
                // the points.
                result.add(new StandingsAdapter.StandingsRow(2,
                        new StandingsAdapter.StandingsRow.RowData(Integer.toString(i+1), team.teamName,
                                team.played, team.goalDifference, team.points, team.teamId, inProgress,tag,
                                type, mainColor, sideColor, sideColor2, homeScore, awayScore, homeScoreBackground)));
                if (team.pointsDeduction !=null) {
                    // The plural form is picked by the deduction value itself; only positive
                    // values get a leading "+", so zero and negative values are shown as
                    // formatted.
                    String points = App.getInstance().getResources().getQuantityString(R.plurals.points, team.pointsDeduction, team.pointsDeduction);
                    if (team.pointsDeduction > 0) {
                        points = "+" + points;
                    }
                    deductions.add(new StandingsAdapter.StandingsRow.Deduction(team.teamName, points));
                }
            }
            if (!deductions.isEmpty()) {
                for (StandingsAdapter.StandingsRow.Deduction deduction : deductions) {
                    result.add(new StandingsAdapter.StandingsRow(3, new StandingsAdapter.StandingsRow.Deduction(deduction.teamName, deduction.text)));
                }
            }
            // Legend colours come from colorForPhase after all teams, so a legend phase used by a
            // team gets the same colour. A phase used by no team takes the next free green colour
            // instead.
            if (table.legends != null && !table.legends.isEmpty()) {
                result.add(spacerRow());
                for (SoccerStageModel.Legend legend : table.legends) {
                    String stagePhaseText = legend.stagePhaseText;
                    Integer color = colorForPhase(legend.stagePhase);

                    result.add(new StandingsAdapter.StandingsRow(4, new StandingsAdapter.StandingsRow.RowData(stagePhaseText, null, null, null, null, null, false, color, null, null)));
                }
            }
            // Additional info rows follow the legends, and the spacer closes the list only when at
            // least one info row was added.
            if (table.additionalInfo != null && !table.additionalInfo.isEmpty()) {
                for (SoccerStageModel.Id id : table.additionalInfo) {
                    String additionalInfo = id.text;

                    result.add(new StandingsAdapter.StandingsRow(5, new StandingsAdapter.StandingsRow.RowData(additionalInfo, null, null, null, null, null, false, null, null, null)));
                }
                result.add(spacerRow());

            }

        }
        return result;
    }

    /**
     * Returns the first or second score value as text when BitFlags.getKind(side) gives 0 or 1. It
     * returns null for any other kind or when the score list has fewer than two entries.
     */
    public static String scoreText(SoccerStageModel.Team team, int side) {
        if (team.score!=null && team.score.score!=null && team.score.score.size()>1) {
            switch(BitFlags.getKind(side)) {
                case 0:
                    return String.valueOf(team.score.score.get(0));

                case 1:
                    return String.valueOf(team.score.score.get(1));

                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * True when the stage has tables, noTable() is false and at least one table has code 0, 1 or
     * 2. A value that is not a SoccerStageModel throws in the cast, which is logged, and the
     * method returns false.
     */
    public static boolean isAnyLeagueAvailable(Object data2) {
        try {
            SoccerStageModel stageModel = (SoccerStageModel) data2;
            if (stageModel != null && stageModel.league != null && stageModel.league.tables != null && !stageModel.league.tables.isEmpty()) {
                if (!stageModel.noTable()) {
                    return hasTableWithCode(stageModel.league.tables, 0, 1, 2);
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("#StageTableConverter#", "isAnyLeagueAvailable: ", e);
        }
        return false;
    }

    /**
     * True when any table's code equals any of the three codes; passing the same code three times
     * checks for a single code. An empty list gives false.
     */
    public static boolean hasTableWithCode(List<SoccerStageModel.Table> tables, int code1, int code2, int code3) {
        for (SoccerStageModel.Table table : tables) {
            if (table.code == code1 ||
                table.code == code2 ||
                table.code == code3) {
                    return true;

            }
        }
        return false;
    }

    /**
     * Checks for the one table code that matches the grouping and side, with false for a null or
     * empty stage or a failed cast. The codes checked are not Side.code: HOME, whose code is 2,
     * looks for table code 1.
     */
    public static boolean isLeagueAvailable(Object data2, Grouping grouping, Side side) {
        try {
            SoccerStageModel stageModel = (SoccerStageModel) data2;
            if (stageModel != null && stageModel.league != null && stageModel.league.tables != null && !stageModel.league.tables.isEmpty()) {
                // League tables use codes 0-2, conference tables 10-12; divisions have none
                switch (grouping) {
                    case LEAGUE:
                        switch (side) {
                            case HOME:
                                return hasTableWithCode(stageModel.league.tables, 1, 1, 1);

                            case AWAY:
                                return hasTableWithCode(stageModel.league.tables, 2, 2, 2);

                            case TOTAL:
                                return hasTableWithCode(stageModel.league.tables, 0, 0, 0);

                            default:
                                return false;
                        }

                    case CONFERENCE:
                        switch (side) {
                            case HOME:
                                return hasTableWithCode(stageModel.league.tables, 11, 11, 11);

                            case AWAY:
                                return hasTableWithCode(stageModel.league.tables, 12, 12, 12);

                            case TOTAL:
                                return hasTableWithCode(stageModel.league.tables, 10, 10, 10);

                            default:
                                return false;
                        }

                    default:
                        return false;
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("#StageTableConverter#", "isLeagueAvailable: ", e);
        }
        return false;
    }


    public enum Grouping {
        LEAGUE(1),
        CONFERENCE(2),
        DIVISION(3);

        /**
         * Maps 1, 2 and 3 to LEAGUE, CONFERENCE and DIVISION; any other code gives null.
         */
        public static Grouping fromCode(int code) {
            if (code != 3) {
                switch (code) {
                    case 1:
                        return LEAGUE;

                    case 2:
                        return CONFERENCE;

                    default:
                        return null;
                }
            }
            return DIVISION;
        }

        public final int code;

        private Grouping(int code) {
            this.code = code;
        }
    }


    public enum Side {
        AWAY(1),
        HOME(2),
        TOTAL(3);

        /**
         * Maps 1 to AWAY, 2 to HOME and 3 to TOTAL; any other code gives null.
         */
        public static Side fromCode(int code) {
            if (code != 3) {
                switch (code) {
                    case 1:
                        return AWAY;

                    case 2:
                        return HOME;

                    default:
                        return null;
                }
            }
            return TOTAL;
        }

        public final int code;

        private Side(int code) {
            this.code = code;
        }
    }

}
