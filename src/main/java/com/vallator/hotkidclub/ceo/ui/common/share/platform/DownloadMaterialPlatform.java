/*
 * Share entry whose click joins the parameter's title, description and link into one message, then
 * opens a MaterialDownloadDialog with that message, the sku and ceoKey. Its share() does nothing,
 * so doShare has no effect here.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.dialog.MaterialDownloadDialog;

/**
 * 下载素材
 */

public class DownloadMaterialPlatform extends AbsPlatform{

    private Context mContext;
    private String TAG = "DOWN";

    public DownloadMaterialPlatform(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void share() {
    }

    @Override
    protected int getNameId() {
        return R.string.platform_download_material;
    }

    @Override
    protected int getIconId(){
        //下载素材
        return R.drawable.platform_copy_download_material;
    }

    @Override
    public void onClick(View view) {
        // getParameter() must already be set or this throws; string concatenation turns null
        // fields into "null" in the message.
        String msg = getParameter().title + getParameter().description + "商品链接:" + getParameter().link;
        MaterialDownloadDialog dialog = MaterialDownloadDialog.newInstance(getParameter().sku,msg,getParameter().ceoKey);
        // mContext must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.show (((FragmentActivity) mContext).getSupportFragmentManager(),TAG);
    }
}
