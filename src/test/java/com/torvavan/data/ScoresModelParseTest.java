/*
 * Parses one stage's day of soccer scores through GsonWrapper, using the class SportModelClasses
 * returns for SOCCER. It checks that snake_case wire fields such as c_name, o_status and ft_score
 * land on the model's camelCase fields.
 */
package com.torvavan.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivenix.favourites.enums.Sport;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;

import org.junit.Test;

import java.util.Arrays;

import app.alerts.GsonWrapper;
import app.sport.SportModelClasses;

public class ScoresModelParseTest {

    private static final String DAY_OF_SOCCER = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\","
            + "\"st_name\":\"Premier League\",\"has_comms\":1,\"has_draw\":0,\"matches\":[{\"id\":\"m42\","
            + "\"status\":2,\"o_status\":1,\"status_txt\":\"45'\",\"ft_score\":[2,1],\"elapsed_t\":45,"
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]}]";

    @Test
    public void dayOfSoccerMatchesIsReadUnderWireNames() {
        SoccerScoresModel[] stages = (SoccerScoresModel[]) GsonWrapper.getInstance()
                .fromJson(DAY_OF_SOCCER, SportModelClasses.getScoresModelClass(Sport.SOCCER));

        assertEquals(1, stages.length);
        SoccerScoresModel stage = stages[0];
        assertEquals("England", stage.cName);
        assertEquals("Premier League", stage.stName);
        // has_comms is sent as 1, and hasComms() reads it as true.
        assertTrue(stage.hasComms());
        Match match = stage.matches.get(0);
        assertEquals("m42", match.id);
        assertEquals(Integer.valueOf(1), match.oStatus);
        assertEquals("45'", match.statusTxt);
        // ft_score [2,1] is read as Long values, so the expected list uses 2L and 1L; Integer
        // values would not be equal.
        assertEquals(Arrays.asList(2L, 1L), match.ftScore);
        assertEquals("South", match.teams.get(1).name);
    }
}
