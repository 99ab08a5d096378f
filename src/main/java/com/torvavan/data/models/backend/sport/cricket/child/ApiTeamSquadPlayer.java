/*
 * Squad member: id and name plus a boxed number from the no key and a role string.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiTeamSquadPlayer extends ApiPlayerBasic {

    @SerializedName("no")
    public Integer playerNo;

    @SerializedName("role")
    public String role;
}
