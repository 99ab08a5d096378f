package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.all.MenuCategoryModel;

import java.io.Serializable;
import java.util.List;

import serialization.JsonName;

/**
 * The numeric ids and sort are boxed Longs and may be null. The stages list reuses
 * MenuCategoryModel.Stage and starts as null.
 */
public class SoccerMenuAllModel implements Serializable {

    @JsonName("c_id")
    public String cId;

    @JsonName("s_id")
    public Long sId;

    @JsonName("pid")
    public Long pid;

    @JsonName("c_name")
    public String cName;

    @JsonName("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    @JsonName("sort")
    public Long sort;
}
