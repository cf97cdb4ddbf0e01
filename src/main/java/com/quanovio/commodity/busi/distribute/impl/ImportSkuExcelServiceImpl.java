/*
 * Turns the rows of an imported agreement-detail sheet into draft catalog entries: each row whose
 * material id is among the agreement's waiting details gets one SKU row, an SPU it belongs to, a
 * price row and spec rows. importSkuExcel drives the loop and collects results, while
 * creatPASkuInit loads the agreement, agreement SKU and master material for a row and then calls
 * initSku, initCommodity, initSkuPrice and initSkuSpec in that order, since each later step reads
 * ids the earlier ones set. Rows that cannot be matched come back as FailMaterialBO entries, and a
 * row whose agreement or master data is missing also publishes a sync exception message. New
 * property values are not inserted here but published to a queue with a freshly drawn id.
 */
package com.quanovio.commodity.busi.distribute.impl;

import com.cgd.base.mq.MqProducer;
import com.cgd.commodity.busi.QryWaitAgrSkuService;
import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuReqBO;
import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuRspBO;
import com.cgd.commodity.intfce.bo.PropValueListConsumerBO;
import com.cgd.common.bo.RspPageBO;
import com.quanovio.commodity.atom.GenerateCommoditySeqService;
import com.quanovio.commodity.atom.GeneratePASkuSeqService;
import com.quanovio.commodity.atom.GeneratePropValueListSeqService;
import com.quanovio.commodity.atom.GenerateSkuSpecSeqService;
import com.quanovio.commodity.atom.bo.GenerateCommoditySeqRspBO;
import com.quanovio.commodity.atom.bo.GeneratePASkuSeqRspBO;
import com.quanovio.commodity.atom.bo.GeneratePropValueListSeqRspBO;
import com.quanovio.commodity.atom.bo.GenerateSkuSpecSeqRspBO;
import com.quanovio.commodity.busi.constant.CommodityTopicConstant;
import com.quanovio.commodity.busi.constant.Constant;
import com.quanovio.commodity.busi.distribute.ImportSkuExcelService;
import com.quanovio.commodity.busi.distribute.bo.AgrDetailBO;
import com.quanovio.commodity.busi.distribute.bo.FailMaterialBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelReqBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelRspBO;
import com.quanovio.commodity.common.exception.BusinessException;
import com.quanovio.commodity.dao.CommodityMapper;
import com.quanovio.commodity.dao.CommodityPropDefMapper;
import com.quanovio.commodity.dao.CommodityPropGrpMapper;
import com.quanovio.commodity.dao.CommodityTypeMapper;
import com.quanovio.commodity.dao.EMdmMaterialMapper;
import com.quanovio.commodity.dao.PropValueListMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.quanovio.commodity.dao.SkuPriceMapper;
import com.quanovio.commodity.dao.SkuSpecMapper;
import com.quanovio.commodity.dao.SupplierAgreementMapper;
import com.quanovio.commodity.dao.SupplierAgreementSkuMapper;
import com.quanovio.commodity.dao.po.Commodity;
import com.quanovio.commodity.dao.po.CommodityPropDef;
import com.quanovio.commodity.dao.po.CommodityPropGrp;
import com.quanovio.commodity.dao.po.CommodityType;
import com.quanovio.commodity.dao.po.EMdmMaterial;
import com.quanovio.commodity.dao.po.PropValueList;
import com.quanovio.commodity.dao.po.Sku;
import com.quanovio.commodity.dao.po.SkuPrice;
import com.quanovio.commodity.dao.po.SkuSpec;
import com.quanovio.commodity.dao.po.SkuSyncExceptionLog;
import com.quanovio.commodity.dao.po.SupplierAgreement;
import com.quanovio.commodity.dao.po.SupplierAgreementSku;
import com.quanovio.commodity.intfce.bo.SkuSyncExceptionLogBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring registers this under the bean name "importSkuExcelService"; apart from injected
 * collaborators and the debug flag it keeps nothing in fields, so every call works only with its
 * own locals.
 */
@Service("importSkuExcelService")
public class ImportSkuExcelServiceImpl implements ImportSkuExcelService {

    private static final Logger logger = LoggerFactory.getLogger(ImportSkuExcelServiceImpl.class);

