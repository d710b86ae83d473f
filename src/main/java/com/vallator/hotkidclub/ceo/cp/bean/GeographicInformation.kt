package com.vallator.hotkidclub.ceo.cp.bean

/**
 * String fields default to an empty string but the coordinates default to null, so a missing
 * position stays null rather than zero; any field may still be set to null.
 */
data class GeographicInformation (
          var adcode : String? = "",//（批） 行政区编码
          var aoiname : String? ="",//（批） 兴趣点AOI名称
          var building : String? ="",//兴趣点所处建筑物类别,如：居民小区。
          var city : String? ="",//（批） 城市名称
          var cityCode : String? ="",//（批） 城市编码
          var country : String? ="",//（批） 国家名称
          var district : String? ="",//（批） 区县名称
          var formattedAddress : String? ="",//（批） 地址信息
          var latitude : Double? =null,//纬度
          var longitude : Double? =null,//经度
          var neighborhood : String? ="",//附近场所的名字
          var number : String? ="",//门牌号，如6号
          var poiname : String? ="",//（批） 兴趣点POI名称
          var province : String? ="",//（批） 省份名称
          var street : String? ="",//（批） 街道名
          var township : String? ="" // （批） 乡镇名

)
