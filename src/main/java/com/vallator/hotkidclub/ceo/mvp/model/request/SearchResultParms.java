/*
 * Search request that carries a search key together with area, channel, member, wholesale flag,
 * price-version flag and page number. Each field has a plain getter and setter with no checks, and
 * toString prints all seven fields for logging.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

public class SearchResultParms {

  private int isWholeSale;
  private String searchKey;
  private String areaCode;
  private String channelId;
  private String memberKey;
  /**
   * Int fields default to 0, so an object whose setter is never called sends 0 here and, by the
   * rule described on the getter, asks for no cache clearing.
   */
  private int priceVersionFlag;
  /**
   * Page is kept as an int here, unlike the string page in the other activity request.
   */
  private int page;

  public String getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }


  public int getIsWholeSale() {
    return isWholeSale;
  }

  public void setIsWholeSale(int isWholeSale) {
    this.isWholeSale = isWholeSale;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public String getMemberKey() {
    return memberKey;
  }

  public void setMemberKey(String memberKey) {
    this.memberKey = memberKey;
  }

  /**
   * 控制是否需要根据数据库中的价格版本号来决定是否清除价格缓存，当等于1时需要清除缓存，否则不清除缓存
   */
  public int getPriceVersionFlag() {
    return priceVersionFlag;
  }

  public void setPriceVersionFlag(int priceVersionFlag) {
    this.priceVersionFlag = priceVersionFlag;
  }

  /**
   * Plain string concatenation, so a null string field prints as the text null inside quotes, for
   * example searchKey='null', and an unset int prints as 0.
   */
  @Override
  public String toString() {
    return "SearchResultParms{" +
        "isWholeSale=" + isWholeSale +
        ", searchKey='" + searchKey + '\'' +
        ", areaCode='" + areaCode + '\'' +
        ", channelId='" + channelId + '\'' +
        ", memberKey='" + memberKey + '\'' +
        ", priceVersionFlag=" + priceVersionFlag +
        ", page=" + page +
        '}';
  }
}