    /**
     * Read once when the instance is built, so a log level changed later at runtime does not
     * change whether the request is dumped at debug level.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    QryWaitAgrSkuService qryWaitAgrSkuService;

    @Autowired
    private GeneratePASkuSeqService generatePASkuSeqService;

    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    @Autowired
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    @Autowired
    private EMdmMaterialMapper eMdmMaterialMapper;

    @Autowired
    private GenerateCommoditySeqService generateCommoditySeqService;

    @Autowired
    private GenerateSkuSpecSeqService generateSkuSpecSeqService;

    @Autowired
    private SkuMapper skuMapper;

    @Autowired
    private CommodityMapper commodityMapper;

    @Autowired
    private SkuSpecMapper skuSpecMapper;

    @Autowired
    private SkuPriceMapper skuPriceMapper;

    @Autowired
    private CommodityTypeMapper commodityTypeMapper;

    @Autowired
    private CommodityPropGrpMapper commodityPropGrpMapper;

    @Autowired
    private CommodityPropDefMapper commodityPropDefMapper;

    @Autowired
    private PropValueListMapper propValueListMapper;

    @Autowired
    private GeneratePropValueListSeqService generatePropValueListSeqService;

    /**
     * 根据协议明细模板创建单品业务服务 入库sku表 spu表 属性sku表 价格表
     */
    @Override
    public ImportSkuExcelRspBO importSkuExcel(ImportSkuExcelReqBO importSkuExcelReqBO) {
        // The guard keeps the request from being turned into a string at all when debug logging is
        // off.
        if(isDebugEnabled) {
            logger.debug("SKU生成业务服务入参："+importSkuExcelReqBO);
        }
        ImportSkuExcelRspBO rspBO = new ImportSkuExcelRspBO();
        List<FailMaterialBO> failMaterialBOS = new ArrayList<>();
        List<Long> skuIds = new ArrayList<>();
        // A missing agreement id, supplier id or detail list returns code 7777 without throwing;
        // an empty but non-null list passes, runs no iterations and ends as 0000 with a total
        // count of 0.
        if(null == importSkuExcelReqBO || null == importSkuExcelReqBO.getAgreementId()
                || null == importSkuExcelReqBO.getSupplierId() || null == importSkuExcelReqBO.getAgrDetails()){
            rspBO.setRespCode("7777");
            rspBO.setRespDesc("入参校验失败");
            return rspBO;
        }
        // Any exception below, including the BusinessException thrown by a helper for one row,
        // ends the whole call here; the caller then sees only the generic code and message, and
        // the per-row failure list built so far is not returned.
        try {
            // Only rows missing from the waiting list set this flag; rows that fail inside
            // creatPASkuInit are added to the failure list but leave it false, so such a run still
            // answers 0000.
            Boolean failFlag = false ;
            //查询当前协议下的协议明细
            QryWaitAgrSkuReqBO qryWaitAgrSkuReqBO = new QryWaitAgrSkuReqBO();
            qryWaitAgrSkuReqBO.setAgreementId(importSkuExcelReqBO.getAgreementId());
            qryWaitAgrSkuReqBO.setSupplierId(importSkuExcelReqBO.getSupplierId());
            // Only the first page of at most 1000 waiting details is fetched, so a detail beyond
            // that page is absent from the map and its row is reported as not existing.
            qryWaitAgrSkuReqBO.setPageNo(1);
            qryWaitAgrSkuReqBO.setPageSize(1000);
            RspPageBO<QryWaitAgrSkuRspBO> resultPage = qryWaitAgrSkuService.qryWaitAgrSku(qryWaitAgrSkuReqBO);
            List<QryWaitAgrSkuRspBO> result = resultPage.getRows();
            Map<Long,QryWaitAgrSkuRspBO> materialIdMap = new HashMap<>();
            for (QryWaitAgrSkuRspBO qryWaitAgrSkuRspBO : result){
                // Keys are converted to Long so that lookups by the row's material id match; if
                // two waiting details share a material id the later one overwrites the earlier one
                // and its agreementSkuId is the one used.
                materialIdMap.put(Long.valueOf(qryWaitAgrSkuRspBO.getMaterialId()),qryWaitAgrSkuRspBO);
            }
            //sku生成
            for (AgrDetailBO agrDetailBO : importSkuExcelReqBO.getAgrDetails()) {
                //判断当前用户输入的物料明细 是否存在于查询出的协议服务下
                if(null != materialIdMap.get(agrDetailBO.getMaterialId())){
                    //获取sku服务
                    GeneratePASkuSeqRspBO generatePASkuSeqRspBO = generatePASkuSeqService.generatePASkuSeq();
                    // The matched waiting detail supplies the agreementSkuId used for both the
                    // agreement SKU lookup and the price row; the SKU id has already been drawn,
                    // so a row that then fails still consumes one sequence value.
                    FailMaterialBO failMaterialBO = creatPASkuInit(agrDetailBO,importSkuExcelReqBO,materialIdMap.get(agrDetailBO.getMaterialId()),generatePASkuSeqRspBO);
                    // A null result means the row was fully written, and only then is its SKU id
                    // added to the reported list.
                    if(null != failMaterialBO){
                        failMaterialBOS.add(failMaterialBO);
                    }else {
                        skuIds.add(generatePASkuSeqRspBO.getSkuId());
                    }
                }else {
                    // Example: waiting materials {101, 102} and rows 101 and 103 give one SKU for
                    // 101, a "物料明细不存在" failure for 103, and code 8888 for the whole response.
                    failFlag = true ;
                    FailMaterialBO failMaterialBO = new FailMaterialBO();
                    failMaterialBO.setMaterialId(agrDetailBO.getMaterialId());
                    failMaterialBO.setFailDesc("物料明细不存在");
                    failMaterialBOS.add(failMaterialBO);
                }
            }
            rspBO.setFailMaterials(failMaterialBOS);
            rspBO.setSkuIds(skuIds);
            // Counts every submitted row, so without an exception it equals the number of SKU ids
            // plus the number of failures.
            rspBO.setTotalCount(importSkuExcelReqBO.getAgrDetails().size());
            if(failFlag){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("失败");
            }else{
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }
            return rspBO;
        }catch (Exception e) {
            // Concatenating the exception only logs its toString, not the stack trace, and the
            // exception is not attached to the one thrown.
            logger.error("根据协议明细模板导入商品信息服务失败"+e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "根据协议明细模板导入商品信息服务失败");
        }

    }
    /**
     * sku
     * spu
     * 属性sku
     * 价格
     */
    private FailMaterialBO creatPASkuInit(AgrDetailBO agrDetailBO ,ImportSkuExcelReqBO importSkuExcelReqBO, QryWaitAgrSkuRspBO qryWaitAgrSkuRspBO,GeneratePASkuSeqRspBO generatePASkuSeqRspBO){
        // Returns null on success and a FailMaterialBO on failure, with the material id and the
        // description.
        Boolean failFlag = false ;
        // Built up front but returned only when a lookup is missing; on success the method returns
        // null and this object is discarded.
        FailMaterialBO failMaterialBO = new FailMaterialBO();
        //查询协议基本信息
        SupplierAgreement supplierAgreement = supplierAgreementMapper.selectById(importSkuExcelReqBO.getAgreementId(),importSkuExcelReqBO.getSupplierId());
        //查询sku信息
        SupplierAgreementSku supplierAgreementSku = supplierAgreementSkuMapper.selectById(qryWaitAgrSkuRspBO.getAgreementSkuId(), importSkuExcelReqBO.getSupplierId());
        //查询主数据信息
        EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByMaterialCode(agrDetailBO.getMaterialId());
        // Stays null when the master material is missing, but that case never reaches initSkuSpec;
        // a found material with no properties gives an empty or null list, which makes initSkuSpec
        // fall back to the agreement SKU's own fields.
        List<Map<String , Object>> propMap = null;
        CommodityType commodityType = null;
        // The property query is keyed by the material's system id, catalog id and the row's
        // material id together.
        if (null != eMdmMaterial){
            //根据物料id查询物料属性
            propMap = eMdmMaterialMapper.qryPropNameAndValue(eMdmMaterial.getSysId(),eMdmMaterial.getCatalogId(),agrDetailBO.getMaterialId());
            //根据三级类ID查询类型ID
            if(null != eMdmMaterial.getCatalogId()){
                // A null type, whether the catalog id is absent or unmapped, makes initSku and
                // initCommodity take the agreement SKU's type id and makes initSkuSpec skip the
                // property group.
                commodityType = commodityTypeMapper.selectByCatalogId(eMdmMaterial.getCatalogId());
            }
        }
        // All three records are required; the order below matters because initSku inserts the SKU
        // with the generated SPU id, initCommodity may repoint it to an existing SPU, and
        // initSkuSpec links specs to the SPU that initCommodity returns. Each helper throws on
        // failure, which aborts the whole import instead of marking this row failed.
        if(null !=  supplierAgreement && null != supplierAgreementSku && null != eMdmMaterial){
            //获取Spu key
            GenerateCommoditySeqRspBO generateCommoditySeqRspBO = generateCommoditySeqService.generateCommoditySeq();
            //入库sku表
            Sku sku = initSku(importSkuExcelReqBO, agrDetailBO, supplierAgreement,supplierAgreementSku, eMdmMaterial, generateCommoditySeqRspBO, generatePASkuSeqRspBO,commodityType);
            //入库spu表
            Commodity commodity = initCommodity(importSkuExcelReqBO, supplierAgreement, supplierAgreementSku, generateCommoditySeqRspBO, sku,commodityType);
            //入库价格表
            initSkuPrice(sku, importSkuExcelReqBO, supplierAgreementSku,qryWaitAgrSkuRspBO);
            //入库属性sku表
            initSkuSpec(propMap,commodity, sku, importSkuExcelReqBO, supplierAgreementSku,commodityType);

        }else {
            // The same message is used whichever of the three records is missing, so the failure
            // entry does not say which one it was.
            failFlag = true;
            String errorMsg = "协议或者主数据不存在";
            // The message is sent before the failure entry is filled; if sending throws, the
            // exception aborts the whole import and this row is never reported.
            sendMsgForSkuSyncExceptionLog(importSkuExcelReqBO,errorMsg,agrDetailBO);
            failMaterialBO.setMaterialId(agrDetailBO.getMaterialId());
            failMaterialBO.setFailDesc(errorMsg);
        }
        if(failFlag){
            return failMaterialBO;
        }
        return null;
    }
    //sku明细表数据新增服务
    private Sku initSku(ImportSkuExcelReqBO importSkuExcelReqBO ,AgrDetailBO agrDetailBO,SupplierAgreement supplierAgreement,SupplierAgreementSku supplierAgreementSku,
                        EMdmMaterial eMdmMaterial , GenerateCommoditySeqRspBO generateCommoditySeqRspBO,GeneratePASkuSeqRspBO generatePASkuSeqRspBO,CommodityType commodityType){
        try {
            Sku sku = new Sku();
            //sku表主键ID
            sku.setSkuId(generatePASkuSeqRspBO.getSkuId());
            //spu表主键ID
            sku.setCommodityId(generateCommoditySeqRspBO.getCommodityId());
            //供应商id
            sku.setSupplierId(importSkuExcelReqBO.getSupplierId());
            //供应商名称
            sku.setSupplierName(supplierAgreement.getSupplierName());
            //供应商自家物料编码
            sku.setVendorId(supplierAgreement.getVendorId());
            //供应商自家物料编码名称
            sku.setVendorName(supplierAgreement.getVendorName());
            //物料编码 如果协议明细里面存在，取协议明细 否者取主数据的物料id
            if(!StringUtils.isEmpty(supplierAgreementSku.getMaterialId())){
                // The agreement SKU holds the material id as text and takes priority; a
                // non-numeric value makes parseLong throw, which surfaces as the generic SKU
                // initialization error.
                sku.setMaterialId(Long.parseLong(supplierAgreementSku.getMaterialId()));
            }else {
                // Reached for a null or empty agreement value, in which case the master material
                // code is used as stored.
                sku.setMaterialId(eMdmMaterial.getMaterialCode());
            }
            //sku名称
            sku.setSkuLongName(eMdmMaterial.getLongDesc());
            //品牌编码 主数据没有取协议明细有的
            sku.setBrandId(supplierAgreementSku.getBrandId());
            //品牌名称
            sku.setBrandName(supplierAgreementSku.getBrandName());
            //计量单位 (同品牌)主数据缺失
            sku.setMeasureId(supplierAgreementSku.getMeasureId());
            //计量单位名称
            sku.setMeasureName(supplierAgreementSku.getMeasureName());
            //厂家型号
            sku.setMfgSku(eMdmMaterial.getMainModel());
            //商品类别id
            if(null != commodityType && null != commodityType.getCommodityTypeId()){
                // The type from the catalog mapping wins and the agreement SKU's type is the
                // fallback; initCommodity searches for an existing SPU by this value, so it
                // decides which SPU the SKU joins.
                sku.setCommodityTypeId(commodityType.getCommodityTypeId());
            }else {
                //完全匹配不上
                sku.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());
            }
            //sku定位 默认落地单品
            sku.setSkuLocation(1);
            //sku名称
            sku.setSkuName(agrDetailBO.getSkuName());
            //sku详细描述
            sku.setSkuDetail(agrDetailBO.getSkuDetail());
            //包装参数
            String packageParam = initPackageParam( agrDetailBO);
            // Example: length "10", height "5" and the other three empty give
            // {"packParamLong":"10","packParamWide":null,"packParamHigh":"5","packParamWeight":null,"packParamList":null}.
            sku.setPackParam(packageParam);
            //订购方式 默认0
            sku.setOnShelveWay(0);
            //SKU状态
            sku.setSkuStatus(Constant.SKU_STATUS_DRAFT);
            //品牌id
            sku.setBrandId(supplierAgreementSku.getBrandId());
            //品牌名称
            sku.setBrandName(supplierAgreementSku.getBrandName());
            //是否供应商协议价
            sku.setIsSupplierAgreement(Constant.IS_NOT_SUPPLIER_AGREEMENT);
            //创建人
            sku.setCreateLoginId(importSkuExcelReqBO.getUserId());
            //创建时间
            sku.setCreateTime(new Date());
            //是否删除
            sku.setIsDelete(Constant.IS_DELETE);
            // 入库sku明细表
            skuMapper.insertSelective(sku);
            // The returned SKU still carries the generated SPU id; initCommodity may change it on
            // this same object and persist the change.
            return sku;
        }catch (Exception e) {
            logger.error("创建商品业务服务sku初始化失败"+e);
            // The null code and fixed message replace the cause, which survives only in the log
            // text above.
            throw new BusinessException(null, "初始化单品SKU失败");
        }

    }
    /**
     * 初始化包装参数
     */
    private String initPackageParam(AgrDetailBO agrDetailBO) {
        // Builds a JSON object by hand: each present value is quoted, with its backslashes and
        // quotes escaped, and each empty one is written as a bare null.
        StringBuilder sb = new StringBuilder(1024);
        sb.append("{");
        sb.append("\"packParamLong\":");
        // Spring's isEmpty treats both null and "" as empty, so either becomes a JSON null, while
        // a whitespace-only value is written as a quoted string.
        if (!StringUtils.isEmpty(agrDetailBO.getPackParamLong())){
            sb.append("\""+escapeJson(agrDetailBO.getPackParamLong())+"\",");
        }else{
            sb.append("null,");
        }
        sb.append("\"packParamWide\":");
        if (!StringUtils.isEmpty(agrDetailBO.getPackParamWide())){
            sb.append("\""+escapeJson(agrDetailBO.getPackParamWide())+"\",");
        }else{
            sb.append("null,");
        }
        sb.append("\"packParamHigh\":");
        if (!StringUtils.isEmpty(agrDetailBO.getPackParamHigh())){
            sb.append("\""+escapeJson(agrDetailBO.getPackParamHigh())+"\",");
        }else{
            sb.append("null,");
        }
        sb.append("\"packParamWeight\":");
        if (!StringUtils.isEmpty(agrDetailBO.getPackParamWeight())){
            sb.append("\""+escapeJson(agrDetailBO.getPackParamWeight())+"\",");
        }else{
            sb.append("null,");
        }
        sb.append("\"packParamList\":");
        if(!StringUtils.isEmpty(agrDetailBO.getPackParamList())){
            sb.append("\""+escapeJson(agrDetailBO.getPackParamList())+"\",");
        }else {
            sb.append("null,");
        }
        sb.append("}");
        // Every field, the last included, is followed by a comma, so the replace drops the one
        // left before the closing brace to keep the output valid JSON.
        return sb.toString().replace(",}","}");
    }
    /**
     * 转义JSON字符串值中的反斜杠和双引号
     */
    private String escapeJson(String value) {
        // Backslashes are doubled before quotes are escaped so the backslashes added for quotes
        // are not doubled again: a"b\ becomes a\"b\\, whereas the reverse order would give
        // a\\\"b\\.
        return value.replace("\\","\\\\").replace("\"","\\\"");
    }
    /**
     * spu表数据新增服务
     */
    private Commodity initCommodity(ImportSkuExcelReqBO importSkuExcelReqBO,SupplierAgreement supplierAgreement,SupplierAgreementSku supplierAgreementSku,
                                    GenerateCommoditySeqRspBO generateCommoditySeqRspBO , Sku sku ,CommodityType commodityType) {
        try {
            Commodity newCommodity = new Commodity();
            // One SPU is shared per commodity type and supplier. When one exists it is returned
            // unchanged, and the new SKU is pointed at it in place of the freshly generated
            // commodity id set in initSku.
            Commodity commodity = commodityMapper.selectByTypeIdAndSupplierId(sku.getCommodityTypeId(), supplierAgreement.getSupplierId());
            if(null != commodity){
                sku.setCommodityId(commodity.getCommodityId());
                // The SKU row was already inserted with the generated SPU id, so it must be
                // updated in the table too; the generated id then stays unused.
                skuMapper.updateCommodityId(sku);
                return commodity;
            }
            //商品编码
            newCommodity.setCommodityCode(String.valueOf(sku.getSkuId()));
            //spu定位 默认落地单品
            newCommodity.setCommodityLocation(1L);
            //商品类别id
            if(null != commodityType && null != commodityType.getCommodityTypeId()){
                // Mirrors the choice made in initSku, so a new SPU and its first SKU carry the
                // same type id.
                newCommodity.setCommodityTypeId(commodityType.getCommodityTypeId());
            }else {
                //完全匹配不上 取协议明细中的
                newCommodity.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());
            }
            //设置供应商名称
            newCommodity.setSupplierId(supplierAgreement.getSupplierId());
            newCommodity.setSupplierName(supplierAgreement.getSupplierName());
            //创建人 创建时间 是否删除
            newCommodity.setCreateLoginId(importSkuExcelReqBO.getUserId());
            newCommodity.setCreateTime(new Date());
            newCommodity.setIsDelete(Constant.IS_DELETE);
            //spu明细id
            newCommodity.setCommodityId(generateCommoditySeqRspBO.getCommodityId());
            //供应商店铺id
            newCommodity.setSupplierShopId(supplierAgreement.getSupplierId());
            // 入库spu明细表
            commodityMapper.insertSelective(newCommodity);
            return newCommodity;
        }catch (Exception e) {
            logger.error("创建商品业务服务SPU初始化失败"+e);
            throw new BusinessException(null, "初始化商品（SPU）失败");
        }
    }
    /**
     * 价格数据新增
     */
    private void initSkuPrice(Sku sku,ImportSkuExcelReqBO importSkuExcelReqBO,SupplierAgreementSku supplierAgreementSku,QryWaitAgrSkuRspBO qryWaitAgrSkuRspBO) {
        try {
            // Agreement, sale and member prices are all copied from the agreement SKU's single
            // sale price, and the agreement SKU id comes from the waiting detail rather than from
            // the loaded record.
            SkuPrice skuPrice = new SkuPrice();
            //SKUID
            skuPrice.setSkuId(sku.getSkuId());
            //协议id
            skuPrice.setAgreementId(importSkuExcelReqBO.getAgreementId());
            //协议商品id
            skuPrice.setAgreementSkuId(qryWaitAgrSkuRspBO.getAgreementSkuId());
            //协议价格
            skuPrice.setAgreementPrice(supplierAgreementSku.getSalePrice());
            //销售价格
            skuPrice.setSalePrice(supplierAgreementSku.getSalePrice());
            //会员价格
            skuPrice.setMemberPrice(supplierAgreementSku.getSalePrice());
            //供应商ID
            skuPrice.setSupplierId(importSkuExcelReqBO.getSupplierId());
            //创建人 创建时间 币种 是否删除
            skuPrice.setCreateLoginId(importSkuExcelReqBO.getUserId());
            skuPrice.setCreateTime(new Date());
            skuPrice.setCurrencyType(Constant.CURRENCY_TYPE_RMB);
            skuPrice.setIsDelete(Constant.IS_DELETE);
            skuPriceMapper.insert(skuPrice);
        }catch (Exception e) {
            logger.error("创建商品业务服务初始化商品价格失败"+e);
            throw new BusinessException(null, "初始化商品价格失败");
        }
    }

    /**
     * 商品规格数据新增
     */
    private void initSkuSpec(List<Map<String, Object>> propMaps,Commodity commodity,Sku sku,ImportSkuExcelReqBO importSkuExcelReqBO,
                             SupplierAgreementSku supplierAgreementSku,CommodityType commodityType) {
        try{
            // Groups are loaded only when the catalog type is known; wherever a group is set
            // below, only the first one in the returned list is used.
            List<CommodityPropGrp> commodityPropGrps =null;
            if(null != commodityType){
                commodityPropGrps= this.commodityPropGrpMapper.qryPropGrpByTypeId( commodityType.getCommodityTypeId());
            }
            List<SkuSpec> skuSpecs = new ArrayList<>();
            // The two sources never mix: master material properties are used whenever the list is
            // non-empty, and the agreement SKU's four fields only otherwise.
            if(null != propMaps && !propMaps.isEmpty() ){
                //主数据物料属性规格新增
                for(Map<String, Object> map : propMaps){
                    // Each map is a row from qryPropNameAndValue read by the keys propName,
                    // propValue and propValueId; a value of another type fails the cast and
                    // surfaces as the generic spec error.
                    String propName = (String)map.get("propName");
                    // Properties without a name are skipped before a spec sequence value is taken,
                    // names with no matching definition after one has been taken.
                    if(!StringUtils.isEmpty(propName)){
                        SkuSpec skuSpec = new SkuSpec();
                        //skuSpec表主键ID序列
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = this.generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        //设置spu表id
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        //设置sku表
                        skuSpec.setSkuId(sku.getSkuId());
                        //供应商id
                        skuSpec.setSupplierId(importSkuExcelReqBO.getSupplierId());
                        //商品规格属性id
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName(propName);
                        // The definition id becomes the spec id and also scopes the property value
                        // lookup, so the same value text under two definitions gives two different
                        // value list entries.
                        if (null != commodityPropDef){
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                            skuSpec.setPropName(propName);
                            skuSpec.setPropShowName(propName);
                            //属性VALUE_ID
                            //查询比对主数据和属性值列表数据,主数据属性列名为该属性值列表的二级区分节点
                            PropValueList propValueList = initPropValueList(commodityPropDef.getCommodityPropDefId(),propName, (String)map.get("propValue"));
                            if (null != propValueList){
                                skuSpec.setPropValueListId(propValueList.getPropValueListId());
                            }else {
                                //主数据属性值列表ID不存在则取属性值列表原数据
                                skuSpec.setPropValueListId((Long)map.get("propValueId"));
                            }
                            skuSpec.setPropValue((String)map.get("propValue"));
                            skuSpec.setCreateLoginId(importSkuExcelReqBO.getUserId());
                            skuSpec.setCreateTime(new Date());
                            skuSpec.setIsDelete(Constant.IS_DELETE);
                            //设置商品类别规格表
                            if (null !=commodityPropGrps && commodityPropGrps.size()>0  ){
                                skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                            }
                            skuSpecs.add(skuSpec);
                        }
                    }

                }
            }else if(null != supplierAgreementSku){
                //协议明细规格补充
                String model = supplierAgreementSku.getModel();
                String figure = supplierAgreementSku.getFigure();
                String spec = supplierAgreementSku.getSpec();
                String texture  = supplierAgreementSku.getTexture();
                // Each of the four fields yields at most one spec, in the order 型号, 图号, 规格, 材质;
                // for example model "M8" with the other three empty produces a single spec row.
                if(!StringUtils.isEmpty(model)){
                    SkuSpec skuSpec = new SkuSpec();
                    //skuSpec表主键ID序列
                    GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = this.generateSkuSpecSeqService.generateSkuSpecSeq();
                    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                    //设置spu表id
                    skuSpec.setCommodityId(commodity.getCommodityId());
                    //设置sku表
                    skuSpec.setSkuId(sku.getSkuId());
                    //供应商id
                    skuSpec.setSupplierId(importSkuExcelReqBO.getSupplierId());
                    if (null !=commodityPropGrps && commodityPropGrps.size()>0 ){
                        //设置商品类别规格表
                        skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                    }
                    //商品规格属性id
                    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("型号");
                    if (null != commodityPropDef){
                        skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                    }
                    //给属性值列表附属一张主数据表的PropCode 作为二级区分参数
                    skuSpec.setPropName("型号");
                    skuSpec.setPropShowName("型号");
                    //属性VALUE_ID
                    //查询比对主数据和属性值列表数据,主数据属性列名为该属性值列表的二级区分节点
                    PropValueList propValueList = null != commodityPropDef ? initPropValueList(commodityPropDef.getCommodityPropDefId(),"型号", model) : null;
                    if (null != propValueList){
                        skuSpec.setPropValueListId(propValueList.getPropValueListId());
                    }
                    skuSpec.setPropValue(model);
                    skuSpec.setCreateLoginId(importSkuExcelReqBO.getUserId());
                    skuSpec.setCreateTime(new Date());
                    skuSpec.setIsDelete(Constant.IS_DELETE);
                    skuSpecs.add(skuSpec);
                }
                // Same steps as the model spec, keyed by 图号 and the figure value.
                if(!StringUtils.isEmpty(figure)){
                    SkuSpec skuSpec = new SkuSpec();
                    //skuSpec表主键ID序列
                    GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = this.generateSkuSpecSeqService.generateSkuSpecSeq();
                    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                    //设置spu表id
                    skuSpec.setCommodityId(commodity.getCommodityId());
                    //设置sku表
                    skuSpec.setSkuId(sku.getSkuId());
                    //供应商id
                    skuSpec.setSupplierId(importSkuExcelReqBO.getSupplierId());
                    if (null !=commodityPropGrps && commodityPropGrps.size()>0 ){
                        //设置商品类别规格表
                        skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                    }
                    //商品规格属性id
                    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("图号");
                    if (null != commodityPropDef){
                        skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                    }
                    //给属性值列表附属一张主数据表的PropCode 作为二级区分参数
                    skuSpec.setPropName("图号");
                    skuSpec.setPropShowName("图号");
                    //属性VALUE_ID
                    //查询比对主数据和属性值列表数据,主数据属性列名为该属性值列表的二级区分节点
                    PropValueList propValueList = null != commodityPropDef ? initPropValueList(commodityPropDef.getCommodityPropDefId(),"图号", figure) : null;
                    if (null != propValueList){
                        skuSpec.setPropValueListId(propValueList.getPropValueListId());
                    }
                    skuSpec.setPropValue(figure);
                    skuSpec.setCreateLoginId(importSkuExcelReqBO.getUserId());
                    skuSpec.setCreateTime(new Date());
                    skuSpec.setIsDelete(Constant.IS_DELETE);
                    skuSpecs.add(skuSpec);
                }
                // Same steps as the model spec, keyed by 规格 and the spec value.
                if(!StringUtils.isEmpty(spec)){
                    SkuSpec skuSpec = new SkuSpec();
                    //skuSpec表主键ID序列
                    GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = this.generateSkuSpecSeqService.generateSkuSpecSeq();
                    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                    //设置spu表id
                    skuSpec.setCommodityId(commodity.getCommodityId());
                    //设置sku表
                    skuSpec.setSkuId(sku.getSkuId());
                    //供应商id
                    skuSpec.setSupplierId(importSkuExcelReqBO.getSupplierId());
                    if (null !=commodityPropGrps && commodityPropGrps.size()>0 ){
                        //设置商品类别规格表
                        skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                    }
                    //商品规格属性id
                    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("规格");
                    if (null != commodityPropDef){
                        skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                    }
                    //给属性值列表附属一张主数据表的PropCode 作为二级区分参数
                    skuSpec.setPropName("规格");
                    skuSpec.setPropShowName("规格");
                    //属性VALUE_ID
                    //查询比对主数据和属性值列表数据,主数据属性列名为该属性值列表的二级区分节点
                    PropValueList propValueList = null != commodityPropDef ? initPropValueList(commodityPropDef.getCommodityPropDefId(),"规格", spec) : null;
                    if (null != propValueList){
                        skuSpec.setPropValueListId(propValueList.getPropValueListId());
                    }
                    skuSpec.setPropValue(spec);
                    skuSpec.setCreateLoginId(importSkuExcelReqBO.getUserId());
                    skuSpec.setCreateTime(new Date());
                    skuSpec.setIsDelete(Constant.IS_DELETE);
                    skuSpecs.add(skuSpec);
                }
                // Same steps as the model spec, keyed by 材质 and the texture value.
                if(!StringUtils.isEmpty(texture)){
                    SkuSpec skuSpec = new SkuSpec();
                    //skuSpec表主键ID序列
                    GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = this.generateSkuSpecSeqService.generateSkuSpecSeq();
                    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                    //设置spu表id
                    skuSpec.setCommodityId(commodity.getCommodityId());
                    //设置sku表
                    skuSpec.setSkuId(sku.getSkuId());
                    //供应商id
                    skuSpec.setSupplierId(importSkuExcelReqBO.getSupplierId());
                    if (null !=commodityPropGrps && commodityPropGrps.size()>0 ){
                        //设置商品类别规格表
                        skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                    }
                    //商品规格属性id
                    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("材质");
                    if (null != commodityPropDef){
                        skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                    }
                    //给属性值列表附属一张主数据表的PropCode 作为二级区分参数
                    skuSpec.setPropName("材质");
                    skuSpec.setPropShowName("材质");
                    //属性VALUE_ID
                    //查询比对主数据和属性值列表数据,主数据属性列名为该属性值列表的二级区分节点
                    PropValueList propValueList = null != commodityPropDef ? initPropValueList(commodityPropDef.getCommodityPropDefId(),"材质", texture) : null;
                    if (null != propValueList){
                        skuSpec.setPropValueListId(propValueList.getPropValueListId());
                    }
                    skuSpec.setPropValue(texture);
                    skuSpec.setCreateLoginId(importSkuExcelReqBO.getUserId());
                    skuSpec.setCreateTime(new Date());
                    skuSpec.setIsDelete(Constant.IS_DELETE);
                    skuSpecs.add(skuSpec);
                }
            }
            //入库属性sku明细表
            if(skuSpecs != null && skuSpecs.size() > 0) {
                this.skuSpecMapper.insertSkuSpecBatch(skuSpecs);
            }


        }catch (Exception e) {
            logger.error("创建商品业务服务初始化商品规格失败"+e);
            throw new BusinessException(null, "初始化商品规格失败");
        }
    }
    /**
     * 单品同步异常信息服务数据新增
     */
    private void sendMsgForSkuSyncExceptionLog(ImportSkuExcelReqBO importSkuExcelReqBO,String errorMsg,AgrDetailBO agrDetailBO){
        // Declared outside the first try so the second one can send it after the copy.
        SkuSyncExceptionLogBO skuSyncExceptionLogBO = new SkuSyncExceptionLogBO();
        try {
            SkuSyncExceptionLog skuSyncExceptionLog = new SkuSyncExceptionLog();
            skuSyncExceptionLog.setSkuName(agrDetailBO.getSkuName());
            // No external SKU exists for a row that failed before a SKU was built.
            skuSyncExceptionLog.setExtSkuId(null);
            skuSyncExceptionLog.setSkuLocation(1);
            skuSyncExceptionLog.setSupplierId(importSkuExcelReqBO.getSupplierId());
            skuSyncExceptionLog.setCreateLoginId(importSkuExcelReqBO.getUserId());
            skuSyncExceptionLog.setCreateTime(new Date());
            skuSyncExceptionLog.setIsDelete(Constant.IS_DELETE);
            skuSyncExceptionLog.setErrorMsg(errorMsg);
            // Commons BeanUtils takes the destination first, so this copies matching properties
            // from the log record into the message object.
            BeanUtils.copyProperties(skuSyncExceptionLogBO,skuSyncExceptionLog);
        }catch (Exception e) {
            logger.error("创建商品业务服务初始化单品同步异常日志失败"+e);
            throw new BusinessException(null, "初始化单品同步异常日志失败");
        }
        try {
            // The topic is a literal while the tag comes from the constants class; a send failure
            // becomes a BusinessException that propagates out of creatPASkuInit.
            MqProducer.sendMsg("SKU_SYNC_INSERT_TOPIC", CommodityTopicConstant.SKU_SYNC_INSERT_TAG, skuSyncExceptionLogBO);
        } catch (Exception e) {
            logger.error("创建商品业务服务发送初始化单品同步异常日志消息失败"+e);
            throw new BusinessException(null, "发送初始化单品同步异常日志消息失败");
        }
    }
    /**
     * 商品属性值数据新增服务
     */
    private PropValueList initPropValueList(Long commodityPropDefId,String propName, String propValue) {
        try {
            PropValueList propValueList = new PropValueList();
            propValueList.setCommodityPropDefId(commodityPropDefId);
            propValueList.setPropCode(propName);
            propValueList.setPropValue(propValue);
            // An existing entry is matched on definition id, property name as code, and value
            // text, and is returned unchanged.
            PropValueList oldPropValueList = propValueListMapper.selectByValue(propValueList);
            // With no match and a non-null value a new id is drawn and the insert is published;
            // with no match and a null value the method returns null and the caller keeps its
            // fallback.
            if(null == oldPropValueList && null != propValue){
                GeneratePropValueListSeqRspBO generatePropValueListSeqRspBO = generatePropValueListSeqService.generatePropValueListSeq();
                // Only the id is set on the returned object, which is all the callers read from
                // it.
                oldPropValueList = new PropValueList();
                //设置PropValueListId
                oldPropValueList.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());
                PropValueListConsumerBO propValueListConsumerBO = new PropValueListConsumerBO();
                propValueListConsumerBO.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());
                propValueListConsumerBO.setCommodityPropDefId(commodityPropDefId);
                propValueListConsumerBO.setPropCode(propName);
                propValueListConsumerBO.setPropValue(propValue);
                propValueListConsumerBO.setCreateTime(new Date());
                // The delete flag is narrowed to a byte to fit the message object's field.
                propValueListConsumerBO.setIsDelete(Constant.IS_DELETE.byteValue());
                MqProducer.sendMsg("PROPVALUELIST_INSERT_TOPIC", CommodityTopicConstant.PROPVALUELIST_INSERT_TAG , propValueListConsumerBO);
            }
            return oldPropValueList;
        }catch (Exception e) {
            logger.error("创建商品业务服务初始化属性值失败"+e);
            // As in the other helpers, the cause is only logged and the thrown exception carries a
            // null code.
            throw new BusinessException(null, "初始化属性值失败");
        }
    }

}
