/*
 * Shows the level-up screen for the level number passed in the launching intent, with a matching
 * background and medal, and the level's expiry date passed as a long. It has no presenter, and
 * tapping the main image closes it.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

/**
 * 升级成功
 */
public class CeoSuccessfulPromotionActivity extends BaseActivity implements View.OnClickListener{

    ImageView imgBgSuccessfulPromotion;
    ImageView imgCeoMdal;
    TextView tvTermOfValidity;
    ImageView imgSuccessfulPromotion;
    private int levelNum = 0;
    private long levelvaliddate = 0;


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceo_successful_promotion;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,CeoSuccessfulPromotionActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Both extras default to 0. start() adds neither, so a screen opened that way keeps the
        // layout's default images and formats 0 as the date.
        levelNum = intent.getIntExtra("levelNum",0);
        levelvaliddate = intent.getLongExtra("levelvaliddate",0);
        // Levels 1 to 5 each pick their own background and medal. Any other value leaves the
        // images from the layout.
        if (levelNum == 1){
            imgBgSuccessfulPromotion.setImageResource(R.mipmap.bg_ceo_new);
            imgCeoMdal.setImageResource(R.mipmap.ceo_medal_new);
        }else if (levelNum == 2){
            imgBgSuccessfulPromotion.setImageResource(R.mipmap.bg_ceo_advanced);
            imgCeoMdal.setImageResource(R.mipmap.ceo_medal_advanced);
        }else if (levelNum == 3){
            imgBgSuccessfulPromotion.setImageResource(R.mipmap.bg_ceo_trump);
            imgCeoMdal.setImageResource(R.mipmap.ceo_medal_trump);
        }else if (levelNum == 4){
            imgBgSuccessfulPromotion.setImageResource(R.mipmap.bg_ceo_gold);
            imgCeoMdal.setImageResource(R.mipmap.ceo_medal_gold);
        }else if (levelNum == 5){
            imgBgSuccessfulPromotion.setImageResource(R.mipmap.bg_ceo_supreme);
            imgCeoMdal.setImageResource(R.mipmap.ceo_medal_supreme);
        }
        // The date text is set for every level, including values that matched no branch.
        tvTermOfValidity.setText(DateUtils.getLongToDate(levelvaliddate));

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        imgBgSuccessfulPromotion = findViewById(R.id.img_bg_successful_promotion);
        imgCeoMdal = findViewById(R.id.img_ceo_mdal);
        tvTermOfValidity = findViewById(R.id.tv_term_of_validity);
        imgSuccessfulPromotion = findViewById(R.id.img_successful_promotion);
        imgSuccessfulPromotion.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A tap that DoubleCLickUtils reports as too soon after the last one is ignored.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            // Only the main image is wired to this listener, and tapping it closes the screen.
            case R.id.img_successful_promotion:
                CeoSuccessfulPromotionActivity.this.finish();
                break;
        }
    }
}
