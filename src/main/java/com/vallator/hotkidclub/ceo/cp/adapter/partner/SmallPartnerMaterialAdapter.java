/*
 * Shows a partner's cooperation materials in the item_partner_material_view rows, one row a
 * cooperating customer: the name 合作客户N, the proof photos (cooperateProvePhotoUrl, comma-joined
 * URLs) in a horizontal image list, and the attachment files (cooperateProveFileUrl, comma-joined)
 * as 附件N lines. Tapping an attachment hands its URL to mDownLoadFile. Type 2 is the "before" side
 * of a review, whose name is grey like the other before values; any other type is the current data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter;
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailSystemCooperateBean;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmallPartnerMaterialAdapter extends BaseQuickAdapter<MemberAccountApplyDetailSystemCooperateBean, MyBaseViewHolder> {

    private final int type;
    private Function1<String, Unit> mDownLoadFile;

    public SmallPartnerMaterialAdapter() {
        this(1);
    }

    public SmallPartnerMaterialAdapter(int type) {
        super(R.layout.item_partner_material_view);
        this.type = type;
    }

    public Function1<String, Unit> getMDownLoadFile() {
        return mDownLoadFile;
    }

    public void setMDownLoadFile(Function1<String, Unit> downLoadFile) {
        mDownLoadFile = downLoadFile;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, MemberAccountApplyDetailSystemCooperateBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_name, "合作客户" + (helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,
                type == 2 ? R.color.color_98989A : R.color.color_343434));

        List<String> photos = split(item.getCooperateProvePhotoUrl());
        helper.setGone(R.id.recycle_image, !photos.isEmpty());
        RecyclerView imageList = helper.getView(R.id.recycle_image);
        imageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SelectOrderImageAdapter imageAdapter = new SelectOrderImageAdapter(null, true, false);
        imageList.setAdapter(imageAdapter);
        imageAdapter.setNewData(photos);

        List<String> files = split(item.getCooperateProveFileUrl());
        helper.setGone(R.id.recycle_word, !files.isEmpty());
        RecyclerView fileList = helper.getView(R.id.recycle_word);
        fileList.setLayoutManager(new LinearLayoutManager(mContext));
        SmallPartnerMaterialTextAdapter fileAdapter = new SmallPartnerMaterialTextAdapter();
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDownLoadFile != null) mDownLoadFile.invoke(files.get(position));
        });
        fileList.setAdapter(fileAdapter);
        fileAdapter.setNewData(files);
    }

    private static List<String> split(String urls) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(urls)) return list;
        for (String url : urls.split(",")) {
            if (!TextUtils.isEmpty(url)) list.add(url);
        }
        return list;
    }
}
