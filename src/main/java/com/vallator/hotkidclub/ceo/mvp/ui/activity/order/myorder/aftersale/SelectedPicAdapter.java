/*
 * Manages a grid of chosen picture Uris for an after-sale request, with a trailing add tile shown
 * while fewer than three pictures are chosen. Tapping the add tile or an existing picture checks
 * the remaining slots, requests permissions and then opens the gallery picker, limited to the
 * remaining count. The picker returns its result to the host Activity under REQUEST_CODE_CHOOSE,
 * so new pictures appear only when the host passes them to addData. The delete icon removes a
 * picture and refreshes the grid.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 增加证照图片适配器
 */

public class SelectedPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType: one add tile after the pictures, and one cell
     * per picture.
     */
    public static final int FOOTER_HOLDER = 2;
    public static final int NORMAL_HOLDER = 1;

    /**
     * Cap used both for hiding the add tile and for the picker's selection limit.
     */
    public static final int MAX_UPLOAD_IMG_NUMBER = 3;
    /**
     * Request code handed to the picker. The host Activity's result handling must check for the
     * same value.
     */
    public static final int REQUEST_CODE_CHOOSE = 233;

    /**
     * Recomputed on every getItemCount call from the current list size, so its value is never read
     * from outside.
     */
    private boolean mFooterHolderVisible = true;

    private Activity mContext;

    /**
     * The adapter's own list. getImageList returns it directly, so a caller that edits the
     * returned list changes the adapter without any notify call.
     */
    private List<Uri> imageList = new ArrayList<>();

    /**
     * Copies the given Uris; a null list starts the adapter empty.
     */
    public SelectedPicAdapter(Activity context, List<Uri> imageList) {
        this.mContext = context;
        this.imageList.clear();
        if (imageList!=null) {
            this.imageList.addAll(imageList);
        }
    }

    public List<Uri> getImageList() {
        return imageList;
    }

    public void setImageList(List<Uri> imageList) {
        this.imageList.clear();
        if (imageList!=null) {
            this.imageList.addAll(imageList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces these two codes.
        if (viewType == NORMAL_HOLDER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_image, parent, false);
            return new NormalViewHolder(view);
        } else if (viewType == FOOTER_HOLDER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.image_add_certificate_view, parent, false);
            return new FooterViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case NORMAL_HOLDER:
                // The holder's current adapter position is read instead of the position argument.
                final Uri uri = imageList.get(holder.getBindingAdapterPosition());
                final NormalViewHolder normalHolder = (NormalViewHolder) holder;
                Glide.with(mContext).load(uri).into(normalHolder.image);
                // Each bind sets a new listener, replacing the one left from the item this holder
                // showed before.
                normalHolder.setClickListener(new NormalViewHolder.ClickListener() {
                    @Override
                    public void onImageClick() {
                        // Tapping an existing picture also opens the picker, which adds more
                        // pictures; it does not replace the tapped one.
                        choosePic();
                    }

                    @Override
                    public void onDeleteClick() {
                        // The position is read at click time, so the right item is removed even
                        // after earlier removals have shifted rows. The full refresh also brings
                        // the add tile back once fewer than three pictures remain.
                        imageList.remove(holder.getBindingAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
                break;
            case FOOTER_HOLDER:
                FooterViewHolder footerHolder = (FooterViewHolder) holder;
                footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePic();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the picture count is the add tile. With two pictures, positions
        // 0 and 1 are pictures and position 2 is the tile.
        if (position >= imageList.size()) {
            return FOOTER_HOLDER;
        }
        return NORMAL_HOLDER;
    }

    @Override
    public int getItemCount() {
        // With two pictures the count is 3, including the tile. With three pictures it is also 3,
        // but with no tile, because the cap has been reached.
        if (imageList.size() < MAX_UPLOAD_IMG_NUMBER) {
            mFooterHolderVisible = true;
        } else {
            mFooterHolderVisible = false;
        }
        return imageList.size() + (mFooterHolderVisible ? 1 : 0);
    }

    /**
     * No cap is applied here, so the count depends on the picker's maxSelectNum. With more than
     * three pictures, the grid simply shows them all with no add tile.
     */
    public void addData(List<Uri> newData) {
        if (newData == null) {
            return;
        }
        imageList.addAll(newData);
        notifyDataSetChanged();
    }

    private void choosePic() {
        // With one picture, remainNumber is 2 and the picker allows two more. With three pictures,
        // only the toast is shown.
        int remainNumber = MAX_UPLOAD_IMG_NUMBER - imageList.size();
        if (remainNumber <= 0) {
            Toast.makeText(mContext,"最多可上传3张图片~",Toast.LENGTH_SHORT).show();
            return;
        }

        // Permissions are requested on every call; the gallery opens only from onGranted.
        PermissionsAdapter.with(mContext)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(new PermissionsAdapter.OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted(List<String> permissions) {
                        // Opens the image gallery on the host Activity with the camera option and
                        // compression enabled, allowing at most remainNumber selections.
                        PictureSelector.create(mContext)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(remainNumber)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .imageFormat(".png")
                                .isCompress(true)
                                .cutOutQuality(80)
                                .minimumCompressSize(200)
                                .forResult(REQUEST_CODE_CHOOSE);
                    }
                });
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One click handler serves both the picture and the delete icon; it tells them apart by
     * comparing view identity.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private ImageView ivDelete;
        private ClickListener clickListener;

        public NormalViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_pic);
            ivDelete = view.findViewById(R.id.iv_delete);
            bindEvent();
        }

        public void bindEvent() {
            image.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        public void setClickListener(ClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // A click that arrives before the first bind sets a listener is ignored.
            if (clickListener != null) {
                if (v == image) {
                    clickListener.onImageClick();
                } else if (v == ivDelete) {
                    clickListener.onDeleteClick();
                }
            }
        }

        interface ClickListener {

            void onImageClick();

            void onDeleteClick();
        }
    }

    /**
     * 清空适配器的图片
     */
    public void cleanData() {
        // Empties the list and refreshes, so only the add tile remains.
        if(imageList!=null) {
            imageList.clear();
            notifyDataSetChanged();
        }
    }

}
