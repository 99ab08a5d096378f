/*
 * Builds a five-slot string row shaped like StageRow, with blank id and live-match slots and a
 * localized all label.
 */
package app.listitems;

import com.torvavan.R;

import java.util.ArrayList;

import base.BaseManager;

public class AllStageRow extends ArrayList<String> {

    public AllStageRow(String cName, String cId) {
        add("");
        add(BaseManager.getString(R.string.all));
        add(cName);
        add(cId);
        add("");
    }

}
