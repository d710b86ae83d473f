/*
 * Builds the order confirmation screen for a small-store pre-order. It reads the cart, place type,
 * order type and pre time from the intent, and wires click, switch and text listeners on the
 * binding. Data and loading state come from SmallPreOrderViewModel and two shared view models. The
 * address, order and invoice fields hold the user's current choices, and the WJB switch and amount
 * field re-request the order preview through getWJBOrderPreview. A global layout listener watches
 * for the soft keyboard and scrolls the main view so the remark field's container stays visible.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.app.Application
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.library.SwitchView
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * Serves as click listener for every tappable view registered in onViewInit, as payment listener
 * of the operate helper and as pay-pop callback of SmallPayDialog.
 */
class SmallPreConfirmOrderActivity : BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(), View.OnClickListener, OperateHelper.PaymentListener<PayCompleteInfo>,  SmallPayDialog.Builder.PayPopCallback {

    /**
     * Assigned only in onViewInit, so it must not be touched before that runs.
     */
    private lateinit var mOperateHelper: OperateHelper<OrderBean>
    private var mAddressInfo : AddressBean? = null
    private var mOrderBean: OrderBean? = null
    private var mInvoiceBean: Invoice? = null
    /**
     * Only the remark field's focus listener sets this, on both gaining and losing focus, so it
     * stays null until that field has been touched.
     */
    private var mFocusView: View? = null

    private lateinit var faceDetectionHelper: FaceDetectionHelper

    private val mCommonViewModel: SmallCommonViewModel by viewModels()
    private val mImageViewModel: ImageUploadAdapterViewModel by viewModels()
    /**
     * Intent extras are read lazily on first use, and the Int extras fall back to -1 when absent.
     */
    private val placeType by lazy { intent.getIntExtra(PARAMS_THREE, -1) }
    private val mOrderType by lazy { intent.getIntExtra(PARAMS_FOUR, -1) }
    private val preTime by lazy { intent.getStringExtra(PARAMS_FIVE) }
    private val mCarList by lazy { intent.getParcelableArrayListExtra<ProductBean>(PARAMS_ONE) }

    override fun getViewModel(app: Application) = SmallPreOrderViewModel(app)

    private val mDialog by lazy { LoadingDialog() }

    /**
     * Runs on every layout pass of the window and treats the keyboard as open when the hidden part
     * of the decor view exceeds a third of its height.
     */
    val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        getWindow().decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = getWindow().decorView.height
        // Example: a decor height of 2000 and a visible bottom of 1200 give 800, which is above
        // 666, so the keyboard counts as open.
        val keyboardHeight = screenHeight - rect.bottom

