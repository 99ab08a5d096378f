package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Score;
import com.torvavan.data.models.backend.child.Stage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import serialization.JsonName;

/**
 * Stage that adds league tables under key "L" and top scorers under "T". Either may be null.
 */
public class SoccerStageModel extends Stage {

    @JsonName("L")
    public L league;

    @JsonName("T")
    public List<TopScorer> topScorers;

    public static class L implements Serializable {

        @JsonName("tables")
        public List<Table> tables = null;

    }

    /**
     * One standings table. Here teams means the nested SoccerStageModel.Team, not child.Team.
     */
    public static class Table implements Serializable {

        @JsonName("code")
        public Integer code;

        @JsonName("name")
        public String name;

        @JsonName("teams")
        public List<Team> teams = null;

        @JsonName("legend")
        public List<Legend> legends = null;

        @JsonName("additional_info")
        public List<Id> additionalInfo;
    }

    /**
     * Standings row. Counts such as played, wins, goalFor and points arrive as Strings and must be
     * parsed before arithmetic. ranking and pointsDeduction are boxed and may be null.
     */
    public static class Team implements Serializable {

        @JsonName("in_progress")
        public Integer inProgress;

        @JsonName("team_id")
        public String teamId;

        @JsonName("team_name")
        public String teamName;

        @JsonName("ranking")
        public Integer ranking;

        @JsonName("stage_phases")
        public ArrayList<Integer> stagePhases;

        @JsonName("played")
        public String played;

        @JsonName("wins")
        public String wins;

        @JsonName("draws")
        public String draws;

        @JsonName("loss")
        public String loss;

        @JsonName("goal_for")
        public String goalFor;

        @JsonName("goal_against")
        public String goalAgainst;

        @JsonName("points")
        public String points;

        @JsonName("goal_difference")
        public String goalDifference;

        @JsonName("points_deduction")
        public Integer pointsDeduction;

        @JsonName("score")
        public Score score;
    }

    /**
     * Pairs a numeric id with display text, used for a table's additionalInfo.
     */
    public static class Id implements Serializable {

        @JsonName("id")
        public Integer id;

        @JsonName("text")
        public String text;
    }

    /**
     * Gives the display text for one stage_phase number.
     */
    public static class Legend implements Serializable {

        @JsonName("stage_phase")
        public Integer stagePhase;

        @JsonName("stage_phase_text")
        public String stagePhaseText;

    }

    public static class TopScorer implements Serializable {

        @JsonName("ranking")
        public Integer ranking;

        @JsonName("goals")
        public String goals;

        @JsonName("participant_name")
        public String participantName;

        @JsonName("penalties")
        public String penalties;

        /**
         * Inside TopScorer the name Team resolves to the nested TopScorer.Team, which holds only
         * name and id, not the standings row.
         */
        @JsonName("team")
        public Team team;

        public static class Team implements Serializable {

            @JsonName("name")
            public String name;

            @JsonName("id")
            public String id;
        }
    }
}
