/*
 * Gson mapping of one menu entry from short JSON keys (c_id, s_id, pid, c_name, sort) to fields,
 * with its stages reusing the MenuCategoryModel stage type. A missing "stages" key leaves the list
 * null.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.all.MenuCategoryModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoccerMenuAllModel implements Serializable {

    @SerializedName("c_id")
    public String cId;

    @SerializedName("s_id")
    public Long sId;

    @SerializedName("pid")
    public Long pid;

    @SerializedName("c_name")
    public String cName;

    @SerializedName("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    @SerializedName("sort")
    public Long sort;
}
