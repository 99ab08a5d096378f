package com.torvavan.data.models.backend.all;

import l9.b_2;

/**
 * Not Serializable, unlike MenuCategoryModel.
 */
public class MenuPopularModel {
    @b_2("c_id")
    public String cId;
    @b_2("st_id")
    public String stId;
    @b_2("st_name")
    public String stName;
}
