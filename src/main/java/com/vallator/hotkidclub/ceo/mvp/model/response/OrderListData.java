/*
 * Holds one page of orders and its paging statistics as Gson reads them from JSON, and can also
 * build a filled instance from the JSON text kept in DATA. Gson fills the two private fields by
 * reflection, matching the JSON keys named in each @SerializedName, so the getters and setters
 * serve only application code. newInstance parses DATA with a fresh Gson on each call, giving a
 * list of four orders and one stats object. Instances share nothing except that constant string,
 * and no call order is required.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The implicit no-argument constructor lets Gson create the object directly. Both fields start as
 * null and stay null when the matching key is absent from the JSON being read.
 */
public class OrderListData {

    /**
     * Filled from the JSON array under the key orderLst. Because the mapping comes from the
     * annotation string, renaming this Java field is harmless, but changing the string makes Gson
     * skip the array and leave the field null. Each array element is read into an OrderBean. With
     * Gson's default settings, JSON keys that OrderBean has no field for are ignored rather than
     * treated as errors.
     */
    @SerializedName("orderLst")
    private List<OrderBean> orderList;

    /**
     * Filled from the JSON object under the key lstStats. In DATA that object carries pageCount 1
     * and recordCount 10, which Gson reads into a StatsBean. If the key were renamed on either
     * side, this field would silently stay null.
     */
    @SerializedName("lstStats")
    private StatsBean listStats;

    /**
     * Returns the stored list reference itself, so any change a caller makes to the list shows up
     * in this object. The result is null when the parsed JSON had no orderLst key. It is an empty
     * list when the array was written as [].
     */
    public List<OrderBean> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the given reference as is and replaces whatever Gson read earlier. Null is accepted
     * and makes getOrderList return null afterwards.
     */
    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Returns null when the parsed JSON had no lstStats key, so code reading page or record counts
     * has to allow for that case.
     */
    public StatsBean getListStats() {
        return listStats;
    }

    /**
     * Stores the reference as given, like setOrderList. Nothing in this class ties the stats to
     * the list, so the two fields can be set independently and are not kept consistent with each
     * other.
     */
    public void setListStats(StatsBean listStats) {
        this.listStats = listStats;
    }

