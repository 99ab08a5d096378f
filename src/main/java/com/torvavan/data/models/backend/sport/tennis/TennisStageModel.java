/*
 * Tennis stage type that reuses the Stage fields unchanged.
 */
package com.torvavan.data.models.backend.sport.tennis;

import com.torvavan.data.models.backend.child.Stage;

public class TennisStageModel extends Stage {

}
