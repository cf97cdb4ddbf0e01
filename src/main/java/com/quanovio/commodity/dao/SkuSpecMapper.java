/*
 * Inserts a list of SKU specs in one call, returning the count.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.SkuSpec;
import java.util.List;

public interface SkuSpecMapper {

    int insertSkuSpecBatch(List<SkuSpec> skuSpecs);
}