    // Sample order list response used to build mock data.
    public static final String DATA = " {\n" +
            "\t\t\t\"orderLst\": [{\n" +
            "\t\t\t\t\"code\": \"219081500018045\",\n" +
            "\t\t\t\t\"channel\": \"CEOAPP\",\n" +
            "\t\t\t\t\"orderType\": 2,\n" +
            "\t\t\t\t\"type\": 3,\n" +
            "\t\t\t\t\"status\": \"SUBMITTED\",\n" +
            "\t\t\t\t\"placedAt\": 1565837081000,\n" +
            "\t\t\t\t\"rmbTransactionAmount\": 200,\n" +
            "\t\t\t\t\"rmbTransactions\": [],\n" +
            "\t\t\t\t\"wbTransactions\": [],\n" +
            "\t\t\t\t\"weightTotal\": 108,\n" +
            "\t\t\t\t\"deliveryFee\": 0,\n" +
            "\t\t\t\t\"itemsTotal\": 200,\n" +
            "\t\t\t\t\"discountAmount\": -100,\n" +
            "\t\t\t\t\"freeDescription\": \"\",\n" +
            "\t\t\t\t\"freeProductSku\": \"\",\n" +
            "\t\t\t\t\"couponCode\": \"\",\n" +
            "\t\t\t\t\"couponDiscountDescription\": \"\",\n" +
            "\t\t\t\t\"couponDiscountAmount\": 0,\n" +
            "\t\t\t\t\"grandTotal\": 200,\n" +
            "\t\t\t\t\"itemCount\": 1,\n" +
            "\t\t\t\t\"itemQuantity\": 1,\n" +
            "\t\t\t\t\"addressCode\": \"822e472a-e7e4-4d3e-96c7-34f2bcf6fe9b\",\n" +
            "\t\t\t\t\"addressTag\": \"HOME\",\n" +
            "\t\t\t\t\"receiverProvince\": \"上海市\",\n" +
            "\t\t\t\t\"receiverCity\": \"上海市\",\n" +
            "\t\t\t\t\"receiverDistrict\": \"闵行区\",\n" +
            "\t\t\t\t\"receiverStreet\": \"示例路1号\",\n" +
            "\t\t\t\t\"receiverName\": \"Tester1\",\n" +
            "\t\t\t\t\"receiverGender\": 1,\n" +
            "\t\t\t\t\"receiverMobileNumber\": \"13800000000\",\n" +
            "\t\t\t\t\"invoiceCode\": \"\",\n" +
            "\t\t\t\t\"noteMember\": \"\",\n" +
            "\t\t\t\t\"deliverys\": [],\n" +
            "\t\t\t\t\"items\": [{\n" +
            "\t\t\t\t\t\"productTemplateKey\": \"19\",\n" +
            "\t\t\t\t\t\"name\": \"旺仔牛奶*1箱\",\n" +
            "\t\t\t\t\t\"displayName\": \"规格A\",\n" +
            "\t\t\t\t\t\"description\": \"没有描述\",\n" +
            "\t\t\t\t\t\"weight\": 108,\n" +
            "\t\t\t\t\t\"retailPrice\": 100,\n" +
            "\t\t\t\t\t\"origPrice\": 323,\n" +
            "\t\t\t\t\t\"discountPercentage\": 3.1,\n" +
            "\t\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\t\"subTotal\": 100,\n" +
            "\t\t\t\t\t\"itemImageNames\": \"list_Hfiq0W3t.jpg\",\n" +
            "\t\t\t\t\t\"isServiced\": \"0\"\n" +
            "\t\t\t\t}],\n" +
            "\t\t\t\t\"isDelete\": 0,\n" +
            "\t\t\t\t\"paid\": false\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"code\": \"219081500018045\",\n" +
            "\t\t\t\t\"channel\": \"CEOAPP\",\n" +
            "\t\t\t\t\"orderType\": 2,\n" +
            "\t\t\t\t\"type\": 3,\n" +
            "\t\t\t\t\"status\": \"SUBMITTED\",\n" +
            "\t\t\t\t\"placedAt\": 1565837081000,\n" +
            "\t\t\t\t\"rmbTransactionAmount\": 200,\n" +
            "\t\t\t\t\"rmbTransactions\": [],\n" +
            "\t\t\t\t\"wbTransactions\": [],\n" +
            "\t\t\t\t\"weightTotal\": 108,\n" +
            "\t\t\t\t\"deliveryFee\": 0,\n" +
            "\t\t\t\t\"itemsTotal\": 200,\n" +
            "\t\t\t\t\"discountAmount\": -100,\n" +
            "\t\t\t\t\"freeDescription\": \"\",\n" +
            "\t\t\t\t\"freeProductSku\": \"\",\n" +
            "\t\t\t\t\"couponCode\": \"\",\n" +
            "\t\t\t\t\"couponDiscountDescription\": \"\",\n" +
            "\t\t\t\t\"couponDiscountAmount\": 0,\n" +
            "\t\t\t\t\"grandTotal\": 200,\n" +
            "\t\t\t\t\"itemCount\": 1,\n" +
            "\t\t\t\t\"itemQuantity\": 1,\n" +
            "\t\t\t\t\"addressCode\": \"822e472a-e7e4-4d3e-96c7-34f2bcf6fe9b\",\n" +
            "\t\t\t\t\"addressTag\": \"HOME\",\n" +
            "\t\t\t\t\"receiverProvince\": \"上海市\",\n" +
            "\t\t\t\t\"receiverCity\": \"上海市\",\n" +
            "\t\t\t\t\"receiverDistrict\": \"闵行区\",\n" +
            "\t\t\t\t\"receiverStreet\": \"示例路1号\",\n" +
            "\t\t\t\t\"receiverName\": \"Tester1\",\n" +
            "\t\t\t\t\"receiverGender\": 1,\n" +
            "\t\t\t\t\"receiverMobileNumber\": \"13800000000\",\n" +
            "\t\t\t\t\"invoiceCode\": \"\",\n" +
            "\t\t\t\t\"noteMember\": \"\",\n" +
            "\t\t\t\t\"deliverys\": [],\n" +
            "\t\t\t\t\"items\": [{\n" +
            "\t\t\t\t\t\"productTemplateKey\": \"19\",\n" +
            "\t\t\t\t\t\"name\": \"旺仔牛奶*1箱\",\n" +
            "\t\t\t\t\t\"displayName\": \"规格A\",\n" +
            "\t\t\t\t\t\"description\": \"没有描述\",\n" +
            "\t\t\t\t\t\"weight\": 108,\n" +
            "\t\t\t\t\t\"retailPrice\": 100,\n" +
            "\t\t\t\t\t\"origPrice\": 323,\n" +
            "\t\t\t\t\t\"discountPercentage\": 3.1,\n" +
            "\t\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\t\"subTotal\": 100,\n" +
            "\t\t\t\t\t\"itemImageNames\": \"list_Hfiq0W3t.jpg\",\n" +
            "\t\t\t\t\t\"isServiced\": \"0\"\n" +
            "\t\t\t\t}],\n" +
            "\t\t\t\t\"isDelete\": 0,\n" +
            "\t\t\t\t\"paid\": false\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"code\": \"219081500018045\",\n" +
            "\t\t\t\t\"channel\": \"CEOAPP\",\n" +
            "\t\t\t\t\"orderType\": 2,\n" +
            "\t\t\t\t\"type\": 3,\n" +
            "\t\t\t\t\"status\": \"SUBMITTED\",\n" +
            "\t\t\t\t\"placedAt\": 1565837081000,\n" +
            "\t\t\t\t\"rmbTransactionAmount\": 200,\n" +
            "\t\t\t\t\"rmbTransactions\": [],\n" +
            "\t\t\t\t\"wbTransactions\": [],\n" +
            "\t\t\t\t\"weightTotal\": 108,\n" +
            "\t\t\t\t\"deliveryFee\": 0,\n" +
            "\t\t\t\t\"itemsTotal\": 200,\n" +
            "\t\t\t\t\"discountAmount\": -100,\n" +
            "\t\t\t\t\"freeDescription\": \"\",\n" +
            "\t\t\t\t\"freeProductSku\": \"\",\n" +
            "\t\t\t\t\"couponCode\": \"\",\n" +
            "\t\t\t\t\"couponDiscountDescription\": \"\",\n" +
            "\t\t\t\t\"couponDiscountAmount\": 0,\n" +
            "\t\t\t\t\"grandTotal\": 200,\n" +
            "\t\t\t\t\"itemCount\": 1,\n" +
            "\t\t\t\t\"itemQuantity\": 1,\n" +
            "\t\t\t\t\"addressCode\": \"822e472a-e7e4-4d3e-96c7-34f2bcf6fe9b\",\n" +
            "\t\t\t\t\"addressTag\": \"HOME\",\n" +
            "\t\t\t\t\"receiverProvince\": \"上海市\",\n" +
            "\t\t\t\t\"receiverCity\": \"上海市\",\n" +
            "\t\t\t\t\"receiverDistrict\": \"闵行区\",\n" +
            "\t\t\t\t\"receiverStreet\": \"示例路1号\",\n" +
            "\t\t\t\t\"receiverName\": \"Tester1\",\n" +
            "\t\t\t\t\"receiverGender\": 1,\n" +
            "\t\t\t\t\"receiverMobileNumber\": \"13800000000\",\n" +
            "\t\t\t\t\"invoiceCode\": \"\",\n" +
            "\t\t\t\t\"noteMember\": \"\",\n" +
            "\t\t\t\t\"deliverys\": [],\n" +
            "\t\t\t\t\"items\": [{\n" +
            "\t\t\t\t\t\"productTemplateKey\": \"19\",\n" +
            "\t\t\t\t\t\"name\": \"旺仔牛奶*1箱\",\n" +
            "\t\t\t\t\t\"displayName\": \"规格A\",\n" +
            "\t\t\t\t\t\"description\": \"没有描述\",\n" +
            "\t\t\t\t\t\"weight\": 108,\n" +
            "\t\t\t\t\t\"retailPrice\": 100,\n" +
            "\t\t\t\t\t\"origPrice\": 323,\n" +
            "\t\t\t\t\t\"discountPercentage\": 3.1,\n" +
            "\t\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\t\"subTotal\": 100,\n" +
            "\t\t\t\t\t\"itemImageNames\": \"list_Hfiq0W3t.jpg\",\n" +
            "\t\t\t\t\t\"isServiced\": \"0\"\n" +
            "\t\t\t\t}],\n" +
            "\t\t\t\t\"isDelete\": 0,\n" +
            "\t\t\t\t\"paid\": false\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"code\": \"219081500018045\",\n" +
            "\t\t\t\t\"channel\": \"CEOAPP\",\n" +
            "\t\t\t\t\"orderType\": 2,\n" +
            "\t\t\t\t\"type\": 3,\n" +
            "\t\t\t\t\"status\": \"SUBMITTED\",\n" +
            "\t\t\t\t\"placedAt\": 1565837081000,\n" +
            "\t\t\t\t\"rmbTransactionAmount\": 200,\n" +
            "\t\t\t\t\"rmbTransactions\": [],\n" +
            "\t\t\t\t\"wbTransactions\": [],\n" +
            "\t\t\t\t\"weightTotal\": 108,\n" +
            "\t\t\t\t\"deliveryFee\": 0,\n" +
            "\t\t\t\t\"itemsTotal\": 200,\n" +
            "\t\t\t\t\"discountAmount\": -100,\n" +
            "\t\t\t\t\"freeDescription\": \"\",\n" +
            "\t\t\t\t\"freeProductSku\": \"\",\n" +
            "\t\t\t\t\"couponCode\": \"\",\n" +
            "\t\t\t\t\"couponDiscountDescription\": \"\",\n" +
            "\t\t\t\t\"couponDiscountAmount\": 0,\n" +
            "\t\t\t\t\"grandTotal\": 200,\n" +
            "\t\t\t\t\"itemCount\": 1,\n" +
            "\t\t\t\t\"itemQuantity\": 1,\n" +
            "\t\t\t\t\"addressCode\": \"822e472a-e7e4-4d3e-96c7-34f2bcf6fe9b\",\n" +
            "\t\t\t\t\"addressTag\": \"HOME\",\n" +
            "\t\t\t\t\"receiverProvince\": \"上海市\",\n" +
            "\t\t\t\t\"receiverCity\": \"上海市\",\n" +
            "\t\t\t\t\"receiverDistrict\": \"闵行区\",\n" +
            "\t\t\t\t\"receiverStreet\": \"示例路1号\",\n" +
            "\t\t\t\t\"receiverName\": \"Tester1\",\n" +
            "\t\t\t\t\"receiverGender\": 1,\n" +
            "\t\t\t\t\"receiverMobileNumber\": \"13800000000\",\n" +
            "\t\t\t\t\"invoiceCode\": \"\",\n" +
            "\t\t\t\t\"noteMember\": \"\",\n" +
            "\t\t\t\t\"deliverys\": [],\n" +
            "\t\t\t\t\"items\": [{\n" +
            "\t\t\t\t\t\"productTemplateKey\": \"19\",\n" +
            "\t\t\t\t\t\"name\": \"旺仔牛奶*1箱\",\n" +
            "\t\t\t\t\t\"displayName\": \"规格A\",\n" +
            "\t\t\t\t\t\"description\": \"没有描述\",\n" +
            "\t\t\t\t\t\"weight\": 108,\n" +
            "\t\t\t\t\t\"retailPrice\": 100,\n" +
            "\t\t\t\t\t\"origPrice\": 323,\n" +
            "\t\t\t\t\t\"discountPercentage\": 3.1,\n" +
            "\t\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\t\"subTotal\": 100,\n" +
            "\t\t\t\t\t\"itemImageNames\": \"list_Hfiq0W3t.jpg\",\n" +
            "\t\t\t\t\t\"isServiced\": \"0\"\n" +
            "\t\t\t\t}],\n" +
            "\t\t\t\t\"isDelete\": 0,\n" +
            "\t\t\t\t\"paid\": false\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"lstStats\": {\n" +
            "\t\t\t\t\"pageCount\": 1,\n" +
            "\t\t\t\t\"recordCount\": 10\n" +
            "\t\t\t}\n" +
            "\t\t}";
    /**
     * Builds an instance from DATA. With the JSON as written, the result has getOrderList().size()
     * equal to 4, because the orderLst array holds four objects. getListStats() then reads
     * pageCount 1 and recordCount 10. The string is parsed again on every call, so each call
     * returns a new object graph. A caller may edit the returned list or its orders without
     * affecting what other callers received.
     */
    public static OrderListData newInstance(){
        // fromJson reads the target class's fields reflectively, so the result depends only on the
        // @SerializedName keys above and on the fields declared inside OrderBean and StatsBean. If
        // DATA were edited into invalid JSON, Gson would throw JsonSyntaxException here at
        // runtime, since the compiler sees only a string. The leading spaces, tabs and newlines in
        // the text are whitespace the parser skips, so they have no effect on the result.
        return new Gson().fromJson(DATA,OrderListData.class);
    }
}