        if (keyboardHeight > screenHeight / 3) {
            mFocusView?.let {
                try {
                    // Climbs from the focused view's parent to the first ancestor at least 136dp
                    // tall and treats it as the block to keep visible. The loop ends only by a
                    // return, or by the catch when a parent cannot be cast to View.
                    var parent: View? = it.parent as View
                    while (true) {
                        parent?.let { p ->
                            if (p.height < dip2px(136f)) {
                                parent = p.parent as View
                            } else {
                                // If that block's top offset lies in the upper half of the screen
                                // height, no scroll is done.
                                if (p.top * 2 < screenHeight) {
                                    return@OnGlobalLayoutListener
                                }

                                // Otherwise it scrolls by the overlap: a bottom of 1500 against a
                                // visible bottom of 1200 scrolls the main view up by 300 pixels.
                                if (p.bottom + dip2px(0f) > rect.bottom) {
                                    mBinding.mainView.scrollBy(0, p.bottom + dip2px(0f) - (rect.bottom ?: 0))
                                }
                                return@OnGlobalLayoutListener
                            }
                        } ?: return@OnGlobalLayoutListener
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }


    private var eventDelCallBack: RxBus.Callback<EventAddress>? = null
    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent>? = null

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Both shared view models report their loading and error state through this activity.
        dialogState(mImageViewModel, this)
        dialogState(mCommonViewModel, this)

        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 2)
        // The loading dialog is shown at once, before any view is filled.
        mDialog.showDialogForLoading(mActivity)

        // Registering here means the keyboard check runs from the first layout on.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

        mBinding.tvPayType.text = "在线支付"
        mBinding.tvPayType.visibility = View.VISIBLE
        mOperateHelper = OperateHelperImpl(mActivity, true)
        // Payment results reach this activity only through this listener.
        mOperateHelper.setPaymentListener(this)

        SmallPayDialog.Builder(mActivity).setPayPopListener(this)
        // Both subscriptions are bound to this activity and deliver address and invoice events to
        // the stored callbacks.
        BusProvider.getBus().subscribe(mActivity, eventDelCallBack)
        BusProvider.getBus().subscribe(mActivity, eventInvoiceCallBack)

        mBinding.tvAddAdderTips.setOnClickListener(this)
        mBinding.constrainAddContent.setOnClickListener(this)
        mBinding.llChooseInvoice.setOnClickListener(this)
        mBinding.tvShopFlag1.setOnClickListener(this)
        mBinding.tvPostOrder.setOnClickListener(this)
        mBinding.tvShopFlag6.setOnClickListener(this)
        mBinding.tvShopFlag11.setOnClickListener(this)
        mBinding.tvShopFlag13.setOnClickListener(this)
        mBinding.tvShopFlag15.setOnClickListener(this)
        mBinding.frameVest.setOnClickListener(this)
        mBinding.conMeetPrice.setOnClickListener(this)
        mBinding.conMeetPrice2.setOnClickListener(this)
        mBinding.tvWjbDk.setOnClickListener(this)
        mBinding.conWjbJoyou.setOnClickListener(this)
        mBinding.conWjbProduct.setOnClickListener(this)
        mBinding.tvWjbAllin.setOnClickListener(this)

        // Starts the remark counter at zero, and the watcher below keeps it as the current length
        // out of 60.
        mBinding.tvMarkLength.text = "0/60"

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
        }

        //处理发票开关
        mBinding.svEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // Turning the invoice switch on clears any earlier invoice and shows the picker row
            // with its prompt, so the user has to choose again.
            override fun toggleToOn(view: SwitchView?) {
                view?.apply {
                    isOpened = true
                }
                mInvoiceBean = null
                mBinding.tvInvoiceTitle.text = "请选择发票"
                mBinding.llChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.apply {
                    isOpened = false
                }
                // Turning the switch off also drops the chosen invoice and hides the picker row.
                mInvoiceBean = null
                mBinding.llChooseInvoice.visibility = View.GONE
            }

        })

        //处理WJB开关
        mBinding.svEnableWjb.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The switch opens only when the order has a positive gold-coin delivery-fee
                // discount. It then refreshes the preview for the current address, or for an empty
                // code when no address is set. Otherwise it is forced back off and no request is
                // made.
                if (mOrderBean.getGoldCoinDiscountDeliveryFee() > 0.0) {
                    view?.apply {
                        isOpened = true
                    }
                    getWJBOrderPreview(mAddressInfo?.addressCode ?: "")
                    return
                }
                view?.apply {
                    isOpened = false
                }
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.apply {
                    isOpened = false
                }
                // Turning the switch off always re-requests the preview for the current address.
                getWJBOrderPreview(mAddressInfo?.addressCode ?: "")

            }
        })
        //WJB金额输入框
        mBinding.edDkWjb.apply {
            setOnClickListener(this@SmallPreConfirmOrderActivity)
            // The amount is checked only when the field loses focus.
            onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                if (b.not()) {
                    // A value of zero or less is cleared with a toast. A positive value turns the
                    // WJB switch off when the order has a positive product discount. Either way,
                    // the preview is requested again.
                    if (mBinding.edDkWjb.safeParseDouble() <= 0) {
                        this.setText("")
                        showToast("输入金额需大于0")
                    } else {
                        if (mOrderBean.getGoldCoinDisCountProduct() > 0) {
                            mBinding.svEnableWjb.toggleSwitch(false)
                        }
                    }
                    getWJBOrderPreview(mAddressInfo?.addressCode ?: "")
                }

            }
        }

        //处理备注
        mBinding.etMark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Counts the whole current text, so the counter stays correct after pastes and
                // deletions as well as typing.
                mBinding.tvMarkLength.text = "${mBinding.etMark.text.toString().length}/60"
            }
        })

        // Records the remark field as the view the keyboard listener keeps above the keyboard.
        mBinding.etMark.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            mFocusView = view
        }

        //配送地址
        updateAddressView(null)
        //发票
        updateInvoiceView(null)
    }

}
