/*
 * Turns requested materials of one agreement into SKUs, answering with created SKU ids and
 * per-material failures.
 */
package com.quanovio.commodity.busi.distribute;

import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelReqBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelRspBO;

/**
 * 根据协议明细模板导入商品信息服务
 */
public interface ImportSkuExcelService {

    ImportSkuExcelRspBO importSkuExcel(ImportSkuExcelReqBO importSkuExcelReqBO);
}
