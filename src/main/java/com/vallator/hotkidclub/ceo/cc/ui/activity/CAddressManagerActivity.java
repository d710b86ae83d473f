/*
 * Shows the user's saved addresses in a RecyclerView and routes set-default, edit, delete and add
 * actions. The screen is opened through open or through openForResult, which sets an intent flag
 * so that tapping a row returns that address with result code 10 and closes. initData subscribes
 * to RefreshEvent, reloading whenever tag 956698625 arrives, which
 * CAddUpdateAddressActivity.onSuccess posts when it was not opened from a pay order, and then
 * makes the first list request. updateAddressList and onDeleteSuccess handle the loaded list and
 * completed deletes.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.adapter.CAddressManagerAdapter;
import com.vallator.hotkidclub.ceo.common.presenter.AddressManagerPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.List;

public class CAddressManagerActivity extends BaseActivity<AddressManagerPresenter>
        implements View.OnClickListener {

    public static void open(Activity context) {
        Intent intent = new Intent(context, CAddressManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra key must match the one read in initData.
     */
    public static void openForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, CAddressManagerActivity.class);
        intent.putExtra("Is_Start_Fro_Result", true);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c_address_manager;
    }

    TextView centerTitle;
    Toolbar toolbar;
    RecyclerView recyclerViewAddress;
    Button btnAddAddress;

    private boolean isStartActivityForResult = false;


    private CAddressManagerAdapter addressManagerAdapter;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerViewAddress = (RecyclerView) findViewById(R.id.recyclerViewAddress);
        btnAddAddress = (Button) findViewById(R.id.btnAddAddress);
        btnAddAddress.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化title
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("我的地址");

        isStartActivityForResult = getIntent().getBooleanExtra("Is_Start_Fro_Result", false);

        // The subscription is registered against this activity. Only the list-refresh tag triggers
        // a reload; the pay-order tag is ignored here.
        RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent refreshEvent) {
                if (refreshEvent.getTag() == 956698625) {
                    getP().reqAddressList();
                }
            }
        });


        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this));
        addressManagerAdapter = new CAddressManagerAdapter();
        recyclerViewAddress.setAdapter(addressManagerAdapter);
        addressManagerAdapter.bindToRecyclerView(recyclerViewAddress);
        // The empty layout appears when the adapter's data is empty.
        addressManagerAdapter.setEmptyView(R.layout.address_manager_empty_fragment);
        addressManagerAdapter.setEvent(new CAddressManagerAdapter.Event() {
            @Override
            public void onUpdateDefaultAddress(AddressBean addressBean) {
                getP().updateDefaultAddress(addressBean);
            }

            @Override
            public void onClickEditAddress(AddressBean addressBean) {
                // Passing the bean opens the editor in edit mode. open also clears its pay-order
                // flag, so that screen's success posts the tag this screen reloads on.
                CAddUpdateAddressActivity.open(context, addressBean);
            }

            @Override
            public void onClickDelAddress(AddressBean addressBean) {
                getP().delAddress(addressBean);
            }
        });

        // Row taps return a result only when the screen was started for a result; otherwise no
        // item listener is set.
        if (isStartActivityForResult) {
            addressManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressBean addressBean = (AddressBean) adapter.getData().get(position);
                    setAddressBeanResult(addressBean);
                    finish();
                }
            });
        }


        getP().reqAddressList();
    }

    /**
     * Reuses the launching intent as the result, adds the bean under "address" and sets result
     * code 10, without finishing.
     */
    private void setAddressBeanResult(AddressBean addressBean) {
        Intent intent = getIntent();
        intent.putExtra("address", addressBean);
        setResult(10, intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public AddressManagerPresenter newP() {
        return new AddressManagerPresenter();
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnAddAddress:
                // A null bean opens the editor in add mode.
                CAddUpdateAddressActivity.open(this, null);
                break;
        }
    }

    /**
     * Set when a load comes back null or empty. On a later non-empty load in result mode, the
     * first default address in it is set as the result and the flag is cleared. For example, the
     * first load is empty, the user adds a default address, and the reload then sets that address
     * as the result.
     */
    private boolean replaceToDefaultAddress = false;

    public void updateAddressList(List<AddressBean> data) {
        if (data == null || data.size() == 0) {
            replaceToDefaultAddress = true;
        }

        if (data != null) {
            // Null data leaves the adapter showing its previous items.
            addressManagerAdapter.setNewData(data);

            if (isStartActivityForResult && replaceToDefaultAddress) {
                for (AddressBean addressBean : data) {
                    // The first default address wins. If none is default, the flag stays true for
                    // the next load.
                    if (addressBean.getIsDefault()) {
                        replaceToDefaultAddress = false;
                        setAddressBeanResult(addressBean);
                        return;
                    }
                }
            }
        }
    }

    public void onDeleteSuccess(AddressBean data) {
        // Posts EventAddress carrying 1 and the deleted address's code, then reloads the list from
        // the presenter.
        BusProvider.getBus().post(new EventAddress(1, data.getAddressCode()));
        getP().reqAddressList();
    }
}
