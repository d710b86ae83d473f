/*
 * Groups source-retained Android typedef annotations that restrict int or String values to fixed
 * sets of constants: request and result codes, intent or bundle keys, status codes and display
 * labels. Each nested annotation names its allowed values in @IntDef or @StringDef and declares
 * those same constants inside itself, so callers write, for example, ResultCode.SKU_CODE. With
 * SOURCE retention the annotations only feed lint checks at build time and are absent at run time.
 * A new constant must be both declared and added to its annotation's value list, or lint will flag
 * its use where the annotation is applied.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ValueAnno {
    /**
     * ADDRESS_ADD is the only allowed value; 101 sits apart from the ResultCode range 201–208 and
     * the RequestCode range 2022–2026, so one result handler can tell them apart by value.
     */
    @IntDef({ActionIntCode.ADDRESS_ADD})
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionIntCode {
        int ADDRESS_ADD = 101;//新建收货地址的requestCode
    }

    /**
     * This one list mixes bundle keys, two package names and short status codes, so lint accepts
     * any of them wherever ActionStrCode is applied.
     */
    @StringDef({ActionStrCode.DISTRIBUTION_CATEGORY_ID,
            ActionStrCode.ADDRESS_LEVEL_NAME,
            ActionStrCode.ADDRESS_NUMBER_CODE,
            ActionStrCode.PARTNER_JSON_NUMBER_CODE,
            ActionStrCode.PARTNER_LIMIT_RANG,
            ActionStrCode.PARTNER_RANG_ID,
            ActionStrCode.PARTNER_RANG_ALL,
            ActionStrCode.PARTNER_POSITION,
            ActionStrCode.PARTNER_ROLE_TYPE,
            ActionStrCode.PARTNER_ACCOUNT_TYPE,
            ActionStrCode.PARTNER_BRANCH_NAME,
            ActionStrCode.CUSTOMER_AUDIT_REJECT,
            ActionStrCode.CUSTOMER_UPDATE_REJECT,
            ActionStrCode.CUSTOMER_UPDATE,
            ActionStrCode.CUSTOMER_UPDATE_INTENT,
            ActionStrCode.BAIDU_PACK_NAME, ActionStrCode.GAODE_PACK_NAME})
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionStrCode {

        /**
         * 地图包名
         */
        String BAIDU_PACK_NAME = "com.baidu.BaiduMap";//百度地图包名
        // These two values are Android application package names, not keys.
        String GAODE_PACK_NAME = "com.autonavi.minimap";//高德地图


        /**
         * 分销
         */
        String DISTRIBUTION_CATEGORY_ID = "distribution_category_id";

        /**
         * 地址管理级别编码
         */
        String ADDRESS_LEVEL_NAME = "address_level_name";

        /**
         * 地址管理级别/行政编码
         */
        String ADDRESS_NUMBER_CODE = "address_number_code";

        /**
         * 合伙人地址管理级别/行政编码
         */
        String PARTNER_JSON_NUMBER_CODE = "partner_json_number_code";

        /**
         * 合伙人地址管理级别/范围限制
         */
        String PARTNER_LIMIT_RANG = "partner_limit_rang";

        /**
         * 合伙人地址管理级别/范围id
         */
        String PARTNER_RANG_ID = "array_id";

        /**
         * 合伙人地址管理级别/范围ALL
         */

        String PARTNER_RANG_ALL = "array_all";

        /**
         * 合伙人地址管理级别/职位
         */
        String PARTNER_POSITION = "partner_position";

        /**
         * 合伙人地址管理级别/身份权限(角色)
         */
        String PARTNER_ROLE_TYPE = "memberRoleType";

        /**
         * 合伙人地址管理级别/账户类型
         */
        String PARTNER_ACCOUNT_TYPE = "memberAccountType";

        /**
         * 合伙人地址管理级别/员工所属分公司
         */
        String PARTNER_BRANCH_NAME = "branchName";

        /**
         * 客服审核不通过
         */
        String CUSTOMER_AUDIT_REJECT = "1";

        /**
         * 客户更新不通过
         */
        String CUSTOMER_UPDATE_REJECT = "2";

        /**
         * 客户整月更新
         */
        String CUSTOMER_UPDATE = "3";


        /**
         * 客户整月更新意见反馈
         */
        String CUSTOMER_UPDATE_INTENT = "4";
    }

    /**
     * Values run from 201 to 208, but the declaration order is not numeric: SALE_MARKE_CODE is 202
     * yet is declared after SKU_CODE, which is 203.
     */
    @IntDef({ResultCode.FLOW_CODE, ResultCode.SKU_CODE, ResultCode.SALE_MARKE_CODE,
            ResultCode.BUSINESS_BD_CODE, ResultCode.PARTNER_LEVEL_CODE, ResultCode.PARTNER_ADDRESS_CODE, ResultCode.DISTRIBUTION_CODE, ResultCode.PARTNER_MULTIPLE_CODE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultCode {
        /*
         *流向启动页
         */
        int FLOW_CODE = 201;

        /*
         *sku搜索
         */
        int SKU_CODE = 203;

        int SALE_MARKE_CODE = 202;

        int BUSINESS_BD_CODE = 204;

        int PARTNER_ADDRESS_CODE = 205;

        int PARTNER_LEVEL_CODE = 206;

        //分销行业订货
        int DISTRIBUTION_CODE = 207;


        //合伙人-添加多个成员
        int PARTNER_MULTIPLE_CODE = 208;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface UseIntegral {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface OrderType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface WholeSale {
    }

    /**
     * 退货行为种类
     */
    @IntDef({GoodType.returnGoodsAct, GoodType.saleRebateActList})
    @Retention(RetentionPolicy.SOURCE)
    @interface GoodType {
        // Returns and sale rebates are told apart only by 1 and 2.
        int returnGoodsAct = 1;
        int saleRebateActList = 2;
    }

    /**
     * 返利种类
     */
    @StringDef({SaleType.actualSalarySum, SaleType.itemProfitSum,
            SaleType.rewardSum, SaleType.startupSubsidySum, SaleType.targetSum})
    @Retention(RetentionPolicy.SOURCE)
    @interface SaleType {
        // These values are Chinese display labels, so changing the text changes both what is shown
        // and any comparison against it.
        String actualSalarySum = "总实发底薪";
        String itemProfitSum = "总品项利润";
        String rewardSum = "总推荐奖金";
        String startupSubsidySum = "总创业补贴";
        String targetSum = "总任务返利";
    }

    /**
     * 分销订单类型
     */
    @IntDef({OrderTypeCode.NORMAL_TYPE, OrderTypeCode.BOOKING_TYPE, OrderTypeCode.TRIA_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface OrderTypeCode {
        // The codes are not contiguous (3, 999, 9), so compare by exact value and never by range
        // or order.
        int NORMAL_TYPE = 3;//3-常规
        int BOOKING_TYPE = 999;//999-订货
        int TRIA_TYPE = 9;//9-试销

    }

    /**
     * 充值提成赠送商品类型
     */
    @StringDef({ClassifyCode.ZHG01, ClassifyCode.YDZHG01})
    @Retention(RetentionPolicy.SOURCE)
    @interface ClassifyCode {
        // Each value equals its constant name.
        String ZHG01 = "ZHG01";//整货
        String YDZHG01 = "YDZHG01";//运动整货
    }


    /**
     * 充值提成日期
     */
    @StringDef({ConfigMonth.TypeMonth, ConfigMonth.CurrentMonth, ConfigMonth.NextMonth})
    @Retention(RetentionPolicy.SOURCE)
    @interface ConfigMonth {
        // TypeMonth holds the key "MonthType", while CurrentMonth and NextMonth are the two values
        // that can be stored under it.
        String TypeMonth = "MonthType";
        //本月
        String CurrentMonth = "CurrentMonth";
        //下月
        String NextMonth = "NextMonth";
    }

    @IntDef({RequestCode.CardFront_Code, RequestCode.CardReverse_Code, RequestCode.Business_Code,
            RequestCode.Food_Code, RequestCode.Alcoholic_Code})
    @Retention(RetentionPolicy.SOURCE)
    @interface RequestCode {
        // Request codes are the consecutive values 2022 to 2026, one for each kind of image
        // picked.
        int CardFront_Code = 2022;//身份证正面

        int CardReverse_Code = 2023;//身份证反面

        int Business_Code = 2024;

        int Food_Code = 2025;

        int Alcoholic_Code = 2026;
    }

    @StringDef({ConfigYearType.mYear, ConfigYearType.mYearSuffix})
    @Retention(RetentionPolicy.SOURCE)

    @interface ConfigYearType {
        // Both values are display labels with the year suffix included, not numbers.
        String mYear = "2022年";
        String mYearSuffix = "2023年及之后";
    }

    /**
     * Each value equals its field name, so renaming a field must leave the string unchanged.
     */
    @StringDef({ConfigByName.normalConfigText, ConfigByName.specialConfigText,
            ConfigByName.batchSaleText, ConfigByName.batchSaleAfter,
            ConfigByName.substituteBatchSaleAfter, ConfigByName.rechargePayPasswordAlertFlag})

    @Retention(RetentionPolicy.SOURCE)
    @interface ConfigByName {
        //后台常态产品配置文案
        String normalConfigText = "normalConfigText";
        //后台特殊产品配置文案
        String specialConfigText = "specialConfigText";
        //后台批量销售配置文案
        String batchSaleText = "batchSaleText";

        //后台批量销售配置条件
        String batchSaleAfter = "batchSaleAfter";
        //后台代师整盒批量销售配置条件
        String substituteBatchSaleAfter = "substituteBatchSaleAfter";

        //战区账户充值提示标记
        String rechargePayPasswordAlertFlag = "rechargePayPasswordAlertFlag";
    }

}
