/*
 * Extends the shared Stage model with soccer league standings and a top-scorer list, both read by
 * Gson from the single-letter keys "L" and "T". Standings are nested as league, then tables, then
 * team rows. Each table also carries legend entries and extra info items. Most numeric columns
 * arrive as strings and are kept exactly as received. The nested Team and TopScorer.Team classes
 * are separate from the imported child Team model.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Score;
import com.torvavan.data.models.backend.child.Stage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoccerStageModel extends Stage {

    /**
     * Read from the JSON key "L"; stays null when that key is absent.
     */
    @SerializedName("L")
    public L league;

    /**
     * Read from the JSON key "T"; it has no initializer, so it is null unless the payload supplies
     * it.
     */
    @SerializedName("T")
    public List<TopScorer> topScorers;

    /**
     * Wrapper for the "tables" array inside the "L" object.
     */
    public static class L implements Serializable {

        @SerializedName("tables")
        public List<Table> tables = null;

    }

    /**
     * One standings table: a numeric code, a display name, the team rows, legend entries and
     * additional info items.
     */
    public static class Table implements Serializable {

        @SerializedName("code")
        public Integer code;

        @SerializedName("name")
        public String name;

        @SerializedName("teams")
        public List<Team> teams = null;

        @SerializedName("legend")
        public List<Legend> legends = null;

        /**
         * Each entry pairs a numeric id with a text, using the small Id class below.
         */
        @SerializedName("additional_info")
        public List<Id> additionalInfo;
    }

    /**
     * One row of a standings table; this nested class shadows the imported child Team wherever the
     * code refers to SoccerStageModel.Team.
     */
    public static class Team implements Serializable {

        @SerializedName("in_progress")
        public Integer inProgress;

        @SerializedName("team_id")
        public String teamId;

        @SerializedName("team_name")
        public String teamName;

        @SerializedName("ranking")
        public Integer ranking;

        /**
         * Declared as a concrete ArrayList of integer phase numbers, not as a List.
         */
        @SerializedName("stage_phases")
        public ArrayList<Integer> stagePhases;

        /**
         * Played, wins, draws, losses, goals and points are kept as strings, so callers have to
         * parse them before doing any arithmetic.
         */
        @SerializedName("played")
        public String played;

        @SerializedName("wins")
        public String wins;

        @SerializedName("draws")
        public String draws;

        @SerializedName("loss")
        public String loss;

        @SerializedName("goal_for")
        public String goalFor;

        @SerializedName("goal_against")
        public String goalAgainst;

        @SerializedName("points")
        public String points;

        @SerializedName("goal_difference")
        public String goalDifference;

        /**
         * Boxed Integer, so it is null when the key is absent.
         */
        @SerializedName("points_deduction")
        public Integer pointsDeduction;

        @SerializedName("score")
        public Score score;
    }

    public static class Id implements Serializable {

        @SerializedName("id")
        public Integer id;

        @SerializedName("text")
        public String text;
    }

    /**
     * Pairs a stage phase number with the text to show for it.
     */
    public static class Legend implements Serializable {

        @SerializedName("stage_phase")
        public Integer stagePhase;

        @SerializedName("stage_phase_text")
        public String stagePhaseText;

    }

    /**
     * One top-scorer entry; goals and penalties are strings, while ranking is an Integer.
     */
    public static class TopScorer implements Serializable {

        @SerializedName("ranking")
        public Integer ranking;

        @SerializedName("goals")
        public String goals;

        @SerializedName("participant_name")
        public String participantName;

        @SerializedName("penalties")
        public String penalties;

        @SerializedName("team")
        public Team team;

        /**
         * Holds only a team name and id, unlike the standings row class of the same simple name.
         */
        public static class Team implements Serializable {

            @SerializedName("name")
            public String name;

            @SerializedName("id")
            public String id;
        }
    }
}
