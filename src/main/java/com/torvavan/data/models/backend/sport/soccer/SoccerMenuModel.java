/*
 * Soccer-typed name for the base menu model; it adds no fields or behaviour.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.base.BaseMenuModel;

public class SoccerMenuModel extends BaseMenuModel {

}
