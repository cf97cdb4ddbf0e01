/*
 * Finds the commodity of a type and supplier, or inserts one; the lookup expects a single row.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.Commodity;
import org.apache.ibatis.annotations.Param;

public interface CommodityMapper {

    Commodity selectByTypeIdAndSupplierId(@Param("commodityTypeId") Long commodityTypeId, @Param("supplierId") Long supplierId);

    int insertSelective(Commodity commodity);
}
