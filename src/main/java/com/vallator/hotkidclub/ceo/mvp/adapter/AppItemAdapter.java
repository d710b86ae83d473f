/*
 * Shows installed packages in a list, each row with the app label and icon loaded through the
 * package manager, and gives the row at a chosen position a highlight background.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.content.pm.PackageInfo;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;

import java.util.List;

public class AppItemAdapter extends BaseQuickAdapter<PackageInfo,BaseViewHolder> {
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * another position is set.
     */
    private int curPosition;

    public AppItemAdapter(List<PackageInfo> data) {
        super(R.layout.app_item,data);

    }
    /**
     * Only stores the index; the caller must trigger a rebind, for example with
     * notifyDataSetChanged, for the highlight to move.
     */
    public void setCurPosition(int curPosition){
        this.curPosition=curPosition;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base binding runs first so that the highlight is applied after the row content has
        // been filled in.
        super.onBindViewHolder(holder, position);
        if(position==curPosition){
            holder.setBackgroundRes(R.id.app_icon_bg,R.drawable.app_item_bg);
        }else {
            holder.setBackgroundColor(R.id.app_icon_bg,Color.TRANSPARENT);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageInfo o) {
        // Label and icon are loaded through mContext's package manager on every bind, not cached.
        holder.setText(R.id.app_name,o.applicationInfo.loadLabel(mContext.getPackageManager()).toString() );
        holder.setImageDrawable(R.id.app_icon,o.applicationInfo.loadIcon(mContext.getPackageManager()));
    }
}
