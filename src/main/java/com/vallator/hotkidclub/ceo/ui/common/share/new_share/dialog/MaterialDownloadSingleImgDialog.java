/*
 * Fetches share data for one SKU and one material type, turns it into saved images, shows one in a
 * zoomable view and copies the share link to the clipboard. Each resume reads the arguments, sizes
 * the window and starts a load through SharePresenter. The presenter answers through the
 * ShareContract.View methods here. updateView picks the product, poster or long-image path by
 * type. The poster and long-image paths call initSuccess from their loadSuccess callbacks, and the
 * product path calls it after Glide delivers the first saved file. Every pause dismisses the
 * dialog.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.utils.CreficateUtil;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.ShareContract;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.SharePresenter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback.LoadImgListener;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.LongImageShareView;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.PosterShareView;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MaterialDownloadSingleImgDialog extends DialogFragment implements
        View.OnClickListener, ShareContract.View {

    /**
     * Bound to this view at construction. unbindPresenter unbinds it and sets the field to null.
     */
    private SharePresenter mPresenter = new SharePresenter(this);
    private SubsamplingScaleImageView ivImage;
    /**
     * startLoading, errorInternet and initSuccess each leave exactly one of these three panels
     * visible.
     */
    private RelativeLayout viewErrorInternet;
    private RelativeLayout viewLoadingData;
    private RelativeLayout viewResultView  ;

    public static final String TAG = "downDialog";

    public static final String SKU = "SKU";
    public static final String TYPE = "TYPE";
    public static final String CEOKEY = "ceokey";

    /**
     * Material types carried in the arguments, passed to the presenter and dispatched on in
     * updateView.
     */
    public static final int TYPE_PRODUCTS_IMG = 1 ;
    public static final int TYPE_POSTER_IMG = 2 ;
    public static final int TYPE_LONG_IMAGE = 3 ;
    public static final String COPY = "copy_link";

    private int type ;

    private String sku ;
    private String ceokey ;

    private String copyLink ;

    private PosterShareView posterShareView  ;

    private LongImageShareView longImageShareView ;

    /**
     * Static, so all dialog instances share it; downloadImgByName creates it lazily.
     */
    private static OkHttpClient mClient;

    public static MaterialDownloadSingleImgDialog newInstance(String sku, int type,String copylink,String ceokey) {
        Bundle args = new Bundle();
        args.putString(SKU, sku);
        args.putInt(TYPE,type);
        args.putString(COPY, copylink);
        args.putString(CEOKEY, ceokey);
        MaterialDownloadSingleImgDialog fragment = new MaterialDownloadSingleImgDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the context to FragmentActivity, so it must be one, then shows under TAG through its
     * support fragment manager.
     */
    public void show(Context context) {
        FragmentActivity activity = (FragmentActivity) context;
        show(activity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_download_single_img_dialog,
                container);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoWhiteEdge);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read on resume, so every resume refreshes these fields and starts a new
        // load. Without arguments, nothing is sized or loaded.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        sku = arguments.getString(SKU);
        type = arguments.getInt(TYPE);
        copyLink = arguments.getString(COPY);
        ceokey = arguments.getString(CEOKEY);


        // Product images get a window of 291 by 436, and every other type gets 291 by 543, each
        // passed through DisplayUtil.dip2px.
        if(this.type == TYPE_PRODUCTS_IMG){
            Window window = getDialog().getWindow();
            window.setLayout(DisplayUtil.dip2px(getActivity(), 291), DisplayUtil.dip2px(getActivity(), 436));

        }else{
            Window window = getDialog().getWindow();
            window.setLayout(DisplayUtil.dip2px(getActivity(), 291), DisplayUtil.dip2px(getActivity(), 543));
        }
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {

        // Dismissed on every pause, so the dialog does not outlive leaving the screen, for example
        // when the album app is opened below.
        this.dismiss();

        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_exit) {
            dismiss();
        }else if(view.getId() == R.id.btn_go_album){

            //遍历查询是否存在相册应用包名
            PackageManager pm = getActivity().getPackageManager();
            // Scans launcher activities for the first system app whose label contains the text
            // checked here or whose package name contains gallery. The preset package name is kept
            // when none matches.
            Intent intent = new Intent(Intent.ACTION_MAIN,null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
            String packageName = "com.android.gallery3d";
            for(int i=0;i<apps.size();i++){
                ResolveInfo app = apps.get(i);
                String appPackage = app.activityInfo.packageName;  // 应用包名
                String appLabel = app.activityInfo.loadLabel(getActivity().getPackageManager()).toString(); // 应用名称
                if(appLabel.contains("相册") || appPackage.contains("gallery")){
                    try{
                        PackageInfo packageInfo = pm.getPackageInfo(appPackage, 0);
                        // Only apps flagged FLAG_SYSTEM are accepted. A NameNotFoundException for
                        // one package is printed and the scan continues.
                        if(null != packageInfo && null != packageInfo.applicationInfo && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
                            packageName = appPackage ;
                            break;
                        }
                    }catch(PackageManager.NameNotFoundException e){
                        e.printStackTrace();
                    }
                }

            }

            Intent launchIntent = pm.getLaunchIntentForPackage(packageName) ;
            if (launchIntent != null) {
                getActivity().startActivity(launchIntent);
            }else{  //遍历手机应用，没有匹配到相册包名，随机打开相册应用
                Intent galleryIntent = new Intent(Intent.ACTION_VIEW);
                galleryIntent.setType("image/*");
                getActivity().startActivity(galleryIntent);
            }

            dismiss();

        }else if(view.getId() == R.id.fg_error_internet){
            // Tapping the error panel retries the whole load.
            reload();
        }
    }

    private void initView(View view) {
        viewErrorInternet = (RelativeLayout) view.findViewById(R.id.fg_error_internet);
        viewErrorInternet.setOnClickListener(this);
        viewLoadingData = (RelativeLayout) view.findViewById(R.id.fg_loading_data);
        viewResultView =  view.findViewById(R.id.rl_result_view);
        view.findViewById(R.id.iv_exit).setOnClickListener(this);
        view.findViewById(R.id.btn_go_album).setOnClickListener(this);
        ivImage = view.findViewById(R.id.iv);


    }

    private void initData() {
        // Asks the presenter to load share data for the current SKU, type and key. The presenter
        // answers through the View methods below.
        mPresenter.loadShareData(sku, type, 0, ceokey);
    }

    @Override
    public void unbindPresenter() {
        // The null check makes a second call do nothing.
        if (mPresenter != null) {
            mPresenter.unbindView();
            mPresenter = null;
        }
    }

    @Override
    public void startLoading() {
        viewErrorInternet.setVisibility(View.GONE);
        viewLoadingData.setVisibility(View.VISIBLE);
        viewResultView.setVisibility(View.GONE);
    }

    @Override
    public void errorInternet() {
        viewErrorInternet.setVisibility(View.VISIBLE);
        viewLoadingData.setVisibility(View.GONE);
        viewResultView.setVisibility(View.GONE);
    }

    @Override
    public void reload() {
        initData();
    }

    /**
     * Shows the result panel and then copies the link, so the link is copied only when a load path
     * calls this.
     */
    public void initSuccess() {
        viewErrorInternet.setVisibility(View.GONE);
        viewLoadingData.setVisibility(View.GONE);
        viewResultView.setVisibility(View.VISIBLE);

        copyText();
    }

    @Override
    public void updateView(ShareDetailBean detailBean) {
        // A null bean is handled the same way as a network failure.
        if (detailBean == null) {
            errorInternet();
            return;
        }

        // A type that matches none of the three cases leaves the panels unchanged.
        switch (type){
            case TYPE_PRODUCTS_IMG:
                initProductsImages(detailBean);
                break;
            case TYPE_POSTER_IMG:
                initPosterImage(detailBean);
                break ;
            case TYPE_LONG_IMAGE:
                initLongImage(detailBean);
                break ;
        }
    }

    private void initProductsImages(ShareDetailBean detailBean){
        // The downloads run on a plain background thread because downloadImgByName makes blocking
        // network calls, which Android forbids on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> shareImgList = detailBean.getBannerImagesList();
                List shareImgFileList = new ArrayList();
                // Each URL is downloaded, saved and announced by broadcast in list order. A URL
                // whose save returns null is skipped, so the file list can be shorter than the URL
                // list.
                for (String url: shareImgList) {
                    Bitmap bitmap = downloadImgByName(url);
                    File file = CreficateUtil.saveBitmapToStorageDirectory(bitmap); // 写入本地相册
                    if(file == null){
                        continue;
                    }
                    CreficateUtil.sendBroadcast(PApplication.getApplication(), file);
                    shareImgFileList.add(file);
                }

                // With no saved files the thread ends without any callback, leaving whichever
                // panel was showing.
                if(shareImgFileList.size() <= 0){
                    return ;
                }

                // Posting through ivImage returns to the main thread for Glide and the view
                // updates. Only the first saved file is displayed, and it can be zoomed up to
                // scale 10.
                ivImage.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(getActivity())
                                .download(shareImgFileList.get(0))
                                .into(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                        ivImage.setImage(ImageSource.uri(resource.getAbsolutePath()));
                                        ivImage.setMaxScale(10);

                                        //通知界面完成
                                        initSuccess();
                                    }
                                });

                    }
                });


            }
        }).start();
    }

    private void initPosterImage(ShareDetailBean detailBean){
        // Built on the application context and not added to this dialog's layout here. It is
        // turned into a bitmap once its listener reports loadSuccess.
        posterShareView = new PosterShareView(PApplication.getApplication());
        posterShareView.setLoadListener(new LoadImgListener() {
            @Override
            public void loadSuccess() {
                //转换为bitmap显示
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1,-1);
                posterShareView.setLayoutParams(layoutParams);
                // The bitmap is saved to a file before it is recycled, and the view shows the
                // saved file, so recycling does not change what is displayed.
                Bitmap bitmap = posterShareView.createBitmap();
                if (bitmap != null) {
                    File file = CreficateUtil.saveBitmapToStorageDirectory(bitmap); // 写入本地相册
                    if(file !=null && file.exists()){
                        CreficateUtil.sendBroadcast(PApplication.getApplication(), file);
                    }
                    if(!bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                    if (file != null) {
                        ivImage.setImage(ImageSource.uri(file.getAbsolutePath()));
                    }
                } else {
                    // A null bitmap only shows a short toast. initSuccess below still runs, so the
                    // link is copied even without an image.
                    Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
                }

                initSuccess();
            }

            @Override
            public void loadFail() {
                errorInternet();
            }

        });

        posterShareView.setData(detailBean);
    }

    private void initLongImage(ShareDetailBean detailBean){
        // Built on the activity context, and its data is set before the listener is registered.
        longImageShareView = new LongImageShareView(getActivity());
        longImageShareView.setData(detailBean);
        longImageShareView.setLoadListener(new LoadImgListener() {
            @Override
            public void loadSuccess() {
                //转换为bitmap显示
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1,-1);
                longImageShareView.setLayoutParams(layoutParams);
                // Same save, broadcast, recycle and display steps as the poster path.
                Bitmap bitmap = longImageShareView.createBitmap();
                if (bitmap != null) {
                    File file = CreficateUtil.saveBitmapToStorageDirectory(bitmap); // 写入本地相册
                    if(file !=null && file.exists() ){
                        CreficateUtil.sendBroadcast(PApplication.getApplication(), file);
                    }
                    if(!bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                    if (file != null) {
                        ivImage.setImage(ImageSource.uri(file.getAbsolutePath()));
                    }
                } else {
                    Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
                }
                // Reached whether or not a bitmap was produced.
                initSuccess();
            }

            @Override
            public void loadFail() {
                errorInternet();
            }

        });
    }

    /**
     * 文本复制
     */
    private void copyText(){
        // Nothing is copied when the link is null or empty, or when the dialog no longer has a
        // context.
        if(TextUtils.isEmpty(copyLink)){
            return ;
        }

        Context context = getContext();
        if (context == null) return;
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", copyLink);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Blocking download of one image through the shared client. Only an HTTP 200 body is decoded,
     * and BitmapFactory returns null if the bytes are not an image. Any other status or an
     * IOException also gives null. The finally block closes the response whenever one was
     * obtained. Must be called off the main thread.
     */
    public Bitmap downloadImgByName(String url) {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = mClient.newCall(request).execute();
            if (response.code() == 200) {
                ResponseBody responseBody = response.body();
                InputStream inputStream = responseBody.byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }
}
