/*
 * Horizontal strip adapter that shows one thumbnail per product in an order. setImagesUrl replaces
 * the whole list with the result of OrderGiftUtil.getOrderListGift and redraws. Each bound row
 * loads the product image URL through the xdroidmvp image loader. Gift items that are non-optional
 * giveaways get a fixed local picture instead.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;

import java.util.ArrayList;
import java.util.List;

public class ImgGridAdapter extends RecyclerView.Adapter<ImgGridAdapter.ViewHolder> {
    
   
    /**
     * Never null: it is created here and only cleared and refilled by setImagesUrl.
     */
    private List<ProductBean> data = new ArrayList<>();
    
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.c_seller_order_img, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        fillHolderInfo(holder, position);
    }
    
    private void fillHolderInfo(ViewHolder holder, int position) {
        ProductBean bean = data.get(position);
        String imgUrl = bean.getItemImageNames();
        
        // getIsOptional is null-checked first, because comparing a null Integer with 0 would throw
        // when it is unboxed. Only items with isOptional 0 and isGiveaway 1 take the mystery-gift
        // picture; all others load their URL.
        if (bean.getIsOptional() != null && bean.getIsOptional()==0 && bean.getIsGiveaway()==1) {
            holder.setImageViewResId();
            return;
        }
        holder.setImageUrl(imgUrl);
    }
    
    @Override
    public int getItemCount() {
        if(data!=null){
            return data.size();
        }else {
            return 0;
        }

    }
    
    public void setImagesUrl(List<ProductBean> datas) {
        // Null input leaves the strip empty; otherwise only the items returned by getOrderListGift
        // are shown, not the raw list.
        data.clear();
        if(datas!=null){
            List<ProductBean> productList = OrderGiftUtil.getOrderListGift(datas);
            data.addAll(productList);
        }
        notifyDataSetChanged();
    }
    
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_image);
        }
        
        public void setImageUrl(String imageUrl) {
            // Run before both image paths so a recycled holder is reset the same way, whether it
            // next shows a URL or the local gift picture.
            removeCashView();
            // The default_loading image serves both as placeholder and as the error image.
            ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
            ILFactory.getLoader().loadNet(ivImg, imageUrl, options);
        }
        
        public void setImageViewResId(){
            removeCashView();
            ivImg.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious);
        }
        
        private void removeCashView(){
            //条目里imageview去缓存
            ivImg.setWillNotDraw(true);
            ivImg.setWillNotDraw(false);
        }
    }
}
