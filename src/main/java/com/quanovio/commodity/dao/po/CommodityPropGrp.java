/*
 * Property group row, of which only the id is mapped here.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

@Data
public class CommodityPropGrp {
    private Long commodityPropGrpId;
}
