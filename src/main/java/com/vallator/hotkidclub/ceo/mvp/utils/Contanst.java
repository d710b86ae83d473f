/*
 * Shared string keys and integer codes. Because they sit in an interface, every field is
 * implicitly public, static and final. The nested classes group codes for integral use, order type
 * and wholesale mode, and the nested interface holds the product shelf states.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

public interface Contanst {

    String Page_Type = "This_Page_Type_Key";
    String Page_Type_Classify = "Page_Type_Classify";
    String Page_Type_Festival = "Page_Type_Festival";
    String Page_Type_Special = "Page_Type_Special";

    String Product_Default_Pt_Key = "Product_Default_Pt_Key";//当前进入详情页的商品默认的ptkey
    String Product_Key = "Product_Key";
    String Product_isGift = "Product_isGift";//商品详情是否是赠品页
    /**
     * Holds the same value as Product_isGift, so both names refer to one key, and writing either
     * one replaces the value stored under the other.
     */
    String Product_isEat_Gift = "Product_isGift";//我要领取赠品
    String Product_Festival_TagKey = "Product_Festival_TagKey";//节日礼盒的tagkey
    String Product_isLoadGuessLike = "Product_isLoadGuessLike";//商品详情是否请求猜你喜欢


    String SEARCH_KEY = "SEARCH_KEY";

    String CODE = "CODE";
    String LABEL_CODE = "LABEL_CODE";
    /**
     * The stored value is LABEL_NAME, not LABEL_TITLE, so code on both sides must use this
     * constant rather than a literal.
     */
    String LABEL_TITLE = "LABEL_NAME";
    String CLASSIFY_CODE = "classifyCode";
    String CLASSIFY_NAME = "classifyName";
    String Fix_What = "Fix_What";//订单状态
    String ORDER_BEAN = "OrderItemList";//购物清单

    String Default_Address = "Default_Address";//确认订单的默认地址
    String Page_Title = "Page_Title";//网页标题

    String REGISTER_TYPE = "REGISTER_TYPE";
    String RESTPW = "RESTPW";//重置密码
    String REGSTER = "REGSTER";//注册
    String COMMON_QA_LAYOUT = "COMMON_QA_LAYOUT";//常见问题分类
    String CHANGEPW = "CHANGEPW";//修改密码
    String PARTNERS_JOB = "partnersJob";
    String PARTNERS_KEY = "partnersMemberKey";
    String Member_Key = "MEMBER_KEY";

    String COUPONS = "coupons";//优惠券集合

    interface ProductStatus {
        /**
         * Statuses are strings, so compare them with equals, not as numbers.
         */
        String ProductStatus_Obtained = "0";//已下架
        String ProductStatus_Shelf = "1";//已上架
    }

    class UseIntegral {
        public static final int YES = 1;
        public static final int NO = 0;
        /**
         * Marks the starting state, before a yes or no choice has been made.
         */
        public static final int NORMAL = 2;//初始值
    }
    String LOTTERY_URL = "LOTTERY_URL";//抽奖活动
    String H5_URL = "H5_URL";
    String DEFAULT_NICK_NAME = "旺粉";
    class OrderType {
        public static final int RETAIL = 1;//零售订单
        public static final int AGENCY = 2;//批发订单
    }

    /**
     * 是否是旺沃通
     */
    class WholeSale {

        /**
         * The numbering differs from OrderType: here AGENCY is 1 and RETAIL is 0, while OrderType
         * uses 2 and 1.
         */
        public static final int AGENCY = 1;//旺沃通立即购买
        public static final int RETAIL = 0;//正常立即购买
    }

    /**
     * post传值key
     */
    String Is_WholeSale = "Is_WholeSale";
    String Is_Start_Fro_Result = "Is_Start_Fro_Result";//是否是startForResult请求
    String Message_Type = "Message_Type";//Message 消息前后不同地方需要处理的标记
    String CEO_NUM = "CEO_NUM";
    String Last_Name = "Last_Name";//上一个页面的名字
}
