/*
 * Finds the property definition whose name matches the given text.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.CommodityPropDef;

public interface CommodityPropDefMapper {

    CommodityPropDef selectDefIdByPropName(String propName);
}
