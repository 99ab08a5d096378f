/*
 * Gson-mapped tennis menu entry with sort order, ids, a name and its stages; it is Serializable,
 * so Java serialization can carry it whole.
 */
package com.torvavan.data.models.backend.sport.tennis;

import com.torvavan.data.models.backend.all.MenuCategoryModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TennisMenuAllModel implements Serializable {

    @SerializedName("sort")
    public Long sort;

    @SerializedName("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    @SerializedName("c_id")
    public String cId;

    @SerializedName("s_id")
    public Long sId;

    @SerializedName("c_name")
    public String cName;

    @SerializedName("pid")
    public Long pid;

}
