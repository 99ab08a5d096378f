/*
 * Soccer-typed name for the base match detail model; it adds no fields or behaviour.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.base.BaseMatchDetailModel;

public class SoccerMatchDetailModel extends BaseMatchDetailModel {
}
