/*
 * Lists the property groups defined for a commodity type.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.CommodityPropGrp;
import java.util.List;

public interface CommodityPropGrpMapper {

    List<CommodityPropGrp> qryPropGrpByTypeId(Long commodityTypeId);
}
