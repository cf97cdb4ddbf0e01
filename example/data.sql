-- A small supplier agreement to try the SKU import on (see README, "Try it").
INSERT IGNORE INTO supplier_agreement VALUES (1, 100, '示例供应商', 200, '示例厂商');
INSERT IGNORE INTO supplier_agreement_sku (agreement_sku_id, agreement_id, supplier_id, material_id, brand_id, brand_name,
    measure_id, measure_name, commodity_type_id, sale_price, model, figure, spec, texture) VALUES
    (11, 1, 100, '1001', 30, '示例品牌', 40, '个', 50, 12.50, NULL, NULL, NULL, NULL),
    (12, 1, 100, '1002', 30, '示例品牌', 40, '个', 50, 8.00, 'M-2', NULL, '50mm', NULL),
    (13, 1, 100, '1003', 30, '示例品牌', 40, '个', 50, 3.00, NULL, NULL, NULL, NULL);
INSERT IGNORE INTO e_mdm_material VALUES (1001, 1, 500, '红色电机 100W', 'EM-100'), (1002, 1, 500, '法兰 50mm', NULL);
INSERT IGNORE INTO e_mdm_material_prop VALUES (1, 500, 1001, '颜色', '红色', 70), (1, 500, 1001, '功率', '100W', NULL);
INSERT IGNORE INTO commodity_type VALUES (50, 500);
INSERT IGNORE INTO commodity_prop_grp VALUES (60, 50);
INSERT IGNORE INTO commodity_prop_def VALUES (1, '型号'), (2, '图号'), (3, '规格'), (4, '材质'), (5, '颜色'), (6, '功率');
INSERT IGNORE INTO prop_value_list VALUES (70, 5, '颜色', '红色');
