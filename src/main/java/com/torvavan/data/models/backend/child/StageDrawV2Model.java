/*
 * Draw payload grouped by event type: each D pairs an e_type_id with its list of Draw. The static
 * getMatchTypeTextValue gives localized text for such type codes through BaseManager.
 */
package com.torvavan.data.models.backend.child;

import com.torvavan.R;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import base.BaseManager;

public class StageDrawV2Model implements Serializable {

	@SerializedName(value="D")
	public List<D> d = null;

    /**
     * Static, so Gson can create a D without an enclosing StageDrawV2Model instance.
     */
    public static class D {

        @SerializedName(value="e_type_id")
        public Integer eTypeId;

        @SerializedName(value="draws")
        public List<Draw> draws = null;
	}
	
    /**
     * Null and codes outside 0..17 give null, while 0 itself gives the draw_unknown_event text, so
     * callers can tell a code mapped to "unknown" from an unmapped one. For example, 12 gives
     * draw_t_20 and 18 gives null.
     */
    public static String getMatchTypeTextValue(Integer value) {
    	if (value == null)
    		return null;
    	
    	final String text;

    	switch (value) {
			case 0: text = BaseManager.getString(R.string.draw_unknown_event); break;
			case 1: text = BaseManager.getString(R.string.draw_team_vs_team); break;
			case 2: text = BaseManager.getString(R.string.draw_male_single_match); break;
			case 3: text = BaseManager.getString(R.string.draw_male_double_match); break;
			case 4: text = BaseManager.getString(R.string.draw_female_single_match); break;
			case 5: text = BaseManager.getString(R.string.draw_female_double_match); break;
			case 6: text = BaseManager.getString(R.string.draw_mixed_double_match); break;
			case 7: text = BaseManager.getString(R.string.draw_single_match); break;
			case 8: text = BaseManager.getString(R.string.draw_double_match); break;
			case 9: text = BaseManager.getString(R.string.draw_match_40_overs); break;
			case 10: text = BaseManager.getString(R.string.draw_match_45_overs); break;
			case 11: text = BaseManager.getString(R.string.draw_match_50_overs); break;
			case 12: text = BaseManager.getString(R.string.draw_t_20); break;
			case 13: text = BaseManager.getString(R.string.draw_t_20_intl); break;
			case 14: text = BaseManager.getString(R.string.draw_odi); break;
			case 15: text = BaseManager.getString(R.string.draw_match_x_days); break;
			case 16: text = BaseManager.getString(R.string.draw_match_one_day); break;
			case 17: text = BaseManager.getString(R.string.draw_icc); break;
			default: text = null;
		}

        return text;
	}
}
