CREATE TABLE IF NOT EXISTS supplier_agreement (
    agreement_id BIGINT PRIMARY KEY,
    supplier_id BIGINT NOT NULL,
    supplier_name VARCHAR(200),
    vendor_id BIGINT,
    vendor_name VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS supplier_agreement_sku (
    agreement_sku_id BIGINT PRIMARY KEY,
    agreement_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    material_id VARCHAR(64),
    brand_id BIGINT,
    brand_name VARCHAR(200),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    commodity_type_id BIGINT,
    sale_price DECIMAL(18,2),
    model VARCHAR(200),
    figure VARCHAR(200),
    spec VARCHAR(200),
    texture VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS e_mdm_material (
    material_code BIGINT PRIMARY KEY,
    sys_id BIGINT,
    catalog_id BIGINT,
    long_desc VARCHAR(500),
    main_model VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS e_mdm_material_prop (
    sys_id BIGINT,
    catalog_id BIGINT,
    material_code BIGINT NOT NULL,
    prop_name VARCHAR(100),
    prop_value VARCHAR(200),
    prop_value_id BIGINT
);
CREATE TABLE IF NOT EXISTS commodity_type (
    commodity_type_id BIGINT PRIMARY KEY,
    catalog_id BIGINT
);
CREATE TABLE IF NOT EXISTS commodity_prop_grp (
    commodity_prop_grp_id BIGINT PRIMARY KEY,
    commodity_type_id BIGINT NOT NULL
);
CREATE TABLE IF NOT EXISTS commodity_prop_def (
    commodity_prop_def_id BIGINT PRIMARY KEY,
    prop_name VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS prop_value_list (
    prop_value_list_id BIGINT PRIMARY KEY,
    commodity_prop_def_id BIGINT,
    prop_code VARCHAR(100),
    prop_value VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS sku (
    sku_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    vendor_id BIGINT,
    vendor_name VARCHAR(200),
    material_id BIGINT,
    sku_long_name VARCHAR(500),
    brand_id BIGINT,
    brand_name VARCHAR(200),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    mfg_sku VARCHAR(200),
    commodity_type_id BIGINT,
    sku_location INT,
    sku_name VARCHAR(200),
    sku_detail TEXT,
    pack_param VARCHAR(1024),
    on_shelve_way INT,
    sku_status INT,
    is_supplier_agreement INT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT
);
CREATE TABLE IF NOT EXISTS commodity (
    commodity_id BIGINT PRIMARY KEY,
    commodity_code VARCHAR(64),
    commodity_location BIGINT,
    commodity_type_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    supplier_shop_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT
);
CREATE TABLE IF NOT EXISTS sku_price (
    sku_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    agreement_sku_id BIGINT,
    agreement_price DECIMAL(18,2),
    sale_price DECIMAL(18,2),
    member_price DECIMAL(18,2),
    supplier_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    currency_type INT,
    is_delete INT
);
CREATE TABLE IF NOT EXISTS sku_spec (
    sku_spec_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    sku_id BIGINT,
    supplier_id BIGINT,
    commodity_prop_grp_id BIGINT,
    commodity_spec_id BIGINT,
    prop_name VARCHAR(100),
    prop_show_name VARCHAR(100),
    prop_value VARCHAR(200),
    prop_value_list_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT
);
CREATE SEQUENCE IF NOT EXISTS seq_sku;
CREATE SEQUENCE IF NOT EXISTS seq_commodity;
CREATE SEQUENCE IF NOT EXISTS seq_sku_spec;
CREATE SEQUENCE IF NOT EXISTS seq_prop_value_list;
