/*
 * Holds a table of integer layout identifiers for a data binding mapper: the class extends the
 * androidx DataBinderMapper and declares one private static final int per layout name. Each field
 * has a literal initializer, so Java treats it as a compile-time constant and substitutes its
 * value wherever it is read inside the class. Because every field is private, nothing outside this
 * class can refer to them. The values are distinct positive integers in two runs: 1 through 195,
 * then 239 through 248.
 */
package com.vallator.hotkidclub.ceo;

import androidx.databinding.DataBinderMapper;

/*
 * Layout ID constants that the data binding mapper uses to identify each generated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The sequence starts at 1, not 0, so no constant in this class equals an int's default value of
   * zero. Each following field adds one to the previous value; for example,
   * LAYOUT_ACTIVITYACTINFOUPLOAD is 1 + 1 = 2.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each field here is private static final with a literal value, so it is a constant expression
   * in Java. It can therefore serve as a case label in a switch inside this class, where two
   * fields with equal values would not compile as separate labels.
   */
  private static final int LAYOUT_ACTIVITYACTINFOUPLOAD = 2;

  /**
   * In the first run a field's value equals its position in the list: this is the third field, so
   * it holds 3. Inserting a field above it without renumbering the rest would give two fields the
   * same value.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEEVALUATE = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALEEVALUATECONTAIN = 4;

  /**
   * The three evaluate variants hold 3, 4 and 5. Sharing a name prefix does not mean sharing a
   * value; each variant keeps its own identifier.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEEVALUATEUPDATE = 5;

  private static final int LAYOUT_ACTIVITYAPPLYMY = 6;

  private static final int LAYOUT_ACTIVITYAPPLYPRODUCT = 7;

  private static final int LAYOUT_ACTIVITYAPPLYSALABLEPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYAPPLYSUBSIDY = 9;

  private static final int LAYOUT_ACTIVITYARRANGECUSTOMERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYARRANGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYARRANGEINVENTORY = 12;

  private static final int LAYOUT_ACTIVITYASSESSMENTHISTORY = 13;

  private static final int LAYOUT_ACTIVITYASSESSMENTSTANDARD = 14;

  private static final int LAYOUT_ACTIVITYATTENDANCEAPPLYDESTROYVACATION = 15;

  private static final int LAYOUT_ACTIVITYATTENDANCECALENDAR = 16;

  private static final int LAYOUT_ACTIVITYATTENDANCECALENDARDAILY = 17;

  private static final int LAYOUT_ACTIVITYATTENDANCECARD = 18;

  /**
   * A name that extends another, such as the CARDNEW variant following CARD, gets the next value
   * (18 then 19). The base and extended names therefore never resolve to the same number.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCECARDNEW = 19;

  private static final int LAYOUT_ACTIVITYATTENDANCELEAVE = 20;

  private static final int LAYOUT_ACTIVITYATTENDANCEMONTHLYCALENDAR = 21;

  private static final int LAYOUT_ACTIVITYAUDITSORDER = 22;

  private static final int LAYOUT_ACTIVITYAUDITSSETTING = 23;

  private static final int LAYOUT_ACTIVITYBATCHDOWNLOADBILL = 24;

  private static final int LAYOUT_ACTIVITYBATCHDOWNLOADRECORD = 25;

  private static final int LAYOUT_ACTIVITYBORROWGOODSAPPLY = 26;

  private static final int LAYOUT_ACTIVITYBORROWGOODSAUDIT = 27;

  private static final int LAYOUT_ACTIVITYBORROWREVIEWLIST = 28;

  private static final int LAYOUT_ACTIVITYBOXPURCHASESEARCH = 29;

  private static final int LAYOUT_ACTIVITYBOXSEARCHRESULT = 30;

  private static final int LAYOUT_ACTIVITYBRANDCLOCK = 31;

  private static final int LAYOUT_ACTIVITYBUSINESSLONGIN = 32;

  private static final int LAYOUT_ACTIVITYBUSINESSMANAGERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYBUSINESSMANAGERNEWDETAIL = 34;

  private static final int LAYOUT_ACTIVITYBUYAREAACTIVIES = 35;

  private static final int LAYOUT_ACTIVITYCALENDARMONTH = 36;

  private static final int LAYOUT_ACTIVITYCAMERAXLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYCANCELATTENDANCE = 38;

  private static final int LAYOUT_ACTIVITYCITYMANAGERPROFIT = 39;

  private static final int LAYOUT_ACTIVITYCITYMANAGERSALARYDETAIL = 40;

  private static final int LAYOUT_ACTIVITYCLOCK = 41;

  private static final int LAYOUT_ACTIVITYCOINTRANSFER = 42;

  private static final int LAYOUT_ACTIVITYCOMBINATIONDETAIL = 43;

  private static final int LAYOUT_ACTIVITYCONTAINERCONTRACTVIEW = 44;

  private static final int LAYOUT_ACTIVITYCONTAINERVIEW = 45;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 46;

  private static final int LAYOUT_ACTIVITYCPCARD = 47;

  private static final int LAYOUT_ACTIVITYCPGUIDE = 48;

  private static final int LAYOUT_ACTIVITYCPPROFIT = 49;

  private static final int LAYOUT_ACTIVITYCUSTOMERASSIGNSELECT = 50;

  private static final int LAYOUT_ACTIVITYCUSTOMERAUDITSTATUS = 51;

  private static final int LAYOUT_ACTIVITYCUSTOMERCONTAINER = 52;

  private static final int LAYOUT_ACTIVITYCUSTOMERDISPLAY = 53;

  private static final int LAYOUT_ACTIVITYCUSTOMERMARKERMAP = 54;

  private static final int LAYOUT_ACTIVITYCUSTOMERSELECT = 55;

  private static final int LAYOUT_ACTIVITYCUSTOMERVISITBUSINESSBDINFO = 56;

  private static final int LAYOUT_ACTIVITYDAILYENDINVENTORY = 57;

  private static final int LAYOUT_ACTIVITYDAILYSIGNIN = 58;

  private static final int LAYOUT_ACTIVITYDAILYSTARTINVENTORY = 59;

  private static final int LAYOUT_ACTIVITYDAYPERFORMANCE = 60;

  private static final int LAYOUT_ACTIVITYDBPROFIT = 61;

  private static final int LAYOUT_ACTIVITYDEPARTUREHOME = 62;

  private static final int LAYOUT_ACTIVITYDISTRIBUTION = 63;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONRANGE = 64;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONUPDATE = 65;

  private static final int LAYOUT_ACTIVITYFEESDETAIL = 66;

  private static final int LAYOUT_ACTIVITYGLOBALBASEURL = 67;

  private static final int LAYOUT_ACTIVITYGUIDEINVENTORY = 68;

  private static final int LAYOUT_ACTIVITYHOLLYIM = 69;

  private static final int LAYOUT_ACTIVITYINVENTORYCHECKINFO = 70;

  private static final int LAYOUT_ACTIVITYINVENTORYSEARCH = 71;

  private static final int LAYOUT_ACTIVITYLANDINGCLASS = 72;

  private static final int LAYOUT_ACTIVITYLOGISTICSEVALUATION = 73;

  private static final int LAYOUT_ACTIVITYLOGISTICSWEBVIEW = 74;

  private static final int LAYOUT_ACTIVITYLONGCLOCK = 75;

  private static final int LAYOUT_ACTIVITYLOOKVIDEO = 76;

  /**
   * The value 77 is simply this field's place in the first run. Nothing in the class gives the
   * number a meaning beyond telling this layout apart from the others.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 77;

  private static final int LAYOUT_ACTIVITYMANAGEREVALUATE = 78;

  private static final int LAYOUT_ACTIVITYMECONTRACTVIEW = 79;

  private static final int LAYOUT_ACTIVITYMONTHLYFLOW = 80;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 81;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 82;

  private static final int LAYOUT_ACTIVITYMSGLISTDETAIL = 83;

  private static final int LAYOUT_ACTIVITYMULTIPLEPARTNERSLIST = 84;

  private static final int LAYOUT_ACTIVITYMYRECRUIT = 85;

  private static final int LAYOUT_ACTIVITYMYRECRUITDETAIL = 86;

  private static final int LAYOUT_ACTIVITYMYRECRUITLIST = 87;

  private static final int LAYOUT_ACTIVITYMYREPORT = 88;

  private static final int LAYOUT_ACTIVITYNEWCPPROFIT = 89;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMERVISITROOT = 90;

  private static final int LAYOUT_ACTIVITYNEWMSGCENTER = 91;

  private static final int LAYOUT_ACTIVITYNEWVISITMANAGER = 92;

  private static final int LAYOUT_ACTIVITYOFFLINEACTSEARCH = 93;

  private static final int LAYOUT_ACTIVITYONELOGIN = 94;

  private static final int LAYOUT_ACTIVITYOPINION = 95;

  private static final int LAYOUT_ACTIVITYOPINIONLIST = 96;

  private static final int LAYOUT_ACTIVITYOPINIONTYPELIST = 97;

  private static final int LAYOUT_ACTIVITYORDERINFOCOMPLETION = 98;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 99;

  private static final int LAYOUT_ACTIVITYORDERSEARCHRESULT = 100;

  private static final int LAYOUT_ACTIVITYORDERSELECTION = 101;

  private static final int LAYOUT_ACTIVITYPARTNERACCOUNTAPPLY = 102;

  private static final int LAYOUT_ACTIVITYPARTNERADDADDRESS = 103;

  private static final int LAYOUT_ACTIVITYPARTNERBASEUPDATE = 104;

  private static final int LAYOUT_ACTIVITYPARTNERLEVELSALEMARKET = 105;

  private static final int LAYOUT_ACTIVITYPARTNERMARKUPDATE = 106;

  private static final int LAYOUT_ACTIVITYPARTNERPRODUCTUPDATE = 107;

  private static final int LAYOUT_ACTIVITYPARTNERSALEMARKETRANGE = 108;

  private static final int LAYOUT_ACTIVITYPARTNERTERMINALORDERDETAILS = 109;

  private static final int LAYOUT_ACTIVITYPARTNERTERMINALORDERMANAGER = 110;

  private static final int LAYOUT_ACTIVITYPARTNERUPGRADE = 111;

  private static final int LAYOUT_ACTIVITYPARTNERVISITINVENTORY = 112;

  private static final int LAYOUT_ACTIVITYPARTNERVISITMANAGER = 113;

  /**
   * Names do not follow plain letter order. PARTNERSLIST comes after PARTNERVISITMANAGER and so
   * receives 114, one more than 113. Position in the list, not the spelling of the name, decides
   * the value.
   */
  private static final int LAYOUT_ACTIVITYPARTNERSLIST = 114;

  private static final int LAYOUT_ACTIVITYPARTNERSSTATEMENT = 115;

  private static final int LAYOUT_ACTIVITYPAYMENTSETTING = 116;

  private static final int LAYOUT_ACTIVITYPAYMENTSETTINGWEBVIEW = 117;

  /**
   * The full-screen and view variants for PDF hold 118 and 119. They are adjacent only because
   * they are declared next to each other.
   */
  private static final int LAYOUT_ACTIVITYPDFFULLSCREEN = 118;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 119;

  private static final int LAYOUT_ACTIVITYPROFITAPPEAL = 120;

  private static final int LAYOUT_ACTIVITYPROFITAPPEALDETAIL = 121;

  private static final int LAYOUT_ACTIVITYPROFITAPPEALRESULTDETAIL = 122;

  private static final int LAYOUT_ACTIVITYPROFITAPPEALSUCCESS = 123;

  private static final int LAYOUT_ACTIVITYPUBLICBORROW = 124;

  private static final int LAYOUT_ACTIVITYQUALITYPERFORMANCE = 125;

  private static final int LAYOUT_ACTIVITYRANGE = 126;

  private static final int LAYOUT_ACTIVITYRECEIPTCHAPTER = 127;

  private static final int LAYOUT_ACTIVITYRECONCILERMANAGER = 128;

  private static final int LAYOUT_ACTIVITYRECONCILERORDER = 129;

  private static final int LAYOUT_ACTIVITYRECONCILERUPLOAD = 130;

  private static final int LAYOUT_ACTIVITYREMOTEINVENTORY = 131;

  /**
   * The remote inventory fields run 131, 132, 133 in declaration order. Any reordering of these
   * lines without renumbering would leave the values out of step with their positions.
   */
  private static final int LAYOUT_ACTIVITYREMOTEINVENTORYDETAIL = 132;

  private static final int LAYOUT_ACTIVITYREMOTEINVENTORYLIST = 133;

  private static final int LAYOUT_ACTIVITYREPORTPRICE = 134;

  private static final int LAYOUT_ACTIVITYREPORTPRICEDETAIL = 135;

  private static final int LAYOUT_ACTIVITYREWARD = 136;

  private static final int LAYOUT_ACTIVITYSALABLEPRODUCTREASON = 137;

  private static final int LAYOUT_ACTIVITYSALEOFFICEDETAIL = 138;

  private static final int LAYOUT_ACTIVITYSALEORDERDETAILS = 139;

  private static final int LAYOUT_ACTIVITYSEARCHCHAINSYSTEM = 140;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTMAP = 141;

  private static final int LAYOUT_ACTIVITYSECURITYVERIFY = 142;

  private static final int LAYOUT_ACTIVITYSELECTCHAINSYSTEM = 143;

  private static final int LAYOUT_ACTIVITYSKUSELECTPRODUCT = 144;

  private static final int LAYOUT_ACTIVITYSMALLAPPLYBARCODE = 145;

  private static final int LAYOUT_ACTIVITYSMALLARRANGECUSTOMER = 146;

  private static final int LAYOUT_ACTIVITYSMALLARRANGESELECTPRODUCT = 147;

  private static final int LAYOUT_ACTIVITYSMALLARRANGETYPE = 148;

  private static final int LAYOUT_ACTIVITYSMALLARRANGEUPLOAD = 149;

  /**
   * As with the partner fields, order is by position rather than spelling.
   * SMALLBPERSONALINFORMATION is 150, and SMALLBARCODE, which would sort before it by letters,
   * follows with 151.
   */
  private static final int LAYOUT_ACTIVITYSMALLBPERSONALINFORMATION = 150;

  private static final int LAYOUT_ACTIVITYSMALLBARCODE = 151;

  private static final int LAYOUT_ACTIVITYSMALLBUSINESS = 152;

  private static final int LAYOUT_ACTIVITYSMALLBUSINESSUSERINFO = 153;

  private static final int LAYOUT_ACTIVITYSMALLCOMPLAINTDETAIL = 154;

  private static final int LAYOUT_ACTIVITYSMALLCOMPLAINTLIST = 155;

  private static final int LAYOUT_ACTIVITYSMALLCONFIRMORDER = 156;

  private static final int LAYOUT_ACTIVITYSMALLCOURSECLASS = 157;

  private static final int LAYOUT_ACTIVITYSMALLCREATECOMPLAINT = 158;

  private static final int LAYOUT_ACTIVITYSMALLCUSTOMER = 159;

  private static final int LAYOUT_ACTIVITYSMALLCUSTOMERMANAGER = 160;

  private static final int LAYOUT_ACTIVITYSMALLCUSTOMERVISIT = 161;

  private static final int LAYOUT_ACTIVITYSMALLCUSTOMERVISITINFO = 162;

  /**
   * The four exam fields take 163 to 166 in a row, continuing the one-step count from the field
   * above.
   */
  private static final int LAYOUT_ACTIVITYSMALLEXAMCONTENT = 163;

  private static final int LAYOUT_ACTIVITYSMALLEXAMINTRODUCE = 164;

  private static final int LAYOUT_ACTIVITYSMALLEXAMRANKING = 165;

  private static final int LAYOUT_ACTIVITYSMALLEXAMRESULT = 166;

  private static final int LAYOUT_ACTIVITYSMALLEXHIBITIONLIST = 167;

  private static final int LAYOUT_ACTIVITYSMALLFLEEOPEN = 168;

  private static final int LAYOUT_ACTIVITYSMALLGUIDECOMPETITORSINPUT = 169;

  private static final int LAYOUT_ACTIVITYSMALLGUIDEINPUT = 170;

  private static final int LAYOUT_ACTIVITYSMALLGUIDELONGSALARY = 171;

  private static final int LAYOUT_ACTIVITYSMALLGUIDEMAIN = 172;

  private static final int LAYOUT_ACTIVITYSMALLGUIDEMONTHINPUT = 173;

  private static final int LAYOUT_ACTIVITYSMALLGUIDEPOS = 174;

  private static final int LAYOUT_ACTIVITYSMALLGUIDESALARY = 175;

  private static final int LAYOUT_ACTIVITYSMALLHOTISSUES = 176;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEDETAILS = 177;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEDETAILSCOMPANY = 178;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEDETAILSPAPER = 179;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEDETAILSPERSONAL = 180;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEHISTORY = 181;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEINPUT = 182;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEMANAGER = 183;

  private static final int LAYOUT_ACTIVITYSMALLINVOICEORDER = 184;

  private static final int LAYOUT_ACTIVITYSMALLLONGGUIDEDAYPOS = 185;

  private static final int LAYOUT_ACTIVITYSMALLLONGGUIDEMONTHPOS = 186;

  private static final int LAYOUT_ACTIVITYSMALLMESTUDYMEDAL = 187;

  private static final int LAYOUT_ACTIVITYSMALLMONTHREQUIRED = 188;

  private static final int LAYOUT_ACTIVITYSMALLNEWCUSTOMERS = 189;

  private static final int LAYOUT_ACTIVITYSMALLOFFLINEMAIN = 190;

  private static final int LAYOUT_ACTIVITYSMALLOLDCUSTOMERS = 191;

  private static final int LAYOUT_ACTIVITYSMALLOPINIONDETAIL = 192;

  private static final int LAYOUT_ACTIVITYSMALLOPINIONDETAILEVALUATE = 193;

  private static final int LAYOUT_ACTIVITYSMALLOPINIONDETAILRECONSIDERATION = 194;

  /**
   * 195 closes the first run, so the first run holds exactly 195 fields numbered 1 to 195 with no
   * gaps or repeats.
   */
  private static final int LAYOUT_ACTIVITYSMALLPARTNEREXAMINE = 195;

  /**
   * The numbering jumps here from 195 to 239, so no field in this class uses 196 through 238. A
   * new constant must avoid every value listed in both runs to stay distinct. The second run again
   * counts up by one per field.
   */
  private static final int LAYOUT_ACTIVITYSMALLBGIVEAWAY = 239;

  private static final int LAYOUT_ACTIVITYSMALLBMARKETRANGE = 240;

  private static final int LAYOUT_ACTIVITYSMALLBMONTHTARGETDETAIL = 241;

  private static final int LAYOUT_ACTIVITYSMALLBPROCESSDETAILAFTERSALE = 242;

  private static final int LAYOUT_ACTIVITYSMALLBRANGE = 243;

  /**
   * Within the second run the count still follows position: SMALLBSALEDETAIL is the sixth field of
   * that run, so 239 + 5 = 244.
   */
  private static final int LAYOUT_ACTIVITYSMALLBSALEDETAIL = 244;

  private static final int LAYOUT_ACTIVITYSMALLBSELECTAPPLYADVENTAFTERSALE = 245;

  private static final int LAYOUT_ACTIVITYSMALLBSELECTAPPLYAFTERSALE = 246;

  private static final int LAYOUT_ACTIVITYSMALLBTARGETDETAIL = 247;

  /**
   * This field holds 248, the largest value in the class. The second run spans 239 to 248, which
   * is ten fields, so with the 195 of the first run the class declares 205 constants. Their values
   * range from 1 to 248.
   */
  private static final int LAYOUT_ACTIVITYSMALLBWAREHOUSE = 248;

}
