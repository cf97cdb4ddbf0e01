/*
 * Inserts a SKU and updates the commodity id of one.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.Sku;

public interface SkuMapper {

    int insertSelective(Sku sku);

    int updateCommodityId(Sku sku);
}
