/*
 * Shows one partner account application as a read-only detail page and lets the reviewer approve
 * it, reject it with a chosen reason, or reopen it for editing. The application arrives as a
 * PartnerInfoBean held in an activity-scoped shared view model. onEvent reads whatever value is
 * already there, and the observer set in onViewInit catches later ones; both hand it to
 * requestData, which sets every section's text, visibility and list adapter. The page type
 * argument decides whether the reason sections show and whether the address adapter runs in review
 * mode, and the fold flag tracks whether the market label list is cut to three entries.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.partner

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerAdderAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerInfoLabelAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerInfoNodeAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerInfoSkuAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerInfoTextAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerMaterialAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerWarehouseAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerAccountApplyActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPartnerReasonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *    主账号申请详情页面
 */
class SmallPartnerInfoFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentSmallPartnerInfoBinding>(
        R.layout.fragment_small_partner_info
    ), View.OnClickListener {


    /**
     * Builds a view model for this fragment that is separate from the activity-scoped
     * mShareViewModel below.
     */
    override fun getViewModel(app: Application) = SmallPartnerManagerViewModel(app)

    /**
     * Last bean passed to requestData; onClick reads it again for the full label list when
     * unfolding and for the avatar URL, so those taps see whatever bean was shown last.
     */
    private var mPartnerInfoBean: PartnerInfoBean? = null;

    /**
     * Either INFO_CHECK or INFO_REASON from newInstance; missing arguments or a missing key fall
     * back to INFO_CHECK, the plain viewing mode.
     */
    private val mPageType by lazy {
        arguments?.getInt("type", INFO_CHECK) ?: INFO_CHECK
    }

    /**
     * Application id sent with both review calls and passed to the edit screen; empty when the
     * argument is missing.
     */
    private val memberApplyId by lazy {
        arguments?.getString("memberApplyId", "") ?: ""
    }


    private val mIdentity by lazy {
        arguments?.getBoolean("identity", false) ?: false
    }

    /**
     * Each image strip has its own adapter, so setting one section's photos never replaces
     * another's; all are created on first access, which happens when onViewInit attaches them.
     */
    private val mIDCardAdapter by lazy {
        SelectOrderImageAdapter()
    }
    private val mLegalIDCardAdapter by lazy {
        SelectOrderImageAdapter()
    }
    private val mLicenseAdapter by lazy {
        SelectOrderImageAdapter()
    }

    private val mAdderImgAdapter by lazy {
        SelectOrderImageAdapter()
    }

    private val mReconcilerCardAdapter by lazy {
        SelectOrderImageAdapter()
    }
    private val mReconcilerImgAdapter by lazy {
        SelectOrderImageAdapter()
    }


    /**
     * Warehouse rows for recycle3, fed the bean's warehouseList as it is.
     */
    private val mStoreAdapter by lazy {
        SmallPartnerWarehouseAdapter()
    }

    /**
     * Receives the brand and monthly flow lines already formatted as strings in requestData, not
     * the raw beans.
     */
    private val mWaterAdapter by lazy {
        SmallPartnerInfoTextAdapter()
    }

    /**
     * Market label list; requestData sets its marketLevel before its data, and the fold button
     * switches it between the first three entries and the full list.
     */
    private val mLabelAdapter by lazy {
        SmallPartnerInfoLabelAdapter()
    }


    /**
     * Sellable SKU lines, filled from skuLineInfoList.
     */
    private val mSkuAdapter by lazy {
        SmallPartnerInfoSkuAdapter()
    }

    /**
     * Review flow nodes, filled from reviewLogList.
     */
    private val mNodeAdapter by lazy {
        SmallPartnerInfoNodeAdapter()
    }

    /**
     * Receiver address rows; onEvent sets their isReviews flag from the page type.
     */
    private val mAdderAdapter by lazy {
        SmallPartnerAdderAdapter()
    }

    /**
     * Agreement attachment rows; onEvent wires their download callback to the page's download
     * view.
     */
    private val mMaterialAdapter by lazy {
        SmallPartnerMaterialAdapter()
    }




    /**
     * Used only to load the reject reason dictionary before the reject dialog opens.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }


    /**
     * Scoped to the host activity, so the bean it holds is shared with the activity and any other
     * fragment that uses the same model; this fragment only reads it.
     */
    private val mShareViewModel by activityViewModels<SmallPartnerManagerViewModel>()


    companion object {

        // Page modes: INFO_CHECK only views the application, while INFO_REASON also shows the
        // reason and review flow blocks and the receiver address block.
        const val INFO_CHECK = 0//查看页面
        const val INFO_REASON = 1//审核不通过页面

        // The bundle keys written here must match the ones read by mPageType, memberApplyId and
        // mIdentity; a mismatched key quietly falls back to that property's default.
        @JvmStatic
        fun newInstance(
            type: Int = INFO_CHECK,
            memberApplyId: String,
            identity: Boolean = false
        ): Fragment {
            val fragment = SmallPartnerInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("memberApplyId", memberApplyId)
            bundle.putBoolean("identity", identity)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registers the data observer, routes clicks and sets up all thirteen lists; onEvent then
     * applies the page type settings and pulls the current data.
     */
    override fun onViewInit() {
        super.onViewInit()
        // Fires for each bean set in the shared model while this fragment is at least started, so
        // a new bean published by the host refreshes the page.
        mShareViewModel.shareData.observe(this) {
            "SmallPartnerInfoFragment-observes监听刷新数据".log()
            mPartnerInfoBean = it
            requestData(it)
        }




        // All five clickable views share this fragment as their listener, and onClick tells them
        // apart by identity.
        mBinding.apply {
            btnCancel.setOnClickListener(this@SmallPartnerInfoFragment)
            btnConfirm.setOnClickListener(this@SmallPartnerInfoFragment)
            btnAdapter.setOnClickListener(this@SmallPartnerInfoFragment)
            ivFold.setOnClickListener(this@SmallPartnerInfoFragment)
            tvPartnerImg.setOnClickListener(this@SmallPartnerInfoFragment)

            // ID card photos scroll sideways; mImageDecoration puts a 10dp gap after the first
            // picture only, which separates the front and back shots.
            recycle1.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mIDCardAdapter
                addItemDecoration(mImageDecoration)
            }

            recycle2.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mLicenseAdapter
                addItemDecoration(mImageDecoration)
            }

            // Warehouse and monthly flow lists stack vertically and share mTextDecoration.
            recycle3.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mStoreAdapter
                addItemDecoration(mTextDecoration)
            }
            recycle4.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mWaterAdapter
                addItemDecoration(mTextDecoration)
            }

            // Label spacing uses the shared SpacesItemDecoration, with dp values converted to
            // pixels first.
            recycle5.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mLabelAdapter
                addItemDecoration(SpacesItemDecoration(20f.dip2px(), true, 14f.dip2px()))
            }

            recycle6.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mSkuAdapter
                addItemDecoration(mSkuDecoration)
            }

            recycle7.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mNodeAdapter
            }

            recycle8.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdderAdapter
                addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
            }

            recycle9.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mMaterialAdapter
                addItemDecoration(mMaterialDecoration)
            }


            // Legal person ID cards and partner address photos reuse the horizontal layout and
            // first-item gap of recycle1.
            recycle10.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mLegalIDCardAdapter
                addItemDecoration(mImageDecoration)
            }
            recycle11.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mAdderImgAdapter
                addItemDecoration(mImageDecoration)
            }


            // Reconciler ID card and reconciler photo strips; they are only seen when requestData
            // makes llReconciler visible.
            recycle12.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mReconcilerCardAdapter
                addItemDecoration(mImageDecoration)
            }
            recycle13.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mReconcilerImgAdapter
                addItemDecoration(mImageDecoration)
            }

        }


    }


    /**
     * Applies settings that depend on the page type, then fills the page from any bean already
     * held in the shared model.
     */
    override fun onEvent() {
        super.onEvent()

        // Reason and review flow blocks appear only in INFO_REASON mode; requestData never touches
        // these two views, so this choice holds across every refresh.
        mBinding.llReason.isVisible = mPageType == INFO_REASON
        mBinding.llReasonNode.isVisible = mPageType == INFO_REASON


        // When an attachment row asks for a download, the value it passes is handed straight to
        // downloadView.
        mMaterialAdapter.setMDownLoadFile {
            mBinding.downloadView.downLoad(it)
        }

        // Set before requestData below runs, so the address rows are first bound in the mode that
        // matches the page.
        mAdderAdapter.isReviews = mPageType == INFO_REASON


        // Reads the value at once, so the page fills immediately when the host already holds a
        // bean; if it is null, the page stays empty until the observer delivers one. Both paths
        // may deliver the same bean, and requestData then writes the same views again.
        mShareViewModel.shareData.value?.let {
            "SmallPartnerInfoFragment-主动获取数据".log()
            mPartnerInfoBean = it
            requestData(it)
        } ?: kotlin.run {
            "SmallPartnerInfoFragment-主动获取数据为null".log()
        }
    }


    /**
     * Copies one application bean onto the page: each section sets its text, then picks between
     * its list or image strip and an empty placeholder. A null bean changes nothing and leaves the
     * previous content in place.
     */
    fun requestData(bean: PartnerInfoBean?) {
        mBinding?.apply {
            bean?.let {
                mPartnerInfoBean = bean
                // Elvis binds tighter than ==, so a null memberAccountType counts as 0. Type 1
                // hides the sellable SKU block and, outside the reason page, shows the edit button
                // row.
                if (it.memberAccountType ?: 0 == 1) {
                    llSellableSku.gone()
                    if (mPageType != INFO_REASON) {
                        llAdapter.visible()
                    }
                }
                tvOpenType.text = it.memberAccountTypeShow
                tvPartnerType.text = it.memberRoleTypeShow
                tvPartnerName.text = it.memberNameShow
                tvPartnerPhone.text = it.mobileNumberShow


                tvPartnerAdder.text = it.partnerAdder
                // Label rule: jobType 2 with statementAccountType 2 reads 本人, and every other
                // combination shows statementAccountType_2 as given, with nulls counted as 0.
                tvReconcilerType.text = if (it.jobType ?: 0 == 2) {
                    if (it.statementAccountType ?: 0 == 2) "本人" else it.statementAccountType_2
                } else {
                    it.statementAccountType_2
                }

                //账单类型是本人时隐藏对账人信息
                if (!(it.jobType ?: 0 == 2) && it.statementAccountType ?: 0 == 2) {
                    // Reconciler details show only when jobType is not 2 and statementAccountType
                    // is 2. For example, jobType 1 with type 2 shows this block, while jobType 2
                    // with type 2 shows the 本人 label above and hides it.
                    llReconciler.visible()
                    tvReconcilerName.text = it.statementAccountNameShow
                    tvReconcilerPhone.text = it.statementAccountMobileShow
                    tvReconcilerCard.text = it.statementAccountIdNumberShow
                    // Each reconciler picture strip falls back to its own empty placeholder,
                    // independently of the other strip.
                    if (it.statementAccountPhotoUrl.isNotEmpty()) {
                        recycle12.visible()
                        recycle12Empty.gone()
                        mReconcilerCardAdapter.setNewData(it.statementAccountPhotoUrl)
                    } else {
                        recycle12.gone()
                        recycle12Empty.visible()
                    }

                    if (it.statementAccountImageUrl_2.isNotEmpty()) {
                        recycle13.visible()
                        recycle13Empty.gone()
                        mReconcilerImgAdapter.setNewData(it.statementAccountImageUrl_2)
                    } else {
                        recycle13.gone()
                        recycle13Empty.visible()
                    }
                } else {
                    llReconciler.gone()
                }
                //合伙人地址
                if (it.partnerAdder.isNullOrEmpty() && it.contractAddressPhotoUrl.isNullOrEmpty()) {
                    // The address block hides only when both the address text and the photo string
                    // are empty; with either one present, the else branch shows it and decides the
                    // photo strip separately.
                    llPartnerAdder.gone()
                    tvPartnerAdderEmpty.visible()
                } else {
                    llPartnerAdder.visible()
                    tvPartnerAdderEmpty.gone()
                    if (!it.contractAddressPhotoUrl.isNullOrEmpty()) {
                        recycle11.visible()
                        tvPartnerAdderImgEmpty.gone()
                        // Photos come as one comma-separated string, and blank pieces are dropped,
                        // so "a.jpg,,b.jpg," becomes two images.
                        mAdderImgAdapter.setNewData(it.contractAddressPhotoUrl.split(",").filter {
                            it.isNotEmpty()
                        })
                    } else {
                        recycle11.gone()
                        tvPartnerAdderImgEmpty.visible()
                    }
                }


                tvPartnerNumber.text = it.idNumberShow
                tvPartnerSex.text = it.memberGenderShow
                //头像
                if (!it.imageName.isNullOrEmpty()) {
                    // The avatar view is visible only when there is an image name, which is also
                    // the only case in which its click in onClick can fire.
                    tvPartnerImg.visibility = View.VISIBLE
                    tvPartnerImgEmpty.visibility = View.GONE
                    tvPartnerImg.setLoadImg(it.imageName)
                } else {
                    tvPartnerImg.visibility = View.GONE
                    tvPartnerImgEmpty.visibility = View.VISIBLE
                }


                tvPostType.text = it.jobTypeShow
                tvCompanyName.text = it.memberCompanyNameShow
                tvCompanyCode.text = it.businessLicenseIdShow
                tvCompanyPeople.text = it.businessNumberShow
                tvCompanyCar.text = it.vehicleNumberShow
                tvCompanyTerminal.text = it.terminalNumberShow
                tvCompanySystem.text = it.invoicingSystemShow


                // Role code "5", compared as a string, fills the purchase and system fields; any
                // other role hides their rows, and nothing here makes them visible again.
                if (it.memberRoleType == "5") {
                    tvPurchaseType.text = it.purchaseTypeShow
                    tvSystemType.text = it.systemTypeShow
                    tvSystemName.text = it.systemTypeNameShow
                } else {
                    llPurchaseType.gone()
                    llSystemType.gone()
                    llSystemName.gone()
                }

                // Division flag 1 gives 是 and reveals the division name row; any other value, null
                // included, gives 否 and hides it.
                tvDivisionType.text = if (it.wantDivisionFlag == 1) "是" else "否"
                llDivision.isVisible = it.wantDivisionFlag == 1
                tvDivisionName.text = it.wantDivisionNameShow

                // Interlock system rows exist only for role "5"; within it, flag 1 reveals the
                // region name row in the same way as the division flag.
                if (it.memberRoleType == "5") {
                    llChainSystemType.isVisible = true
                    tvChainSystem.text = if (it.interlockSystemCustomerFlag == 1) "是" else "否"
                    llChainSystem.isVisible = it.interlockSystemCustomerFlag == 1
                    tvChainSystemName.text = it.interlockSystemRegionNameShow
                } else {
                    llChainSystemType.isVisible = false
                    llChainSystem.isVisible = false
                }


                tvProductName.text = it.groupListShow
                tvBusiness.text = it.regionListShow()


                //身份证照片
                if (it.frontViewPhotoUrl.isNullOrEmpty() && it.reverseViewPhotoUrl.isNullOrEmpty()) {
                    // Placeholder only when both sides are missing. If either side is present, the
                    // else branch passes both slots with a missing side as an empty string, so the
                    // strip always holds two entries, front first; front present and back null
                    // gives [front, ""].
                    recycle1.visibility = View.GONE
                    recycle1Empty.visibility = View.VISIBLE
                } else {
                    recycle1.visibility = View.VISIBLE
                    recycle1Empty.visibility = View.GONE
                    mIDCardAdapter.setNewData(
                        arrayListOf(
                            it.frontViewPhotoUrl ?: "", it.reverseViewPhotoUrl ?: ""
                        )
                    )
                }

                //法人身份证照片
                if (it.legalPersonFrontViewPhotoUrl.isNullOrEmpty() && it.legalPersonReverseViewPhotoUrl.isNullOrEmpty()) {
                    // Same two-slot rule as above, applied to the legal person's ID card.
                    recycle10.visibility = View.GONE
                    recycle10Empty.visibility = View.VISIBLE
                } else {
                    recycle10.visibility = View.VISIBLE
                    recycle10Empty.visibility = View.GONE
                    mLegalIDCardAdapter.setNewData(
                        arrayListOf(
                            it.legalPersonFrontViewPhotoUrl ?: "",
                            it.legalPersonReverseViewPhotoUrl ?: ""
                        )
                    )
                }

                //营业执照
                if (it.businessLicensePhotoUrl.isNullOrEmpty()) {
                    // The license is a single URL, wrapped in a one-item list in the else branch.
                    recycle2.visibility = View.GONE
                    recycle2Empty.visibility = View.VISIBLE
                } else {
                    recycle2.visibility = View.VISIBLE
                    recycle2Empty.visibility = View.GONE
                    mLicenseAdapter.setNewData(arrayListOf(it.businessLicensePhotoUrl))

                }

                //仓储信息
                if (it.warehouseList.isNullOrEmpty()) {
                    recycle3.visibility = View.GONE
                    recycle3Empty.visibility = View.VISIBLE
                } else {
                    recycle3.visibility = View.VISIBLE
                    recycle3Empty.visibility = View.GONE
                    mStoreAdapter.setNewData(it.warehouseList)
                }

                //流水信息
                if (it.monthFlowList.isNullOrEmpty()) {
                    recycle4.visibility = View.GONE
                    recycle4Empty.visibility = View.VISIBLE
                } else {
                    recycle4.visibility = View.VISIBLE
                    recycle4Empty.visibility = View.GONE
                    val list = arrayListOf<String>()
                    // Each brand becomes one text line numbered from 1: index 0, brand A and flow
                    // "12" give 品牌1, two tabs, A, two tabs, 月流水12万; a blank flow leaves off the
                    // second pair of tabs and the flow part.
                    it.monthFlowList.forEachIndexed() { index, bean ->
                        val builder = StringBuilder()
                        builder.append("品牌${index + 1}")
                        builder.append("\t\t")
                        builder.append(bean.brandName)
                        if (!bean.brandMonthFlow.isNullOrEmpty()) {
                            builder.append("\t\t")
                            builder.append("月流水${bean.brandMonthFlow}万")
                        }
                        list.add(builder.toString())
                    }
                    mWaterAdapter.setNewData(list)
                }

                //收货人信息
                llAdder.isVisible = !it.memberAddressList.isNullOrEmpty() && mPageType == INFO_REASON

                //小市场标签
                if (it.smallMarketList.isNullOrEmpty()) {
                    // The whole label block hides when there are no labels. Otherwise only the
                    // first three show, and the fold arrow appears only when there are more than
                    // three; onClick brings back the full list.
                    llRecycle5.visibility = View.GONE
                } else {
                    llRecycle5.visibility = View.VISIBLE
                    recycle5Empty.visibility = View.GONE
                    mLabelAdapter.marketLevel = it.marketLevel
                    mLabelAdapter.setNewData(it.smallMarketList.take(3))
                    ivFold.isVisible = it.smallMarketList.size > 3
                }

                //销售品牌线
                if (it.skuLineInfoList.isNullOrEmpty()) {
                    // An empty SKU list only hides the list, and its placeholder keeps whatever
                    // visibility the layout gave it; the placeholder is hidden once data exists.
                    // The review flow and receiver sections below follow the same pattern.
                    recycle6.visibility = View.GONE
                } else {
                    recycle6.visibility = View.VISIBLE
                    recycle6Empty.visibility = View.GONE
                    mSkuAdapter.setNewData(it.skuLineInfoList)
                }

                //审核流程
                if (it.reviewLogList.isNullOrEmpty()) {
                    recycle7.visibility = View.GONE
                } else {
                    recycle7.visibility = View.VISIBLE
                    recycle7Empty.visibility = View.GONE
                    mNodeAdapter.setNewData(it.reviewLogList)
                }

                //收货人信息
                if (it.memberAddressList.isNullOrEmpty()) {
                    // The list is filled whenever addresses exist, while the enclosing llAdder
                    // block set earlier is visible only on the reason page.
                    recycle8.visibility = View.GONE
                } else {
                    recycle8.visibility = View.VISIBLE
                    recycle8Empty.visibility = View.GONE
                    mAdderAdapter.setNewData(it.memberAddressList)
                }
                // The tvView28 row shows only for purchaseType 2, with null counted as 0.
                tvView28.visibility = if (it.purchaseType ?: 0 == 2) View.VISIBLE else View.GONE
                //协议附件
                if (it.systemCooperateList.isNullOrEmpty()) {
                    // Attachments, unlike the sections above, do show their placeholder when the
                    // list is empty.
                    recycle9.visibility = View.GONE
                    recycle9Empty.visibility = View.VISIBLE
                } else {
                    recycle9.visibility = View.VISIBLE
                    recycle9Empty.visibility = View.GONE
                    mMaterialAdapter.setNewData(it.systemCooperateList)
                }

            }


        }
    }

    /**
     * Routes the five registered views; taps that the doubleClick extension flags are dropped
     * before any action starts.
     */
    override fun onClick(v: View) {


        if (v.doubleClick()) return

        when (v) {

            // Rejection takes two steps. It loads the reject type options from the common
            // dictionary and shows them in the reason dialog, and only the dialog's confirm sends
            // review status 3 with the chosen reason.
            mBinding.btnCancel -> {
                //审核不通过
                mCommonViewModel.queryCeoConfigDictList("memberAccountApplyRejectType")
                {

                    SmallPartnerReasonDialog.Builder(mActivity).setData(it).setOnClick {
                        // Here "it" is the value passed by the dialog's confirm, which shadows the
                        // dictionary list of the outer lambda.
                        mRealVM.reviewMemberAccountApply(
                            memberApplyId,
                            it,
                            3
                        ) {
                            "操作成功".showToast()
                            // On success, opens the manager list and finishes the host activity
                            // 100 ms later, so going back does not land on this reviewed detail.
                            SmallPartnerManagerActivity.start(mActivity)
                            delay(100) {
                                mActivity.finish()
                            }


                        }
                    }.show()
                }

            }
            // Approval sends status 2 with an empty reason and ends the same way as rejection.
            mBinding.btnConfirm -> {
                //审核通过
                mRealVM.reviewMemberAccountApply(memberApplyId, "", 2) {
                    "操作成功".showToast()
                    SmallPartnerManagerActivity.start(mActivity)
                    delay(100) {
                        mActivity.finish()
                    }

                }
            }

            // Opens the apply screen for the same application id; no finish is called, so this
            // page stays below it.
            mBinding.btnAdapter -> {
                //修改
                SmallPartnerAccountApplyActivity.start(
                    mActivity,
                    memberApplyId = memberApplyId
                )
            }

            // isFold true means only three labels show. A tap loads the full list and turns the
            // arrow up, and the next tap cuts the list back to three. Both branches read the
            // stored bean, so before any data arrives they pass null.
            mBinding.ivFold -> {
                //收起或展开标签
                if (isFold) {
                    mBinding.ivFold.setImageResource(R.mipmap.arrow_top_buy_and_send)
                    mLabelAdapter.setNewData(mPartnerInfoBean?.smallMarketList)
                } else {
                    mBinding.ivFold.setImageResource(R.mipmap.arrow_bottom_buy_and_send)
                    mLabelAdapter.setNewData(mPartnerInfoBean?.smallMarketList?.take(3))
                }
                isFold = !isFold
            }


            // Opens the full-size viewer with the avatar as a one-item list, starting at index 0.
            mBinding.tvPartnerImg -> {

                LookBigImgActivity.start(
                    mActivity,
                    arrayListOf(mPartnerInfoBean?.imageName ?: ""),
                    position = 0
                )
            }
        }
    }

    //当前是否是收起
    private var isFold = true;

    /**
     * sku间距
     */
    private val mSkuDecoration = object : RecyclerView.ItemDecoration() {
        // The index assignment calls Rect.set(left, top, right, bottom), so the assigned value
        // becomes the bottom offset: 20dp converted to pixels.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect[0, 0, 0] = 20f.dip2px()
            if (parent.getChildLayoutPosition(view) == parent.adapter?.itemCount ?: 0) {
                outRect[0, 0, 0] = 0
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }

    }

    /**
     * 图片间距
     */
    private val mImageDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first picture gets a 10dp right offset, which forms the gap before the next
            // one; every later item takes the base class offsets.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect[0, 0, 10f.dip2px()] = 0
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }

    }

    /**
     * 文案间距
     */
    private val mTextDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Item count comes from the adapter, or 0 when none is attached; the assignments below
            // write the bottom offset through Rect.set.
            val itemTotal = parent.adapter?.itemCount ?: 0
            if (parent.getChildLayoutPosition(view) == itemTotal) {
                outRect[0, 0, 0] = 0
            } else {
                outRect[0, 0, 0] = 10f.dip2px()
            }


            super.getItemOffsets(outRect, view, parent, state)

        }
    }

    /**
     * 协议间距
     */
    private val mMaterialDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first attachment gets a 10dp top offset, which spaces the list from the
            // content above it; the rest take the base class offsets.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect[0, 10f.dip2px(), 0] = 0
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }

    }


}
