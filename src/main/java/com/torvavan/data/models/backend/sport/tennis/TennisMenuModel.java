/*
 * Tennis menu type that adds nothing to its base menu model.
 */
package com.torvavan.data.models.backend.sport.tennis;

import com.torvavan.data.models.backend.base.BaseMenuModel;

public class TennisMenuModel extends BaseMenuModel {

}
