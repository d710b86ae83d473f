/*
 * Lets the user pick one chain-system region from a two-pane list: the left pane lists brand
 * systems (InterlockSystemInfo) and the right pane lists the regions of the selected one. onEvent
 * loads the data through the view model for the query type set by one of the companion factories,
 * pre-checks the region whose code matches the passed systemRegionCode, and hands the list to the
 * left adapter. The left adapter's requestNextLevelCall then feeds the selected brand's regions to
 * the right adapter. Tapping a region checks it and opens a confirmation dialog; confirming
 * returns that region with result code 1002 and finishes. Pull-down and pull-up move the left
 * selection one row, and a search screen can return a selection that is passed straight through.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemRegionList
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySelectChainSystemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import java.io.Serializable
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryInterlockSystemInfoForMemberOrCustomer

/**
 * The SmallSkuViewModel built in getViewModel is the mRealVM that onEvent queries.
 */
class SelectChainSystemActivity :
    BaseVMRepositoryMActivity<SmallSkuViewModel, ActivitySelectChainSystemBinding>(R.layout.activity_select_chain_system) {

    companion object {

        /**
         * Builds the launch Intent for query type 1, keyed by branch name and product group; the
         * caller launches it. Extras not set here fall back to "" in the lazy getters below.
         */
        @JvmStatic
        fun startActivityForResult(context: Context, branchName: String, productGroupId: String, systemRegionCode: String): Intent {
            return Intent(context, SelectChainSystemActivity::class.java).apply {
                putExtra("branchName", branchName)
                putExtra("productGroupId", productGroupId)
                putExtra("systemRegionCode", systemRegionCode)
                putExtra("queryType", 1)
            }
        }

        /**
         * Query type 2 carries only the partner member key and preselected region code.
         */
        @JvmStatic
        fun startActivityForResultPartner(
            context: Context,
            partnerMemberKey: String,
            systemRegionCode: String,
        ): Intent {
            return Intent(context, SelectChainSystemActivity::class.java).apply {
                putExtra("partnerMemberKey", partnerMemberKey)
                putExtra("systemRegionCode", systemRegionCode)
                putExtra("queryType", 2)
            }
        }

        /**
         * Query type 3 carries only the customer id and preselected region code.
         */
        @JvmStatic
        fun startActivityForResultCustomer(
            context: Context,
            customerId: String,
            systemRegionCode: String,
        ): Intent {
            return Intent(context, SelectChainSystemActivity::class.java).apply {
                putExtra("customerId", customerId)
                putExtra("systemRegionCode", systemRegionCode)
                putExtra("queryType", 3)
            }
        }
    }

    /**
     * List shown by the most recent showChainDialog call; the dialog's confirm button returns it.
     */
    private var mData: List<SelectCommonBean>? = null
    private val mProductGroupId by lazy { intent?.getStringExtra("productGroupId") ?: "" }
    private val mBranchName by lazy { intent?.getStringExtra("branchName") ?: "" }

    /**
     * 合作方账号
     */
    private val mPartnerMemberKey by lazy { intent?.getStringExtra("partnerMemberKey") ?: "" }

    /**
     * 客户id
     */
    private val mCustomerId by lazy { intent?.getStringExtra("customerId") ?: "" }

    /**
     * 查询类型：1 分公司，2 合作方，3 客户
     */
    private val mQueryType by lazy { intent?.getIntExtra("queryType", 1) ?: 1 }

    /**
     * 选中的code
     */
    private val mSystemRegionCode by lazy { intent?.getStringExtra("systemRegionCode") ?: "" }

    /**
     * 刷新的头部
     */
    private val mRefreshHeader: ClassifyRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    /**
     * 左边适配器
     */
    private val mLeftAdapter: ChainSystemLeftAdapter by lazy { ChainSystemLeftAdapter() }

    /**
     * 右边适配器
     */
    private val mRightAdapter: ChainSystemRightAdapter by lazy { ChainSystemRightAdapter(this) }

    /**
     * Supplies the view model instance used as mRealVM.
     */
    override fun getViewModel(app: Application): SmallSkuViewModel {
        return SmallSkuViewModel(app)
    }

    // 搜索跳转注册
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Only result code 1001 from the search screen is handled. Its list is forwarded
            // through setResult(list), which answers this screen's caller with 1002 and finishes.
            // If the extra is missing, an empty list is returned.
            if (data != null && result.resultCode == 1001) {
                val selectData: List<SelectCommonBean> =
                    (data.getSerializableExtra("SearchChainSystemActivity") ?: arrayListOf<SelectCommonBean>()) as List<SelectCommonBean>
                setResult(selectData)
            }
        }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "选择连锁系统"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Back reports result code -2 with no data, so the caller can tell a cancel apart from
            // a selection.
            setResult(-2)
            finish()
        }
        mBinding.flSearch.setOnClickListener {
            // The search screen gets every query parameter, so it can run the same query type as
            // this screen.
            registerActivity.launch(
                SearchChainSystemActivity.startActivityForResult(
                    this, mBranchName, mProductGroupId, mCustomerId, mPartnerMemberKey, mQueryType
                )
            )
        }
        mLeftAdapter.apply {
            bindToRecyclerView(mBinding.recycler1)

            // Runs whenever the left selection changes. It hides the refresh header and the right
            // footer, then replaces the right list. Only the region list argument is used here.
            requestNextLevelCall = { isInit, selectedCode, data ->
                mBinding.srlView.refreshHeader?.view?.visibility = View.GONE

                // 更新右边分类数据
                mRightAdapter.isHideFooterView(true) { "" }
                requestLv2ClassifyData(data)
            }
        }
        mRightAdapter.clickEvent = {
            showChainDialog(it)
        }
        mBinding.recycler2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }
        mBinding.recycler1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            // 刷新头部
            it.finishRefresh()
            // Pull-down selects the previous left row. findViewByPosition returns null for a row
            // that is not laid out, and then nothing happens; at index 0 the position is -1 and is
            // skipped.
            val preClassifyPosition = mLeftAdapter.currentIndex - 1
            var preClassifyView: View? = null
            if (preClassifyPosition >= 0) {
                preClassifyView = mBinding.recycler1.layoutManager?.findViewByPosition(preClassifyPosition)
            }
            preClassifyView?.let {
                mLeftAdapter.autoNextClassifyInfo(preClassifyPosition, it)
            }
        }, {
            // 刷新底部
            val nextClassifyPosition = mLeftAdapter.currentIndex + 1
            // Pull-up selects the next left row. For example, with 5 brands and currentIndex 4,
            // the next position is 5, which is not less than 5, so it stops here.
            if (nextClassifyPosition >= mLeftAdapter.itemCount) {
                return@addHeaderAndFooterListener
            }

            val preClassifyView = mBinding.recycler1.layoutManager?.findViewByPosition(nextClassifyPosition)

            // 定位到点击位置及自动加载下一页数据
            preClassifyView?.let {
                mLeftAdapter.autoNextClassifyInfo(nextClassifyPosition, it)
            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        // Each brand's region list is searched for the first region whose code equals
        // mSystemRegionCode. That region alone is checked; when none matches, find gives null and
        // the apply does nothing. The marked list then becomes the left adapter's data with isInit
        // true.
        mRealVM.queryInterlockSystemInfoForMemberOrCustomer(
            mQueryType, mBranchName, mProductGroupId, mPartnerMemberKey, mCustomerId, "", onError = {
                it.showToast()
            }, onSuccess = {
                val list = it
                list.forEach { interlockSystemInfo ->
                    interlockSystemInfo.interlockSystemRegionList?.find {
                        it.systemRegionCode == mSystemRegionCode
                    }.apply {
                        this?.isCheck = true
                    }
                }
                mLeftAdapter.setNewData(list, true)
            })
    }

    /**
     * 显示提示框
     * @param data 选中的连锁系统
     * data: 品牌系统子公司
     * subTitle：系统覆盖区域
     */
    private fun showChainDialog(data: List<SelectCommonBean>) {
        // Cancel clears every check in the right list and redraws it. Confirm returns mData
        // through setResult, which finishes the screen.
        val builder = SmallCommonDialog.Builder(this)
            .setTitle("品牌子公司")
            .setConformText("确认")
            .setCancelVisible(true)
            .setOnCancelClick {
                mRightAdapter.data.forEach {
                    it.isCheck = false
                }
                mRightAdapter.notifyDataSetChanged()
            }
            .setOnClick {
                mData?.let { data ->
                    setResult(data)
                }
            }
        // Stored before the dialog shows, so confirm returns this call's list rather than an
        // earlier one.
        mData = data
        // Only the first bean is displayed; an empty list falls back to a bean with empty text.
        val bean = data.firstOrNull() ?: SelectCommonBean(data = "")
        // The tip text has two lines: the name at 14sp in dark grey, a newline, then the coverage
        // subtitle at 12sp in lighter grey.
        val spannerBuilder = SpannableStringBuilder()
        val spanner1 =
            SpannableString(bean.data)
        spanner1.setSpan(
            TextView.BufferType.SPANNABLE, 0, spanner1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanner1.setSpan(
            ForegroundColorSpan(Color.parseColor("#323234")), 0, spanner1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanner1.setSpan(
            AbsoluteSizeSpan(14.sp().toInt()), 0, spanner1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannerBuilder.append(spanner1)
        spannerBuilder.append('\n')
        val spanner2 = SpannableString(bean.subTitle ?: "")
        spanner2.setSpan(
            TextView.BufferType.SPANNABLE, 0, spanner2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanner2.setSpan(
            ForegroundColorSpan(Color.parseColor("#656567")), 0, spanner2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanner2.setSpan(
            AbsoluteSizeSpan(12.sp().toInt()), 0, spanner2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannerBuilder.append(spanner2)
        builder.setTips(spannerBuilder)
        builder.show()
    }

    /**
     * 左边选中item变化，右边数据跟着变化
     */
    private fun requestLv2ClassifyData(skuList: List<InterlockSystemRegionList>) {
        // Replaces the right list and scrolls back to the first row, so a new brand's regions
        // always start at the top.
        mRightAdapter.setNewData(skuList)
        // 滑动到指定位置
        (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * Answers the caller with key "SelectChainSystemActivity" and result code 1002, then finishes.
     * The list must be a Serializable implementation, such as the ArrayList the right adapter
     * builds, or the cast throws.
     */
    private fun setResult(data: List<SelectCommonBean>) {
        val intent = Intent()
        intent.putExtra("SelectChainSystemActivity", data as Serializable)
        setResult(1002, intent)
        finish()
    }

    /**
     * 左边的adapter
     */
    class ChainSystemLeftAdapter :
        BaseQuickAdapter<InterlockSystemInfo, MyBaseViewHolder>(R.layout.classify_sku_left) {
        /**
         * 左边分类选中的code
         */
        private var checkedCode = ""

        /**
         * 左边分类选中的下标
         */
        private var checkedPosition = 0

        /**
         * 左边列表左侧要移动的距离
         */
        private var lastLeftMoveOffset = 0

        /**
         * 请求更多分类数据的回调，用来更新右边的数据，Boolean：isInit 表示是否是初始化的时候请求的数据，List<InterlockSystemRegionList>:右侧数据
         */
        var requestNextLevelCall: ((Boolean, String, List<InterlockSystemRegionList>) -> Unit)? = null

        /**
         * 被选中的分类文字画笔
         */
        private val checkedTextStyle: Paint by lazy {
            // Bold dark paint at 13dp, copied into the selected row's title.
            Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                textSize = 13f.dip2px().toFloat()
                //字体颜色
                color = Color.parseColor("#323234")
                strokeWidth = 1f
                typeface = Typeface.DEFAULT_BOLD
            }
        }

        /**
         * 没有被选中的分类的文字画笔
         */
        private val unCheckedTextStyle: Paint by lazy {
            // Regular lighter paint for unselected titles; it differs from the checked paint only
            // in colour and typeface.
            Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                textSize = 13f.dip2px().toFloat()
                //字体颜色
                color = Color.parseColor("#656567")
                strokeWidth = 1f
                typeface = Typeface.DEFAULT
            }
        }

        /**
         * 没有被选中的分类背景颜色
         */
        private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")

        /**
         * 被选中的分类背景颜色
         */
        private val checkedBackgroundColor = Color.WHITE

        /**
         * A row is drawn as selected when its adapter position equals checkedPosition, so moving
         * the selection needs both the old and the new row rebound.
         */
        override fun convert(helper: MyBaseViewHolder, item: InterlockSystemInfo) {
            val checked = helper.bindingAdapterPosition == checkedPosition
            // 更新列表颜色
            helper.itemView.setBackgroundColor(if (checked) checkedBackgroundColor else unCheckedBackgroundColor)

            helper.getView<TextView>(R.id.tv_num).apply {
                visibility = if ((item.number ?: 0) > 0) View.VISIBLE else View.GONE
                text = ("已选" + (item.number ?: ""))
                gone()
            }
            // 更新分类名称
            helper.getView<TextView>(R.id.typeName).apply {
                text = item.brandSimpleName ?: ""
                // Paint.set copies all attributes into the TextView's own paint. setTextColor is
                // still needed because TextView resets the paint colour from its text colour when
                // it draws.
                paint.set(if (checked) checkedTextStyle else unCheckedTextStyle)
                setTextColor(paint.color)
            }

            // The selected state is captured at bind time. Each selection change rebinds the
            // affected rows, so the value stays current.
            val checked1 = checked
            helper.itemView.setOnClickListener {
                // Taps on the already-selected row and rapid repeat taps are ignored; other taps
                // go through autoNextClassifyInfo like the refresh gestures do.
                if (checked1) return@setOnClickListener
                if (it.doubleClick()) return@setOnClickListener
                // 点击事件
                autoNextClassifyInfo(helper.layoutPosition, it)
            }
        }

        /**
         * 初始化左边菜单数据
         */
        fun setNewData(data: List<InterlockSystemInfo>?, isInit: Boolean) {
            // Null or empty input keeps the old list and leaves the right pane unchanged.
            if (data.isNullOrEmpty()) return
            super.setNewData(data)

            // 初始化选中的分类
            if (checkedCode == "") {
                // checkedCode is filled only while it is still empty, from the row at
                // checkedPosition (0 at first).
                checkedCode = data.getOrNull(checkedPosition)?.brandCode ?: ""
            }

            // 更新右边数据
            requestNextLevelCall?.invoke(isInit, checkedCode, data.safeGet(checkedPosition)?.interlockSystemRegionList ?: listOf())
            // Re-applying the current position rebinds that row and scrolls to it using the last
            // stored offset.
            updateCheckedPosition(checkedPosition)
        }

        /**
         * 更新选中位置并滚动定位
         */
        private fun updateCheckedPosition(position: Int, targetPositionView: View? = null) {
            // 更新左侧选中和未选中状态
            val lastPosition = checkedPosition
            // The previous and new positions are both notified so the highlight moves. checkedCode
            // is then taken from the new row's brandCode.
            checkedPosition = position
            notifyItemChanged(lastPosition) // 重置上次选中位置
            notifyItemChanged(checkedPosition)
            checkedCode = data.getOrNull(checkedPosition)?.brandCode ?: ""
            // 调整定位到指定位置
            try {
                targetPositionView?.apply {
                    // The offset centres the row roughly. For example, a 800px list with a 100px
                    // row gives 800/2 - 100 = 300, so the row is placed 300px below the top.
                    // Without a view, the previous offset is reused (0 at first).
                    lastLeftMoveOffset = (recyclerView.height / 2f - height).toInt()
                }
                recyclerView.layoutManager?.apply {
                    // 屏幕的一半
                    (this as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset)
                }
            } catch (e: Exception) {
                // Any exception from measuring or scrolling is only printed; the selection change
                // already made still stands.
                e.printStackTrace()
            }
        }

        /**
         * 根据分类自动加载下一页右侧列表的数据
         */
        fun autoNextClassifyInfo(position: Int, view: View) {
            // Out-of-range positions are ignored. checkedPosition was just set to position, so the
            // brand code and the region list both come from the same row.
            if (position >= 0 && position < data.size) {
                updateCheckedPosition(position, view)
                requestNextLevelCall?.invoke(true, getItem(position)?.brandCode ?: "", data.safeGet(checkedPosition)?.interlockSystemRegionList ?: listOf())
            }
        }

        /**
         * 当前选中的的下标
         */
        val currentIndex: Int
            get() = checkedPosition
    }

    /**
     * 右边的adapter
     */
    class ChainSystemRightAdapter(context: Context) :
        BaseQuickAdapter<InterlockSystemRegionList, MyBaseViewHolder>(R.layout.layout_single_classify) {
        /**
         * 脚部视图
         */
        private var mFooterView = ClassifyFooterTipViewImpl(context).apply {
            // The footer is attached once when the adapter is constructed; later calls only toggle
            // it and change its text.
            addFooterView(this)
        }
        var clickEvent: ((List<SelectCommonBean>) -> Unit)? = null

        /**
         * 显示或隐藏脚部，显示时更新提示文字
         *
         * @param isHide 是否隐藏
         * @param block 提示文字
         */
        fun isHideFooterView(isHide: Boolean, block: () -> String) {
            // Hiding sets GONE and returns without touching the text. Showing sets VISIBLE and
            // evaluates block for the new tip.
            if (isHide) {
                footerLayout.visibility = View.GONE
            } else footerLayout.visibility = View.VISIBLE
            if (isHide) return
            setFooterTxt(block())
        }

        private fun setFooterTxt(txt: String) {
            mFooterView.setTipTxt(txt)
        }

        override fun convert(helper: MyBaseViewHolder, item: InterlockSystemRegionList) {
            // The checkbox is disabled, so only a row click changes its state; it just mirrors
            // item.isCheck.
            helper.getView<ShapeCheckBox>(R.id.ck_view).apply {
                helper.setGone(R.id.commodity_des, false)
                isEnabled = false
                isChecked = item.isCheck == true
            }

            // 设置商品名称
            helper.setText(R.id.commodity_name, item.systemRegionName ?: "")

            // 设置商品描述
            helper.setText(R.id.commodity_desc, item.systemRegionCoverageName ?: "")
            helper.setGone(R.id.commodity_desc, (item.systemRegionCoverageName ?: "").isNotEmpty())

            // Keeps a single selection: it clears every row, checks this one, redraws, and sends a
            // one-element list. That list holds the region name as data, the code as the second
            // argument, the coverage as subtitle and partnershipType as text. A null
            // partnershipType becomes the string "null".
            helper.itemView.setOnClickListener { view ->
                if (view.doubleClick()) return@setOnClickListener
                // 取消选中
                data.forEach { it.isCheck = false }
                // 修改选中状态
                item.isCheck = true
                notifyDataSetChanged()
                clickEvent?.invoke(mutableListOf(SelectCommonBean(data = item.systemRegionName ?: "", item.systemRegionCode ?: "", subTitle = item.systemRegionCoverageName, buffer = item.partnershipType.toString())))
            }
        }
    }
}
