/*
 * Shows a list of image URLs in a RecyclerView, one small image per row, each loaded from the
 * network with a placeholder drawable. Callers replace the held list with updateData or extend it
 * with addData, and both redraw every row. The adapter keeps its own list, so it copies the
 * caller's elements rather than holding the caller's list.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageItemHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never null; getItemCount and onBindViewHolder both read it, so the
     * row count always matches its size.
     */
    private List<String> imageUrls;

    public ImageListAdapter(Context context) {
        this.imageUrls = new ArrayList<>();
        this.mContext = context;
    }

    @NonNull
    @Override
    public ImageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_small_image,parent,false);

        return new ImageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageItemHolder holder, int position) {
        // The position indexes straight into imageUrls, and the same placeholder drawable is
        // passed for both image options.
        ILFactory.getLoader().loadNet(holder.iv,
                imageUrls.get(position),
                new ILoader.Options(R.drawable.placeholder_img,R.drawable.placeholder_img));
    }

    /**
     * Clears before adding, so 3 held URLs plus a call with 2 leaves exactly those 2.
     */
    public void updateData(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        this.notifyDataSetChanged();
    }

    /**
     * Appends without removing duplicates, so 3 held URLs plus 2 more gives 5 rows.
     */
    public void addData(List<String> imageUrls) {
        this.imageUrls.addAll(imageUrls);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ImageItemHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        public ImageItemHolder(@NonNull View itemView) {
            super(itemView);
            // The holder looks up the ImageView once here, so binding does not search the row
            // again.
            iv = (ImageView) itemView.findViewById(R.id.iv_after_sale);
        }
    }
}
