/*
 * Binds commission account entries to rows showing the message, the time and a signed amount.
 * Amounts that are zero or negative are coloured red, and positive ones green. The helpers
 * getRequest, getType and getAmount are not called by convert; each formats a single entry as a
 * date, a type label or an absolute amount string. updateData swaps the whole list through
 * setNewData.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.Commission;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashDetailListAdapter extends BaseQuickAdapter<Commission, BaseViewHolder> {
    private List<Commission> data=new ArrayList<>();
    public CashDetailListAdapter(List<Commission> data) {
        super(R.layout.seller_cash_detail_item_copy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Commission item) {

        helper.setText(R.id.tv_type,item.getMsg());
        helper.setText(R.id.tv_request,item.getTime());
        // Zero and negative amounts get no added sign and use red; positive ones get a '+' prefix
        // and green. For example, 12.5 is shown as '+' followed by formatDouble2(12.5).
        if(item.getAmount()<=0){
            helper.setText(R. id.tv_amount, DoubleMathUtils.formatDouble2(item.getAmount()));
            helper.setTextColor(R. id.tv_amount, Color.parseColor("#F12525"));
        }else{
            helper.setText(R. id.tv_amount, "+"+DoubleMathUtils.formatDouble2(item.getAmount()));
            helper.setTextColor(R. id.tv_amount, Color.parseColor("#7ACB6C"));
        }
    }

    /**
     * Formats the entry time as year-month-day by passing getTime() to Date as epoch milliseconds;
     * a null entry gives an empty string.
     */
    public String getRequest(Commission commission) {
        if(commission != null && !TextUtils.isEmpty(commission.getTime()+"")){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(new Date(commission.getTime()));
        }
        return "";
    }
    /**
     * Maps the numeric type code to a label, with 5 and 6 sharing one label; codes outside 1 to 8
     * and a null entry or type give an empty string. A type that is not an integer string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getType(Commission commission) {
        String showMessage = "";
        if(commission != null && commission.getType() != null){
            int type = Integer.parseInt(commission.getType());
            switch (type) {
                case 1:
                    showMessage = "提成收入到账";
                    break;
                case 2:
                    showMessage = "账户金额提现";
                    break;
                case 3:
                    showMessage = "销售奖金到账";
                    break;
                case 4:
                    showMessage = "其他奖金到账";
                    break;
                case 5:
                case 6:
                    showMessage =  "特陈奖励";
                    break;
                case 7:
                    showMessage = "订单奖励_低价箱购";
                    break;
                case 8:
                    showMessage = "推荐奖励";
                    break;
            }
        }
        return showMessage;
    }
    /**
     * Formats the absolute amount with the pattern ##0.00 and prefixes '+' for types '1' to '7'.
     * For example, amount -5.5 with type '3' gives '+5.50'. Any other type, including '8', and a
     * null entry or type return an empty string.
     */
    public String getAmount(Commission commission) {
        String money = "";
        if(commission != null && commission.getType() != null){
            DecimalFormat dFormat=new DecimalFormat("##0.00");
            money = dFormat.format(Math.abs(commission.getAmount()));
            switch (commission.getType()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    return "+" + money;
            }

        }
        return "";
    }

    /**
     * Replaces the displayed list through setNewData, which also refreshes the view.
     */
    public void updateData(List<Commission> items) {
        setNewData(items);
    }

    @Override
    public List<Commission> getData() {
        return super.getData();
    }
}
