/*
 * Renders a list of delivery addresses and routes taps on each row's buttons to an Event listener
 * registered from outside. Flags set before binding (proxy member, customer source) combine with
 * the logged-in user's role from LocalUserInfoManager to decide which action buttons a row shows.
 * For each row, the interlock-system flags and the address status choose between an editable
 * layout and a view/undo layout with a coloured review badge. Rows under review or rejected for
 * update type 7 are dimmed. Taps are debounced and then forwarded with the row's AddressBean.
 */
package com.vallator.hotkidclub.ceo.cp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

public class SmallBAddressManagerAdapter extends BaseQuickAdapter<AddressBean, MyBaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private boolean isLimtAdress = false;

    private boolean isProxyMemberKey = false;
    private boolean isCustomerSource = false;

    /**
     * Read once when the adapter is constructed. A later change to the stored role is not seen
     * until a new adapter is built.
     */
    private boolean isManagerJob = LocalUserInfoManager.isManagerJob();


    public SmallBAddressManagerAdapter() {
        super(R.layout.item_cp_address);
        // The adapter listens to its own child clicks, so onItemChildClick below is the single
        // dispatch point for every row button.
        setOnItemChildClickListener(this);
    }

    /**
     * Only read inside convert, so rows already on screen keep their old buttons until they are
     * rebound.
     */
    public void setCustomerSource(boolean customerSource) {
        isCustomerSource = customerSource;
    }

    public void setLimtAdress(boolean limtAdress) {
        isLimtAdress = limtAdress;
    }

    /**
     * Like the customer-source flag, this also feeds the role check in convert, so it has to be
     * set before the list is bound.
     */
    public void setProxyMemberKey(boolean proxyMemberKey) {
        isProxyMemberKey = proxyMemberKey;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, AddressBean bean) {
        helper.setText(R.id.tvReceiverName, bean.getReceiverName());
        helper.setText(R.id.tvReceiverPhone, bean.getReceiverMobileNumber());
        getReceiverAddressType(bean.getTag());
        helper.setText(R.id.tvReceiverAddress, bean.getAddressInfo());
        helper.setChecked(R.id.check_selcet_img, bean.getIsDefault());

        // Delete is shown only for manager-job users, and never when the list is for a proxy
        // member or a customer source.
        helper.setGone(R.id.rl_del, isManagerJob && !isProxyMemberKey && !isCustomerSource);

        // Child clicks are registered on every bind so each button id reaches onItemChildClick.
        // Buttons that end up hidden below are still registered.
        helper.addOnClickListener(R.id.rl_default_address);
        helper.addOnClickListener(R.id.rl_edit);
        helper.addOnClickListener(R.id.rl_show);
        helper.addOnClickListener(R.id.rl_del);
        helper.addOnClickListener(R.id.rl_undo);

        // A row is unusable only when updateType is 7 and status is 1 or 4. For example, type 7
        // with status 4 gives alpha 0.5, while type 7 with status 2 or type 3 with status 1 stays
        // at 1.0.
        boolean canUsed = !(bean.getUpdateType() == 7 && (bean.getStatus() == 1 || bean.getStatus() == 4));

        helper.itemView.setAlpha(canUsed ? 1.0f : 0.5f);
        ShapeTextView shapeTv = helper.getView(R.id.tv_state);
        // Badge text, visibility and gradient are reset before any branch runs, because recycled
        // views would otherwise keep a 审核中 or 驳回 badge from another row.
        shapeTv.setText("");
        helper.setGone(R.id.tv_state, false);
        shapeTv.getShapeDrawableBuilder().clearSolidGradientColors();


        // Interlocked addresses are checked first. A read-only interlocked address can only be
        // viewed: no badge, no undo and no edit, regardless of status.
        if (bean.getHasInterlockSystem().equals(true)) {
            if (bean.getReadOnlyInterlockSystemAddress()) {
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.rl_show, true);
                helper.setGone(R.id.rl_undo, false);
                helper.setGone(R.id.rl_edit, false);
            } else {
                //经营人 联营商 默认地址状态区分
                if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract() || isProxyMemberKey) {
                    // Status 0, 2, 3 and any unrecognised value share the editable layout. Status
                    // 1 shows a yellow 审核中 badge and status 4 a red 驳回 badge, each with view and
                    // undo instead of edit.
                    switch (bean.getStatus()) {
                        case 0:
                        case 2:
                        case 3:
                        default:
                            helper.setGone(R.id.tv_state, false);
                            helper.setGone(R.id.rl_show, false);
                            helper.setGone(R.id.rl_undo, false);
                            helper.setGone(R.id.rl_edit, true);
                            break;
                        case 1:
                            helper.setVisible(R.id.tv_state, true);
                            //给状态按钮赋值文字，背景和文字颜色
                            shapeTv.setText("审核中");
                            shapeTv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5))
                                    .intoBackground();
                            shapeTv.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600))
                                    .intoTextColor();
                            helper.setVisible(R.id.rl_show, true);
                            helper.setVisible(R.id.rl_undo, true);
                            helper.setGone(R.id.rl_edit, false);
                            break;
                        case 4:
                            helper.setVisible(R.id.tv_state, true);
                            //给状态按钮赋值文字，背景和文字颜色
                            shapeTv.setText("驳回");
                            shapeTv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8))
                                    .intoBackground();
                            shapeTv.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                                    .intoTextColor();
                            helper.setVisible(R.id.rl_show, true);
                            helper.setVisible(R.id.rl_undo, true);
                            helper.setGone(R.id.rl_edit, false);
                            break;
                    }
                } else {
                    // Users outside the enterprise, contract and proxy roles always get the plain
                    // editable layout, whatever the status.
                    helper.setGone(R.id.tv_state, false);
                    helper.setGone(R.id.rl_show, false);
                    helper.setGone(R.id.rl_undo, false);
                    helper.setGone(R.id.rl_edit, true);
                }
            }
        } else {
            if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract() || isProxyMemberKey) {
                //经营人 联营商 默认地址状态区分
                switch (bean.getStatus()) {
                    // Because default is placed first and has no break, it falls through into the
                    // 0/2/3 case. Unknown statuses therefore get the editable layout, as in the
                    // interlocked branch above.
                    default:

                    case 0:
                    case 2:
                    case 3:
                        helper.setGone(R.id.tv_state, false);
                        helper.setGone(R.id.rl_show, false);
                        helper.setGone(R.id.rl_undo, false);
                        helper.setGone(R.id.rl_edit, true);
                        break;
                    case 1:
                        helper.setVisible(R.id.tv_state, true);
                        //给状态按钮赋值文字，背景和文字颜色
                        shapeTv.setText("审核中");
                        shapeTv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5))
                                .intoBackground();
                        shapeTv.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600))
                                .intoTextColor();
                        helper.setVisible(R.id.rl_show, true);
                        helper.setVisible(R.id.rl_undo, true);
                        helper.setGone(R.id.rl_edit, false);
                        break;
                    case 4:
                        helper.setVisible(R.id.tv_state, true);
                        //给状态按钮赋值文字，背景和文字颜色
                        shapeTv.setText("驳回");
                        shapeTv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8))
                                .intoBackground();
                        shapeTv.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                                .intoTextColor();
                        helper.setVisible(R.id.rl_show, true);
                        helper.setVisible(R.id.rl_undo, true);
                        helper.setGone(R.id.rl_edit, false);
                        break;
                }
            } else {
                //游客 、推客  防止变色错乱
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.rl_show, false);
                helper.setGone(R.id.rl_undo, false);
                helper.setGone(R.id.rl_edit, true);
            }
        }
        // Text colours are applied after the status layout so every row, in every branch, ends
        // with the same text colours.
        setSelectItem(helper, bean);
    }

    /**
     * Text colours are set on every bind to fixed values. The checkbox's selector drawable is
     * assigned only when the address is the default.
     */
    private void setSelectItem(MyBaseViewHolder helper, AddressBean item) {
        helper.setTextColor(R.id.tvReceiverName, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverPhone, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverAddress, Color.parseColor("#ff878787"));
        helper.setTextColor(R.id.tv_default_address, Color.parseColor("#ff555555"));

        CheckBox view = helper.getView(R.id.check_selcet_img);
        if (item.getIsDefault()) {
            view.setButtonDrawable(R.drawable.icon_small_circle_selector);
        }
    }

    /**
     * Maps the tag to a label with case-sensitive matching. "STORE" becomes 门店, "WAREHOUSER"
     * becomes 仓库, and null or anything else becomes 其他.
     */
    private String getReceiverAddressType(String type) {
        if (type == null) {
            return "其他";
        }
        String value = "其他";
        if (type.equals("STORE")) {
            value = "门店";
        } else if (type.equals("WAREHOUSER")) {
            value = "仓库";
        }
        return value;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that isFastDoubleClick reports as too soon after the previous one on the same view
        // is dropped before any lookup.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        // The position indexes the adapter's backing list directly, and the same bean instance is
        // passed to the listener.
        AddressBean item = mData.get(position);
        switch (view.getId()) {
            case R.id.rl_del:
                //删除
                if (event != null) {
                    event.onClickDelAddress(item);
                }
                break;
            case R.id.rl_edit:
                //编辑
                if (event != null) {
                    event.onClickEditAddress(item);
                }
                break;
            case R.id.rl_show:
                //查看
                if (event != null) {
                    event.onClickShowAddress(item);
                }
                break;
            case R.id.rl_undo:
                //撤回
                if (event != null) {
                    event.onClickUndoAddress(item);
                }
                break;
            case R.id.rl_default_address:
                if (event != null) {
                    event.onUpdateDefaultAddress(item);
                }
        }
    }

    /**
     * Callbacks only receive the tapped row's AddressBean. The adapter makes no requests itself,
     * so deleting, editing, viewing, undoing and changing the default are all up to the
     * implementer.
     */
    public interface Event {
        void onClickDelAddress(AddressBean item);

        void onClickShowAddress(AddressBean item);

        void onClickUndoAddress(AddressBean item);

        void onClickEditAddress(AddressBean item);

        void onUpdateDefaultAddress(AddressBean item);
    }

    /**
     * Stays null until setEvent is called. Every dispatch checks for null, so taps are silently
     * ignored without a listener.
     */
    private Event event;

    public void setEvent(Event event) {
        this.event = event;
    }
}
