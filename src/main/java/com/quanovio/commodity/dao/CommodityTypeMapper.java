/*
 * Finds the commodity type mapped to a master-data catalog.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.CommodityType;

public interface CommodityTypeMapper {

    CommodityType selectByCatalogId(Long catalogId);
}
