/*
 * Tournament draw node that Gson decodes recursively. Each Draw holds rows of events as a list of
 * lists, may hold child draws of the same type, and carries a numeric round code in roundType.
 * getRoundTypeTextValue turns that code into localized text through BaseManager, and RoundType
 * names two of the codes.
 */
package com.torvavan.data.models.backend.child;

import com.torvavan.R;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import base.BaseManager;

public class Draw implements Serializable {

    /**
     * Each element is itself a list of Event, so callers iterate two levels.
     */
    @SerializedName(value = "events")
    public List<List<Event>> events = null;

    /**
     * Has the same type as the enclosing class, so draws can nest to any depth; a null list ends
     * the recursion.
     */
    @SerializedName(value = "draws")
    public List<Draw> draws = null;

    @SerializedName(value = "round_type")
    public Integer roundType;

    /**
     * Static lookup for roundType codes. Null and any code outside 1..21 return null, so callers
     * must handle a missing label. Codes 1 to 21 each select the draw_round_type resource with the
     * same two-digit number, so 9 gives draw_round_type_09.
     */
    public static String getRoundTypeTextValue(Integer value) {
        if (value == null)
            return null;

        final String text;

        switch (value) {
            case 1:
                text = BaseManager.getString(R.string.draw_round_type_01);
                break;
            case 2:
                text = BaseManager.getString(R.string.draw_round_type_02);
                break;
            case 3:
                text = BaseManager.getString(R.string.draw_round_type_03);
                break;
            case 4:
                text = BaseManager.getString(R.string.draw_round_type_04);
                break;
            case 5:
                text = BaseManager.getString(R.string.draw_round_type_05);
                break;
            case 6:
                text = BaseManager.getString(R.string.draw_round_type_06);
                break;
            case 7:
                text = BaseManager.getString(R.string.draw_round_type_07);
                break;
            case 8:
                text = BaseManager.getString(R.string.draw_round_type_08);
                break;
            case 9:
                text = BaseManager.getString(R.string.draw_round_type_09);
                break;
            case 10:
                text = BaseManager.getString(R.string.draw_round_type_10);
                break;
            case 11:
                text = BaseManager.getString(R.string.draw_round_type_11);
                break;
            case 12:
                text = BaseManager.getString(R.string.draw_round_type_12);
                break;
            case 13:
                text = BaseManager.getString(R.string.draw_round_type_13);
                break;
            case 14:
                text = BaseManager.getString(R.string.draw_round_type_14);
                break;
            case 15:
                text = BaseManager.getString(R.string.draw_round_type_15);
                break;
            case 16:
                text = BaseManager.getString(R.string.draw_round_type_16);
                break;
            case 17:
                text = BaseManager.getString(R.string.draw_round_type_17);
                break;
            case 18:
                text = BaseManager.getString(R.string.draw_round_type_18);
                break;
            case 19:
                text = BaseManager.getString(R.string.draw_round_type_19);
                break;
            case 20:
                text = BaseManager.getString(R.string.draw_round_type_20);
                break;
            case 21:
                text = BaseManager.getString(R.string.draw_round_type_21);
                break;
            default:
                text = null;
        }

        return text;
    }

    /**
     * Names two roundType codes: FINAL.id 9 passed to getRoundTypeTextValue yields the
     * draw_round_type_09 text, and SMALL.id 19 yields draw_round_type_19.
     */
    public enum RoundType {
        FINAL(9),

        SMALL(19);

        public int id;

        RoundType(int id) {
            this.id = id;
        }
    }
}
