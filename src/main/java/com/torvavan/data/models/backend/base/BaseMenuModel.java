/*
 * Menu payload decoded by Gson: category and popular lists plus pinned stages, which reuse
 * MenuCategoryModel's nested Stage type; each list stays null when its key is absent.
 */
package com.torvavan.data.models.backend.base;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.all.MenuPopularModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseMenuModel implements Serializable {

    @SerializedName(value = "categories")
    public List<MenuCategoryModel> categories = null;

    @SerializedName(value = "popular")
    public List<MenuPopularModel> popular = null;

    @SerializedName(value = "pinnedStages")
    public List<MenuCategoryModel.Stage> pinnedStages = null;
}
