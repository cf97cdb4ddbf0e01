/*
 * Insert message tags; each value spells its own constant name.
 */
package com.quanovio.commodity.busi.constant;

public class CommodityTopicConstant {

    public static final String SKU_SYNC_INSERT_TAG = "SKU_SYNC_INSERT_TAG";

    public static final String PROPVALUELIST_INSERT_TAG = "PROPVALUELIST_INSERT_TAG";
}
