/*
 * Enumerates work-tool entries, grouped under section comments. Reordering changes each constant's
 * ordinal, and renaming changes its name.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

enum class WorkToolIndex {
    YDXX,//异动信息
    HHR_YJ,//合伙人业绩
    CSJL_YJ,//超市经理业绩
    KHMX,
    ADD_CUSTOMER,
    SCBT,

    /*****校园*****/
    HHR_XSRW,//合伙人-销售任务
    /****门店****/
    HHR_RW,//门店任务
    CSJL_SGRW,//超市经理-日常督导任务
    CSJL_RWFL,//超市经理-日常督导任务分类模板

    /****考核*****/
    ZJ_RW,//总经理-门店任务
    ZQZJ_RW,//区域总经理-门店任务
    SQZJ_RW,//省区总经理-门店任务
    ZJ_CSJL_XSRW,//总经理-超市主管-校园任务
    /****招募*****/
    BD_YD_GZHZ,//学校招募-学校业代工作汇总
    CYGJ,//采用工具
}
