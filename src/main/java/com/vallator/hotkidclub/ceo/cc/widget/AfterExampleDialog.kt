/*
 * Builds a fixed-width dialog that shows example photos with captions, chosen by an integer type
 * given to the Builder. The init block does all the work in order: it sets up the dialog frame,
 * looks up the views, picks a header and a list of ExampleBean items for the type, then binds that
 * list to a vertical RecyclerView whose rows are built in code. Each row pairs a caption TextView
 * with an ImageView showing the bean's drawable resource. The only close action wired here is the
 * btn_know button.
 */
package com.vallator.hotkidclub.ceo.cc.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 售后示例弹窗
 */
class AfterExampleDialog {

    /**
     * The type selects the content: 1 gives batch photos, 2 to 7 give single visit photos, and 8
     * to 18 give their own header plus images. Type 0 and any other value fall to the default
     * four-picture set. Everything is configured in init, so a Builder is ready to show once
     * constructed.
     */
    class Builder(context: Context, type: Int = 0) : BaseDialog.Builder<Builder>(context) {

        /**
         * These views and the adapter are non-null and must all be assigned in init before
         * anything reads them, since there is no later setup step.
         */
        private var baseQuickAdapter: BaseQuickAdapter<ExampleBean, BaseViewHolder>
        private var recycleView: RecyclerView
        private var tv_flag_1: TextView
        private var tv_tip: TextView
        private var tvKnow: Button

        init {
            setContentView(R.layout.after_example_dialog_layout)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // With cancelling turned off, the btn_know listener at the end of init is the
            // dismissal path this class sets up.
            setCancelable(false)
            // Integer division runs first, so the width is three quarters of the screen rounded
            // down to a multiple of 3. A 1080 px screen gives 270 * 3 = 810 px, and a 1081 px
            // screen gives the same 810.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            recycleView = findViewById(R.id.recycle_view)
            tv_flag_1 = findViewById(R.id.tv_flag_1)
            tv_tip = findViewById(R.id.tv_tip)
            tvKnow = findViewById(R.id.btn_know)

            // Only types 0 and 1 show tv_tip. They set tv_flag_1's text without calling visible(),
            // so its visibility for them comes from the layout. Types 8 to 18 instead override
            // this header text below and make it visible.
            if (type == 0 || type == 1) {
                tv_flag_1.text = "图片示列"
                tv_tip.visible()
            }

            // The when both picks the rows and, for types 8 to 18, sets the header as a side
            // effect before returning the list. The result goes to the adapter unchanged.
            val dataList = when (type) {
                1 -> {
                    // Four batch images where only the first and third carry captions, so the
                    // second and fourth rows show their image under an empty caption.
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_batch_image_1,
                            "售后货物的整体陈列照片，需清晰展示售后商品数量："
                        ),
                        ExampleBean(
                            R.mipmap.example_batch_image_2,
                            ""
                        ),
                        ExampleBean(
                            R.mipmap.example_batch_image_3,
                            "售后货物的生产批次照片："
                        ),
                        ExampleBean(
                            R.mipmap.example_batch_image_4,
                            ""
                        )
                    )
                }

