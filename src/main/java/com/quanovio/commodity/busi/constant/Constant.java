/*
 * Shared Integer codes for the delete flag, SKU draft status, non-agreement price and currency.
 */
package com.quanovio.commodity.busi.constant;

public class Constant {

    //未删除
    public static final Integer IS_DELETE = 0;

    //SKU状态 草稿
    public static final Integer SKU_STATUS_DRAFT = 0;

    //非供应商协议价
    public static final Integer IS_NOT_SUPPLIER_AGREEMENT = 0;

    //币种 人民币
    public static final Integer CURRENCY_TYPE_RMB = 1;
}
