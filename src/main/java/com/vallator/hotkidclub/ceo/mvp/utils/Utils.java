/*
 * Utility singleton for a shopping app's UI, files and device settings. Most instance methods
 * build SpannableStrings for prices and amounts. They use DoubleMathUtils.formatDouble2 for the
 * number text, spitByComma for thousands separators, and the xTextSize overloads, which turn sp
 * sizes into pixels through the application context kept in mContext. Several price formatters
 * first check LocalUserInfoManager.isLogin() and fall back to the "***" mask from getSymbolStr.
 * The static members do independent work: downloading and saving an image, looking up a local IPv4
 * address, resolving file URIs and MIME types, and launching settings, file picker, PDF viewer or
 * dialer intents.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import cn.droidlover.xdroidmvp.kit.Kits.Dimens;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class Utils {
    /**
     * Lazily created shared instance, returned by getInstance; formatters call Utils.getInstance()
     * internally, so spans are always sized with that instance's context.
     */
    private static Utils utils;
    /**
     * Application context captured once at construction; every sp-to-pixel conversion in the span
     * helpers goes through it.
     */
    private Context mContext;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from creating two instances.
     */
    public static Utils getInstance() {
        if (utils == null) {
            synchronized (Utils.class) {
                if (utils == null) {
                    utils = new Utils();
                }
            }
        }
        return utils;
    }

    /**
     * Public, so callers can also create separate instances; each one reads
     * PApplication.getContext() at creation time.
     */
    public Utils() {
        mContext = PApplication.getContext();
    }

    /**
     * 下载生成图片
     */
    public static void downloadLyWithName(String imageUrl) throws Exception {
        // Starts as an empty array, so a failed or non-200 download still reaches the decode step
        // with zero bytes instead of a null array.
        byte[] data = new byte[0];
        HttpURLConnection conn = null;
        try {
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // The input stream is requested before the status check; for an error status
            // HttpURLConnection throws here, and control lands in the catch below with data still
            // empty.
            InputStream inputStream = conn.getInputStream();
            int code = conn.getResponseCode();
            if (code == 200) {
                data = readStream(inputStream);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // BitmapFactory returns null when the bytes cannot be decoded, such as the empty array
        // from a failed download; a null result is reported to the caller instead of being saved.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Image download or decode failed: " + imageUrl);
        }
        CreficateUtil.saveBitmapToSD(bitmap);
    }

    /**
     * Copies the whole stream into memory in 1 KB chunks until read returns -1; if an IOException
     * occurs partway, the bytes gathered so far are returned.
     */
    private static byte[] readStream(InputStream inputStream) {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * 把复杂商品信息转换为Map
     *
     * @param complexText
     * @return
     */
    public List<DialogSkuAdapter.Data> dealStringToMap(String complexText) {
        List<DialogSkuAdapter.Data> skuDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(complexText)) {
            String[] tempStr = complexText.split(",");
            for (String str : tempStr) {
                String[] maps = str.split(":");
                if (maps.length >= 2) {
                    skuDatas.add(new DialogSkuAdapter.Data(maps[0], maps[1]));
                }
            }
        }
        return skuDatas;
    }

    /**
     * Maps avatar type codes 1 to 5 to their mipmap icons; any other value, including 0 or
     * negatives, gives the default people_bg image.
     */
    public Integer userHeadImageTranslate(int type) {
        switch (type) {
            case 1:
                return R.mipmap.info_icon1;
            case 2:
                return R.mipmap.info_icon2;
            case 3:
                return R.mipmap.info_icon3;
            case 4:
                return R.mipmap.info_icon4;
            case 5:
                return R.mipmap.info_icon5;
            default:
                return R.mipmap.people_bg;
        }
    }

    /**
     * Text that is not an integer, or null, leaves iType at -1, so the int overload returns the
     * default image.
     */
    public Integer userHeadImageTranslate(String type) {
        int iType = -1;
        try {
            iType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return userHeadImageTranslate(iType);
    }

    /**
     * 商品打折
     *
     * @param discount
     * @return
     */
    public boolean showGoodDiscount(String discount) {
        double dis = 0;
        try {
            dis = Double.parseDouble(discount);
        } catch (Exception e) {
            // 解析失败按0处理
        }
        return showGoodDiscount(dis);
    }

    /**
     * 商品打折
     *
     * @param discount
     * @return
     */
    public boolean showGoodDiscount(double discount) {
        return discount <= 8 && discount >= 0.05;
    }

    /**
     * 数字颜色特殊显示
     *
     * @param text
     * @param color
     * @return
     */
    public CharSequence xNumColor(CharSequence text, int color) {
        SpannableString spanText = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                spanText.setSpan(new ForegroundColorSpan(color), i, i + 1, 0);
            }
        }
        return spanText;
    }

    /**
     * 文本大小
     *
     * @param source
     * @param textSize
     * @param start
     * @param end
     * @return
     */
    public SpannableString xTextSize(String source, int textSize, int start, int end) {
        SpannableString spanString = new SpannableString(source);
        spanString.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 文本大小，且resultSpan可以外部使用
     *
     * @param spanString
     * @param textSize
     * @param start
     * @param end
     */
    public void xTextSize(SpannableString spanString, int textSize, int start, int end) {
        spanString.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 小数点后面字体变小
     *
     * @param price
     * @return
     */
    public SpannableString formatPrice(double price, int textSize) {
        if (!LocalUserInfoManager.isLogin()) {
            return getSymbolStr(textSize);
        }
        String sprice = DoubleMathUtils.formatDouble2(price);
        SpannableString spanPrice = new SpannableString(sprice);
        if (sprice.contains(".")) {
            Utils.getInstance().xTextSize(spanPrice, textSize, sprice.indexOf("."), sprice.length());
        }
        return spanPrice;
    }

    /**
     * 整数每三位添加","，小数点后面字体变小
     *
     * @param price
     * @param textSize
     * @return
     */
    public SpannableString formatPrice2(double price, int textSize) {
        if (!LocalUserInfoManager.isLogin()) {
            return getSymbolStr(textSize);
        }
        String sprice = DoubleMathUtils.formatDouble2(price);
        sprice = spitByComma(sprice);
        SpannableString spanPrice = new SpannableString(sprice);
        if (sprice.contains(".")) {
            Utils.getInstance().xTextSize(spanPrice, textSize, sprice.indexOf("."), sprice.length());
        }
        return spanPrice;
    }

    /**
     * 价格带单位
     *
     * @param price
     * @param textSize
     * @param unit
     * @return
     */
    public SpannableStringBuilder formatPrice(String price, int textSize, String unit) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        if (!LocalUserInfoManager.isLogin()) {
            spanBuilder.append(getSymbolStr(textSize));
            return spanBuilder;
        }
        SpannableString spanPrice = formatPrice(Double.parseDouble(price), textSize);
        spanBuilder.append(spanPrice);
        if (!TextUtils.isEmpty(unit)) {
            SpannableString unitSpan = new SpannableString("/" + unit);
            unitSpan.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, textSize)), 0, unitSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append(unitSpan);
        }
        return spanBuilder;
    }

    /**
     * Placeholder shown instead of prices when nobody is logged in: three asterisks sized to match
     * the price text they replace.
     */
    public SpannableString getSymbolStr(int textSize) {
        SpannableString spanPrice = new SpannableString("***");
        spanPrice.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, textSize)), 0, spanPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    /**
     * 字符串+money
     * @param headTitle
     * @param moneyDouble
     * @return
     */
    public SpannableStringBuilder formatMoneyString(String headTitle, double moneyDouble) {
        //金额
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();

        SpannableString spanMoneyTitle = new SpannableString(headTitle + " ");
        spanMoneyTitle.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 13f)), 0, spanMoneyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanRMB = new SpannableString("¥");
        spanRMB.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 13f)), 0, spanRMB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanRMB.setSpan(new ForegroundColorSpan(Color.RED), 0, spanRMB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanGold = new SpannableString(DoubleMathUtils.formatDouble2(moneyDouble));
        spanGold.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 16f)), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanGold.setSpan(new ForegroundColorSpan(Color.RED), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStringBuilder.append(spanMoneyTitle);
        spanStringBuilder.append(spanRMB);
        spanStringBuilder.append(spanGold);
        return spanStringBuilder;
    }

    /**
     * 字符串+money不带货币符号
     * @param headTitle
     * @param moneyDouble
     * @return
     */
    public SpannableStringBuilder formatMoneyNoUnitString(String headTitle, double moneyDouble) {
        //金额
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();

        SpannableString spanMoneyTitle = new SpannableString(headTitle + " ");
        spanMoneyTitle.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 13f)), 0, spanMoneyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanGold = new SpannableString(DoubleMathUtils.formatDouble2(moneyDouble));
        spanGold.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 13f)), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanGold.setSpan(new ForegroundColorSpan(Color.RED), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStringBuilder.append(spanMoneyTitle);
        spanStringBuilder.append(spanGold);
        return spanStringBuilder;
    }

    /**
     * 字符串+money (顺序正好相反)
     *
     * @param headTitle
     * @param moneyDouble
     * @return
     */
    public SpannableStringBuilder formatGoldMoneyString(String headTitle, double moneyDouble) {
        //金额
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();

        SpannableString spanMoneyTitle = new SpannableString(" " + headTitle);
        spanMoneyTitle.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 12f)), 0, spanMoneyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanMoneyTitle.setSpan(new ForegroundColorSpan(Color.RED), 0, spanMoneyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanRMB = new SpannableString("¥");
        spanRMB.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 11f)), 0, spanRMB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanRMB.setSpan(new ForegroundColorSpan(Color.RED), 0, spanRMB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanGold = new SpannableString(DoubleMathUtils.formatDouble2(moneyDouble));
        spanGold.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, 16f)), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanGold.setSpan(new ForegroundColorSpan(Color.RED), 0, spanGold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStringBuilder.append(spanRMB);
        spanStringBuilder.append(spanGold);
        spanStringBuilder.append(spanMoneyTitle);
        return spanStringBuilder;
    }

    /**
     * 每三个数字使用,隔开显示
     *
     * @param value
     * @param textSize
     * @return
     */
    public SpannableString formatDoubleWithSeparator(double value, int textSize, boolean isMotey) {
        String unit = "";
        // 是否大于1w
        if (isMotey) {
            if (Math.abs(value) >= 10000) {
                value = value / 10000;
                unit = "万";
            }
        }

        //足够精确即可
        String valueStr = DoubleMathUtils.formatDouble2(value);
        String sign = "";
        // Relies on the formatted text starting with the minus sign so that substring(1) leaves
        // only digits; the sign is re-added in front of the grouped digits.
        if (value < 0) {//是否是负数
            valueStr = valueStr.substring(1);
            sign = "-";
        }
        //2.小数点
        String pointStr = "";
        String[] strs = valueStr.split("\\.");//以.为拆分
        String intStr = strs[0];//整数部分字符串
        if (strs.length > 1) {//是否有.
            pointStr = "." + strs[1];//小数部分字符串
        }
        StringBuilder sb = new StringBuilder();

        //3.拼组
        int count = 0;
        int length = intStr.length();
        for (int i = length - 1; i >= 0; i--) {
            sb.insert(0, intStr.charAt(i));
            count++;
            //当被3整除但不等于行头
            if (count % 3 == 0 && i > 0) {
                sb.insert(0, ",");
            }
        }
        SpannableString spanPrice = new SpannableString(sign + sb + pointStr + unit);//4.合并负号、整数、小数、单位
        if ((valueStr.contains(".") || !unit.isEmpty()) && textSize > 0) {
            // The span starts right after the sign and grouped integer, so only the decimal part
            // and unit are resized; the length of the grouped text includes its commas, which
            // keeps the index correct.
            Utils.getInstance().xTextSize(spanPrice, textSize, sign.length() + sb.length(), spanPrice.length());
        }
        return spanPrice;
    }

    /**
     * 整数每三位添加","
     *
     * @param source
     * @return
     */
    public String spitByComma(String source) {
        String pointStr = "";
        if (source == null || TextUtils.isEmpty(source)) {
            return "";
        }

        //1.符号
        boolean isSign = false;
        if (source.startsWith("-")) {//是否是负数
            isSign = true;
            source = source.substring(1);
        }

        //2.小数点
        String[] strs = source.split("\\.");//以.为拆分
        source = strs[0];//整数部分字符串
        if (strs.length > 1) {//是否有.
            pointStr = "." + strs[1];//小数部分字符串
        }
        StringBuilder sb = new StringBuilder();

        //3.拼组
        int count = 0;
        int length = source.length();
        for (int i = length - 1; i >= 0; i--) {
            sb.insert(0, source.charAt(i));
            count++;
            //当被3整除但不等于行头
            if (count % 3 == 0 && i > 0) {
                sb.insert(0, ",");
            }
        }
        if (isSign) {
            sb.insert(0, "-");
        }

        return sb.toString() + pointStr;
    }

    /**
     * ¥ + 金额，满1万以"万"为单位
     *
     * @param money
     * @param intSize "¥"字号
     * @param wanSize "万"字号
     * @return
     */
    public SpannableStringBuilder convertMoneyUnit(double money, int intSize, int wanSize) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        SpannableString spanUnit = new SpannableString("¥");
        spanUnit.setSpan(new AbsoluteSizeSpan(Dimens.sp2px(mContext, intSize)), 0, spanUnit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(spanUnit);

        if (money >= 10000) {
            spanBuilder.append(spitByComma(DoubleMathUtils.formatDouble2(money / 10000)));
            spanBuilder.append(getInstance().xTextSize("万", wanSize, 0, 1));
        } else {
            spanBuilder.append(spitByComma(DoubleMathUtils.formatDouble2(money)));
        }

        return spanBuilder;
    }

    /**
     * 金额，满1万以"万"为单位
     *
     * @param money
     * @param intSize "万"字号
     * @return
     */
    public SpannableStringBuilder convertMoneyUnit(double money, int intSize) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        if (money >= 10000) {
            spanBuilder.append(spitByComma(DoubleMathUtils.formatDouble2(money / 10000)));
            spanBuilder.append(getInstance().xTextSize("万", intSize, 0, 1));
        } else {
            spanBuilder.append(spitByComma(DoubleMathUtils.formatDouble2(money)));
        }

        return spanBuilder;
    }

    /**
     * Appends the count followed by the unit "笔" at a fixed 11sp; the number itself is unstyled.
     */
    public SpannableStringBuilder convertBiUnit(int num) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(num + "");
        SpannableString spanUnit = getInstance().xTextSize("笔", 11, 0, 1);
        spanBuilder.append(spanUnit);
        return spanBuilder;
    }

    /**
     * Returns the host address of the first non-loopback IPv4 address in interface enumeration
     * order, or the string "0" when none is found or enumeration throws SocketException.
     */
    public static String getLocalIp4Address() {
        try {
            for (Enumeration<NetworkInterface> mEnumeration = NetworkInterface.getNetworkInterfaces(); mEnumeration.hasMoreElements(); ) {
                NetworkInterface intf = mEnumeration.nextElement();
                for (Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses(); enumIPAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIPAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address) { // IPV4
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 跳转应用详情设置
     */
    public static void startAppDetailSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 跳转通知设置
     */
    public static void startNotificationSetting(Context context) {
        // Opens the app's notification settings page. From Android O it uses the framework package
        // extra; before that it uses the "app_package" and "app_uid" extras. If starting the
        // activity throws, it falls back to the app details page.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startAppDetailSetting(context);
        }
    }

    /**
     * 是否打开通知栏通知
     */
    public static boolean isOpenNotification(Context context) {
        // Reflects whether the user allows this app to post notifications at all, as reported by
        // NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开系统文件管理器
     */
    public static void startSystemFileManager(Context mContext) {
        String path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        Uri uriPath = getUriForFile(mContext, new File(path));

        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setType("*/*");
        i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uriPath);
        mContext.startActivity(i);
    }

    /**
     * 通过路径获取uri
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            return null;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        context.grantUriPermission(context.getApplicationInfo().packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.grantUriPermission(context.getApplicationInfo().packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * 通过路径获取uri
     */
    public static Uri getUriForFile(Context context, File file, String packageName) {
        if (context == null || file == null) {
            return null;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * 获取文档目录
     */
    public static String getDocumentPath() {
        // Gives null from Android Q on, so callers must handle a missing path there. On older
        // versions it returns the public Documents/want_pdf folder, creating it if absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        File file = new File(path + File.separator + "want_pdf");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取文件类型
     *
     * @param fileUri 文件路径
     * @return 文件类型 type
     */
    public static String getMimeType(Context context, Uri fileUri) {
        String contentType = "*/*";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if (fileUri != null) {
            try {
                retriever.setDataSource(context, fileUri);
                contentType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentType;
    }

    /**
     * 获取文件类型
     *
     * @param filePath 文件路径
     * @return 文件类型 type
     */
    public static String getFileContentType(String filePath) {
        String contentType = "*/*";
        File file = new File(filePath);
        URLConnection uc = null;
        try {
            // 通过文件URL的连接获取内容类型
            uc = file.toURI().toURL().openConnection();
            contentType = uc.getContentType();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (uc != null) {
                try {
                    uc.getInputStream().close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return contentType;
    }

    /**
     * Asks the content resolver, so this works for content URIs such as those from getUriForFile.
     */
    public static String getFileContentType(Context context, Uri fileUri) {
        String contentType = context.getContentResolver().getType(fileUri);
        return contentType;
    }

    /**
     * 打开PDF文件
     */
    public static void openPDFReader(Context context, String pdfStr) {
        File file = new File(pdfStr);
        if (file.exists()) { //判断PDF文件路径是否存在
            try {
                // The URI string is decoded and reparsed before use, so percent-escaped characters
                // in the path are passed on in decoded form.
                Uri uri = Uri.parse(Uri.decode(Utils.getUriForFile(context, file).toString()));
                String fileTYpe = Utils.getFileContentType(context, uri);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, fileTYpe);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort("没有可查看PDF的应用程序");
            }
        }

    }

    /**
     * 位置信息是否打开
     *
     * @param context
     * @return
     */
    public static final boolean isPhoneLocationOpen(Context context) {
        if (context == null) return true;
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 获得跳转 应用设置的Intent
     *
     * @return
     */
    private Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return localIntent;
    }

    /**
     * Returns Build.VERSION.RELEASE, the user-visible Android release string.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Asks for CALL_PHONE through PermissionsAdapter, then opens the dialer prefilled with "tel:"
     * plus the number. Denial shows a long toast instead. The view supplies the context for both
     * the request and the launch.
     */
    public void callPhone(View view,String phoneNum){
        PermissionsAdapter.with(view.getContext())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new PermissionsAdapter.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList) {

                        view.getContext().startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phoneNum)));
                    }

                    @Override
                    public void onDenied(List<String> permissionList) {
                        Toast.makeText(view.getContext(), "权限未获取", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
