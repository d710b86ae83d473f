/*
 * Shows a fixed-size dialog offering three kinds of share material plus a close button. Its
 * arguments carry a SKU, a link to copy and a key. Every click reads them and passes them
 * unchanged to MaterialDownloadSingleImgDialog, together with the chosen type. Choosing an item
 * highlights it, opens the single-image dialog on the host activity and then dismisses this one.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

public class MaterialDownloadDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Root view kept from onCreateView so that changeResource can find the item views later.
     */
    private View view;

    public static final String SKU = "SKU";
    public static final String CEOKEY = "ceokey";

    public static final String COPY = "copy_link";

    /**
     * The three strings go into the arguments bundle, so they survive fragment re-creation and
     * onClick can read them back through getArguments.
     */
    public static MaterialDownloadDialog newInstance(String sku, String copylink,String ceokey) {
        Bundle args = new Bundle();
        args.putString(SKU, sku);
        args.putString(COPY, copylink);
        args.putString(CEOKEY, ceokey);
        MaterialDownloadDialog fragment = new MaterialDownloadDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_dialog_material_download, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        view.findViewById(R.id.tv_share_product_images).setOnClickListener(this);
        view.findViewById(R.id.tv_share_poster_material).setOnClickListener(this);
        view.findViewById(R.id.tv_share_long_image_material).setOnClickListener(this);
        view.findViewById(R.id.iv_exit).setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style with the app's dialog theme is set here, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoWhiteEdge);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the window size on every resume from 291 and 380 passed through DisplayUtil.dip2px,
        // overriding the size the layout would give.
        getDialog().getWindow()
                .setLayout(DisplayUtil.dip2px(getActivity(), 291), DisplayUtil.dip2px(getActivity(), 380));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        String sku = getArguments().getString(SKU);
        String copylink = getArguments().getString(COPY);
        String ceokey = getArguments().getString(CEOKEY);

        // Close is checked first, so it dismisses without opening the next dialog.
        if(v.getId() == R.id.iv_exit){
            dismiss();
            return;
        }
        // Each item view maps to one TYPE constant. Only these four views get this listener, so
        // one branch always matches and type never stays 0.
        int type = 0 ;
        if(R.id.tv_share_product_images == id){
            type = MaterialDownloadSingleImgDialog.TYPE_PRODUCTS_IMG;

            changeResource(R.id.tv_share_product_images,R.mipmap.ic_share_product_img_sel);
        }else if(R.id.tv_share_poster_material == id){
            type = MaterialDownloadSingleImgDialog.TYPE_POSTER_IMG;
            changeResource(R.id.tv_share_poster_material,R.mipmap.ic_share_poster_sel);
        }else if(R.id.tv_share_long_image_material == id){
            type = MaterialDownloadSingleImgDialog.TYPE_LONG_IMAGE;
            changeResource(R.id.tv_share_long_image_material,R.mipmap.ic_share_long_img_sel);
        }
        // The highlight is applied just before this dialog is dismissed. The next dialog is shown
        // through the activity's support fragment manager.
        MaterialDownloadSingleImgDialog.newInstance(sku,type,copylink,ceokey).show(getActivity());
        dismiss();
    }

    /**
     * Restyles one item as selected, with the selected background, white text and the given icon
     * on its left. It does nothing if the id is not found under the stored root view.
     */
    private void changeResource(int viewId,int picId){
        TextView tv_view  = this.view.findViewById(viewId);
        if(tv_view == null){
            return;
        }

        tv_view.setBackground(getResources().getDrawable(R.drawable.shape_share_item_sel));
        tv_view.setTextColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(picId);
        // setCompoundDrawables draws only within bounds that are already set, so the bounds are
        // first set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_view.setCompoundDrawables(drawable,null,null,null);
    }
}
