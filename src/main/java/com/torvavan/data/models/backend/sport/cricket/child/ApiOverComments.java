/*
 * Package-private pairing of an over's total with the commentary entries from the overCmt key; the
 * explicit no-arg constructor is public.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

class ApiOverComments implements Serializable {

    @SerializedName("scoreTotal")
    public Integer scoreTotal;

    @SerializedName("overCmt")
    public List<ApiOverComment> apiOverComments;

    public ApiOverComments() {}
}
