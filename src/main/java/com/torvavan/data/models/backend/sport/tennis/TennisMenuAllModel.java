package com.torvavan.data.models.backend.sport.tennis;

import com.torvavan.data.models.backend.all.MenuCategoryModel;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Serializable, so the Stage elements in stages must be serializable too, or serializing this
 * object fails. stages starts null.
 */
public class TennisMenuAllModel implements Serializable {

    @JsonKey("sort")
    public Long sort;

    @JsonKey("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    @JsonKey("c_id")
    public String cId;

    @JsonKey("s_id")
    public Long sId;

    @JsonKey("c_name")
    public String cName;

    @JsonKey("pid")
    public Long pid;

}
