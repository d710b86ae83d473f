/*
 * Splits a list of AnalyticData into pages of pageSize items, with the last page holding any
 * remainder.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * 集合分割
     *
     * @param list     需要分割的集合
     * @param pageSize 每页显示的条数
     */
    public static List<List<AnalyticData>> getSplitList(List<AnalyticData> list, int pageSize) {
        //记录总数
        int count = list.size();
        //页数
        int pageCount;
        // pageSize must be positive, because zero throws ArithmeticException here; 7 items with a
        // size of 3 give 3 pages.
        int m = count % pageSize;
        if (m == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }
        List<List<AnalyticData>> pageList = new ArrayList<>();
        //page：实际页数
        for (int page = 1; page <= pageCount; page++) {
            //起始索引位
            int fromIndex = (page - 1) * pageSize;
            //结束索引位
            int toIndex = page * pageSize;
            if (toIndex > count) {
                toIndex = count;
            }
            // Pages are subList views of the input, for example [0,3), [3,6) and [6,7); changing
            // the input's size afterwards invalidates them.
            List<AnalyticData> subList = list.subList(fromIndex, toIndex);
            pageList.add(subList);
        }
        return pageList;
    }

}
