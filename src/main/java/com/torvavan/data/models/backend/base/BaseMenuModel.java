package com.torvavan.data.models.backend.base;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.all.MenuPopularModel;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * Menu response. Each list starts as null, so readers must check before iterating.
 */
public class BaseMenuModel implements Serializable {

    @JsonName(value = "categories")
    public List<MenuCategoryModel> categories = null;

    @JsonName(value = "popular")
    public List<MenuPopularModel> popular = null;

    @JsonName(value = "pinnedStages")
    public List<MenuCategoryModel.Stage> pinnedStages = null;
}