                // Types 2 to 7 each yield exactly one visit photo with its own caption and leave
                // both header views as the layout defines them.
                2 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image1,
                            "露脸与拜访店招合影："
                        )
                    )
                }

                3 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image2,
                            "店内照片："
                        )
                    )
                }
                4 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image3,
                            "与合伙人合影："
                        )
                    )
                }
                5 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image4,
                            "造旺商品货龄照片："
                        )
                    )
                }
                6 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image5,
                            "竞品货龄照片："
                        )
                    )
                }
                7 -> {
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_visit_image6,
                            "店内照片："
                        )
                    )
                }
                // Types 8 to 18 follow one pattern: set the header text, force the header visible,
                // then return one or more beans. An empty desc gives a row with no caption text.
                8 -> {
                    tv_flag_1.text = "送货单示例照片："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_delivery_note,
                            ""
                        )
                    )
                }
                9 -> {
                    tv_flag_1.text = "签收单模版："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_fee,
                            ""
                        )
                    )
                }
                10 -> {
                    tv_flag_1.text = "联系人头像填写示例："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_partner,
                            "请提供清晰的正面实拍照片"
                        )
                    )
                }
                11 -> {
                    tv_flag_1.text = "离店照片示例："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_leave_store,
                            "露脸与店内旺旺品项合影"
                        )
                    )
                }
                12 -> {
                    tv_flag_1.text = "竞品照片示例"
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_competitors_1,
                            "照片内须包含竞品图片与价格标签"
                        ),
                        ExampleBean(
                            R.mipmap.img_example_competitors_2,
                            "照片内须包含竞品的生产批次"
                        )
                    )
                }
                13 -> {
                    tv_flag_1.text = "仓库门头示例图："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_ware,
                            ""
                        )
                    )
                }
                14 -> {
                    tv_flag_1.text = "陈列协议示例："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_agreement,
                            ""
                        )
                    )
                }
                15 -> {
                    tv_flag_1.text = "旺金币转移协议示例图："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_coin,
                            ""
                        )
                    )
                }
                16 -> {
                    tv_flag_1.text = "上传仓库办公地址示例图："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.img_example_big_office_location,
                            ""
                        )
                    )
                }
                17 -> {
                    tv_flag_1.text = "授权协议示例："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.icon_authorization_agreement_big,
                            ""
                        )
                    )
                }
                // Type 18 is the longest list: six captioned images in a fixed order, which the
                // RecyclerView shows top to bottom.
                18 -> {
                    tv_flag_1.text = "图片示例："
                    tv_flag_1.visible()
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_dump,
                            "地堆："
                        ),
                        ExampleBean(
                            R.mipmap.example_freezer,
                            "冰柜："
                        ),
                        ExampleBean(
                            R.mipmap.example_bracket,
                            "端架："
                        ),
                        ExampleBean(
                            R.mipmap.example_cashier,
                            "收银台："
                        ),
                        ExampleBean(
                            R.mipmap.example_special,
                            "专架："
                        ),
                        ExampleBean(
                            R.mipmap.example_shelf,
                            "货架："
                        )
                    )
                }
                else -> {
                    // Reached for type 0, which is the default, and for any value not matched
                    // above, including negatives and numbers above 18. Type 0 therefore shows
                    // these four pictures together with the header text and tip it set earlier.
                    arrayListOf(
                        ExampleBean(
                            R.mipmap.example_image_1,
                            "外箱整体照片："
                        ),
                        ExampleBean(
                            R.mipmap.example_image_2,
                            "快递面单照片："
                        ),
                        ExampleBean(
                            R.mipmap.example_image_3,
                            "破损细节照片(需要体现破损细节及数量)："
                        ),
                        ExampleBean(
                            R.mipmap.example_image_4,
                            "开箱检查照片(针对少漏的货物)："
                        )
                    )
                }
            }
            //初始化
            recycleView.layoutManager = LinearLayoutManager(context)
            // Rows are created by onCreateDefViewHolder below rather than inflated, so the layout
            // id 0 given to the constructor plays no part in making rows. convert then fills each
            // row from its bean.
            baseQuickAdapter = object : BaseQuickAdapter<ExampleBean, BaseViewHolder>(0) {
                // 条目视图由描述文字和示例图片组成
                override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                    // Each row is a vertical LinearLayout with the caption TextView at index 0 and
                    // the ImageView at index 1. convert reads the children by these indexes, so
                    // changing the order or adding a view before them breaks its casts.
                    val itemLayout = LinearLayout(context)
                    itemLayout.orientation = LinearLayout.VERTICAL
                    itemLayout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    itemLayout.addView(TextView(context))
                    val imageView = ImageView(context)
                    // Keeps the image's aspect ratio, so the view's height follows the picture
                    // instead of a fixed size.
                    imageView.adjustViewBounds = true
                    itemLayout.addView(imageView)
                    return BaseViewHolder(itemLayout)
                }

                // Called for each bean as its row is bound. It sets the caption and the drawable
                // from exampleId, so every bean must hold a valid drawable resource id.
                override fun convert(helper: BaseViewHolder, item: ExampleBean) {
                    val itemLayout = helper.itemView as LinearLayout
                    (itemLayout.getChildAt(0) as TextView).text = item.desc
                    (itemLayout.getChildAt(1) as ImageView).setImageResource(item.exampleId)
                }
            }
            // The list is given to the adapter before the adapter is attached, so the first layout
            // pass already has every row.
            baseQuickAdapter.setNewData(dataList)
            recycleView.adapter = baseQuickAdapter

            // Closes the dialog; this listener is the same for every type.
            tvKnow.setOnClickListener {
                dismiss()
            }
        }
    }


}
