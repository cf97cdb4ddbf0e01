/*
 * Inserts one SKU price row, returning the affected row count.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.SkuPrice;

public interface SkuPriceMapper {

    int insert(SkuPrice skuPrice);
}
