/*
 * Confirmation screen for a small pre-order, holding the state for it in fields. The launching
 * Intent is read lazily for the order type, place type, pre-order month and product list, with
 * companion constants serving as the extra keys and their defaults. Product, address, invoice,
 * postage and payment state live in mutable fields and lists, and the result callbacks are kept as
 * function-typed fields so they can be passed on as values.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.droidlover.xdroidmvp.net.NetError
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * Implements the pay-dialog callback, the payment listener and the click listener itself, so the
 * activity instance can be registered wherever any of those three interfaces is expected.
 */
class SmallPreConfirmOrderActivity : BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(), SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>, View.OnClickListener {
    private var faceDetectionHelper: FaceDetectionHelper? = null
    private var goldCoinDeductConfirmMethod: Int = 0
    private var goldCoinDeductVoucherImage: String? = null
    private var mAdapter: SmallConfirmOrderAdapter? = null
    private var mAddressInfo: AddressBean? = null
    private var mCustomerBean: CustomerBean? = null
    private var mFaceImage: String? = null
    private var mFocusView: View? = null
    private var mOrderBean: OrderBean? = null
    private var mPartnerBean: PartnerBean? = null
    /**
     * Starts false; nothing in this class sets it.
     */
    private var mPaymentLock: Boolean = false
    /**
     * Lazy so the Intent is read on first access rather than during construction; NONE skips
     * locking because access stays on one thread. With no extra present this falls back to
     * ORDERTYPE_AUTONOMY, which is 1.
     */
    private val mOrderType: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(ORDERTYPE, ORDERTYPE_AUTONOMY) }
    private val mCommonViewModel: CommonViewModel by App.getApp().getAppVM(CommonViewModel::class.java)
    private val mImageViewModel: ImageBase64VM by App.getApp().getAppVM(ImageBase64VM::class.java)
    /**
     * A missing extra yields an empty string rather than null, so callers never need a null check.
     */
    private val placeType: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(PLACETYPE) ?: "" }
    /**
     * A missing extra defaults to CURRENT_MONTH ("0"); the other defined value is NEXT_MONTH
     * ("1").
     */
    private val preTime: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(PRE_TYPE) ?: CURRENT_MONTH }

    /**
     * The safe cast gives null when the extra is absent or is not an ArrayList. The element type
     * cannot be checked at runtime, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val mCarList: ArrayList<ProductBean>? by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra(PRODUCT_LIST) as? ArrayList<ProductBean> }
    private var isCheckDeduction: Boolean = false
    private val mList: MutableList<WorkToolBean> = mutableListOf()
    /**
     * Built with this activity as its context only on first use, so screens that never show it
     * never create it.
     */
    private val mDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val mProductsInfo: MutableList<ProductBean> = mutableListOf()
    private val mNormalItems: MutableList<ProductBean> = mutableListOf()
    private val mGiveAwayItems: MutableList<ProductBean> = mutableListOf()
    private val mWantCoinItems: MutableList<ProductBean> = mutableListOf()
    private val mListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { }
    private val onWJBOrderPreviewSuccess: (OrderBean) -> Unit = { }
    private val onOrderPreviewSuccess: (OrderBean) -> Unit = { }
    private val onPostageInfoSuccess: (SmallPostageData) -> Unit = { }
    private val checkOrderSuccess: (OrderBean) -> Unit = { }
    private val checkOrderError: (NetError) -> Unit = { }
    private val onGetPayOrderInfoFail: (NetError) -> Unit = { }
    private val onGetPayOrderInfoSuccess: (OrderBean) -> Unit = { }
    private var eventDelCallBack: RxBus.Callback<EventAddress>? = null
    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent>? = null
    /**
     * Registered in a field initializer because androidx requires activity result launchers to be
     * registered before the activity reaches STARTED; registering later throws.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Wraps finish() as a value so it can be handed to code that only takes a no-argument
     * callback.
     */
    private val finishThis: () -> Unit = { finish() }
    private var mSmallPostageData: SmallPostageData? = null
    private var mInvoiceBean: Invoice? = null
    private var mDeliveryFree: Double = 0.0
    private var mOperateHelper: OperateHelper<OrderBean>? = null
    private var mPaymentType: Int = 0

    /**
     * ORDERTYPE, PLACETYPE, PRE_TYPE and PRODUCT_LIST are the Intent extra keys read above.
     * ORDERTYPE takes the values 1, 2 or 3, and the CODE_ constants are distinct integers (10, 30,
     * 50).
     */
    companion object {
        const val CODE_ADDRESS = 10
        const val CODE_INVOICE = 30
        const val NEXT_MONTH = "1"
        const val CURRENT_MONTH = "0"
        const val ORDERTYPE = "ORDERTYPE"
        const val ORDERTYPE_AUTONOMY = 1
        const val ORDERTYPE_CUSTOMER = 3
        const val ORDERTYPE_SHARE = 2
        const val PLACETYPE = "PLACETYPE"
        const val PRE_TYPE = "PRE_TYPE"
        const val PRODUCT_LIST = "product_list"
        const val SHARE_CODE_ADDRESS = 50
    }

}
