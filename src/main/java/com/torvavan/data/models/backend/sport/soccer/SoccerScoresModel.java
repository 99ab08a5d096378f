/*
 * Soccer-typed name for the shared Stage model; it adds no fields or behaviour.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Stage;

public class SoccerScoresModel extends Stage {
}
