/*
 * Shows an editable list of personal bank-payment accounts, one card per PersonalPaymentAccount,
 * with fields for name, bank, account number, ID number, phone, a single-choice position and
 * authorization agreement photos. The host calls setPhotoComponent before photos can be taken,
 * setPositionDict to supply the position choices, and setData to fill the list. Edits are written
 * straight into the account objects, which the host reads back through data. A card's camera
 * button stores its row in mPosition and opens a source dialog. The host later passes the chosen
 * image path to updatePhotoView, which appends it to that row's agreement field.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.shape.view.ShapeEditText
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.PersonalPaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.databinding.ComponentPersonAccountBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class PersonAccountComponent @JvmOverloads constructor(
       context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
   /**
    * Inflated and attached to this view on first access, which happens in init.
    */
   private val mBinding: ComponentPersonAccountBinding by lazy {
      DataBindingUtil.inflate<ComponentPersonAccountBinding>(LayoutInflater.from(context),
              R.layout.component_person_account,
              this,
              true)
   }

   var mFragment: Fragment? = null
   var mPhotoModel: ImageUploadAdapterViewModel? = null
   var mPhotoResultLauncher: ActivityResultLauncher<Intent>? = null
   var mTakePhotoResultLauncher: ActivityResultLauncher<Intent>? = null
   var scrollItemToBottomCallback:(()->Unit)?=null
   /**
    * Must be called before a camera tap does anything, since openCamera needs all three of these
    * fields.
    */
   fun setPhotoComponent(fragment: Fragment, photoModel: ImageUploadAdapterViewModel,
                         takePhotoResultLauncher: ActivityResultLauncher<Intent>,
                         photoResultLauncher: ActivityResultLauncher<Intent>,
   ) {
      mFragment = fragment
      mPhotoModel = photoModel
      mPhotoResultLauncher = photoResultLauncher
      mTakePhotoResultLauncher = takePhotoResultLauncher

   }

   /**
    * A dialog result of 1 goes to the camera launcher and any other value to the gallery launcher.
    * If setPhotoComponent was never called, the tap does nothing.
    */
   private fun openCamera() {
      GallerySelectDialog.Builder(context).setOnCallBack {
         if (it == 1) {
            if (mTakePhotoResultLauncher != null) {
               if (mFragment != null) {
                  if (mPhotoModel != null) {
                     mPhotoModel?.startSystemCameraX(mFragment!!.activity as Activity, mTakePhotoResultLauncher!!)
                  }
               }
            }
         } else {
            if (mPhotoResultLauncher != null) {
               if (mFragment != null) {
                  if (mPhotoModel != null) {
                     mPhotoModel?.pickFromGallery(mFragment!!, mPhotoResultLauncher!!)
                  }
               }
            }
         }
      }.show()
   }

   private var mJobTypeList: List<PostDictBean>? = null
   /**
    * Keeps the source list so rows added later get the same choices, then gives every existing row
    * fresh unchecked copies.
    */
   fun setPositionDict(data: List<PostDictBean>?) {
      mJobTypeList = data
      this.data.forEach { account ->
         // each account gets its own copies so check states are not shared
         val list = mJobTypeList?.map {
            PostDictBean(it.typeDesc, it.typeValue, false)
         }?: emptyList()
         account.postDictBean=list.toMutableList()
      }
      mAdapter.notifyDataSetChanged()
   }

   private val mAdapter: AccountAdapter by lazy { AccountAdapter() }

   val data: List<PersonalPaymentAccount>
      get() = mAdapter.data

   /**
    * An empty list gets one blank account, so the card list always starts with at least one row to
    * fill in.
    */
   fun setData(data: MutableList<PersonalPaymentAccount>) {
      if (data.isEmpty()) {
         data.add(PersonalPaymentAccount())
      }
      mAdapter.setNewData(data)
   }

   init {
      mBinding.recyclePersonal.run {
         layoutManager = LinearLayoutManager(context)
         mAdapter.bindToRecyclerView(this)
      }
      // The add button is hidden here, so addArrangeData runs only if something else makes it
      // visible.
      mBinding.tvAdd.gone()
      mBinding.tvAdd.setOnClickListener {
         if (it.doubleClick()) return@setOnClickListener
         // New rows get their own unchecked copies of the position choices, like in
         // setPositionDict.
         mAdapter.addArrangeData(mJobTypeList?.map {
            PostDictBean(it.typeDesc, it.typeValue, false)
         }?: emptyList())
         scrollItemToBottomCallback?.invoke()
      }
      // Remembers which card asked for a photo, so updatePhotoView can attach the result to that
      // card.
      mAdapter.callBack = {
         mPosition = it
         openCamera()
      }
      // Picking a position clears focus from the list, so an open text field stops editing.
      mAdapter.viewEventBack=
         {
            mBinding.recyclePersonal.clearFocus()
         }
   }

   /**
    * Stays -1 until a camera button is pressed; updatePhotoView changes nothing if no account is
    * returned for it.
    */
   private var mPosition = -1
   /**
    * Paths are joined with commas, for example "a.jpg" followed by "b.jpg" gives "a.jpg,b.jpg".
    * convert splits them back apart when it rebinds the row.
    */
   fun updatePhotoView(path: String) {
      data.safeGet(mPosition)?.apply {
         if (authorizationAgreement.isNullOrEmpty()) {
            authorizationAgreement = path
         } else {
            authorizationAgreement += ",$path"
         }
         mAdapter.notifyItemChanged(mPosition)
      }
   }

   fun setDownBack(callBack: () -> Unit) {
      mAdapter.callDownBack = callBack
   }

   class AccountAdapter() :
           BaseQuickAdapter<PersonalPaymentAccount, MyBaseViewHolder>(R.layout.item_person_account) {
      var callBack: ((Int) -> Unit)? = null
      var callDownBack: (() -> Unit)? = null
      var viewEventBack:(()->Unit)?=null
      override fun convert(helper: MyBaseViewHolder, item: PersonalPaymentAccount) {
         val layoutPosition = helper.layoutPosition
         // Titles are numbered from 1 by layout position, so rows after a deletion must be rebound
         // to renumber.
         helper.setText(R.id.title, "银行卡${(layoutPosition+1)}")


         val mDel = helper.getView<TextView>(R.id.tv_del)
         val mName = helper.getView<AppCompatEditText>(R.id.ed_name)
         val mBank = helper.getView<AppCompatEditText>(R.id.ed_bank)
         val mBankNum = helper.getView<AppCompatEditText>(R.id.ed_account)
         val mCard = helper.getView<AppCompatEditText>(R.id.ed_card)
         val mPhone = helper.getView<AppCompatEditText>(R.id.ed_phone)
         val imageComponent = helper.getView<ImageAdapterComponent>(R.id.image_adapter_component)
         val mRecycle = helper.getView<RecyclerView>(R.id.recycler_view)
         val edJobTypeDesc = helper.getView<ShapeEditText>(R.id.ed_jobTypeDesc)
         // The free-text position field is shown only while payerPosition equals "3", both here
         // and when a choice is clicked.
         edJobTypeDesc.visibility=if(item.payerPosition=="3")View.VISIBLE else View.GONE
         // A new JobAdapter is made and bound on every bind, so choices never carry over from the
         // row that was recycled.
         var mJobAdapter = JobAdapter().apply {
            mRecycle.layoutManager = GridLayoutManager(mRecycle.context, 3)
            this.bindToRecyclerView(mRecycle)
         }
         // This only sets a check to true. The copies start unchecked, and JobAdapter's click
         // resets all the others, so at most one entry ends up checked.
         item.postDictBean?.firstOrNull {
            it.typeValue==item.payerPosition
         }?.check=true
         mJobAdapter.setNewData(item.postDictBean?: emptyList())
         mJobAdapter.clickback={name,value->
            viewEventBack?.invoke()
            item.payerPosition=value
            edJobTypeDesc.visibility=if(value=="3")View.VISIBLE else View.GONE
         }


         mName.filters = arrayOf(InputFilterTxt())
         mBank.filters = arrayOf(InputFilterTxt())
         mBankNum.filters = arrayOf(InputFilterTxt())
         mCard.filters = arrayOf(InputFilterTxt())
         edJobTypeDesc.filters = arrayOf(InputFilterTxt())
         // Watchers are attached before the setText calls below, so each setText writes the item's
         // current value back into the same field.
         setWatcher(mPhone) {
            item.mobile = it
         }
         setWatcher(mName) {
            item.payAccountName = it
         }
         setWatcher(mBank) {
            item.payBank = it
         }
         setWatcher(mBankNum) {
            item.payBankNum = it
         }
         setWatcher(mCard) {
            item.payAccountIdCardNum = it
         }
         setWatcher(edJobTypeDesc){
            item.actualPositionName=it
         }
         mPhone.setText(item.mobile?:"")
         mName.setText(item.payAccountName?:"")
         mBank.setText(item.payBank?:"")
         mBankNum.setText(item.payBankNum?:"")
         mCard.setText(item.payAccountIdCardNum?:"")

         edJobTypeDesc.setText(item.actualPositionName?:"")

         var urls = mutableListOf<UploadImage>()
         // Skips empty pieces, so a null, empty or comma-padded value adds no blank images.
         item.authorizationAgreement?.split(",")?.forEach {
            if (it.isNotEmpty())
               urls.add(UploadImage(it, false))
         }


         imageComponent
                 .setTitle("授权协议：")
                 .setTitleSize(13f)
                 .setDesc("使用个人账户向日日公司打款，请提交本公司授权个人用户向日日公司打款的授权协议，协议要求：\n" +
                         "1、协议需打款人签字确认，并加盖公司公章\n" +
                         "2、公司公章需与客户在日日公司建档的营业执照所属公司一致")
                 .setSpannableStringDesc("授权打款协议模版") { callDownBack?.invoke() }
                 .setExampleImg(R.mipmap.icon_authorization_agreement)
                 .setRequireTip(true)
                 .setNumberTip("上传照片(最多9张)")
                 .setExampleOnClick {

                    AfterExampleDialog.Builder(imageComponent.context, Gravity.CENTER).show()
                 }
                 .setCameraOnClick {
                    // Reads the position at click time rather than at bind time, because rows
                    // shift after insertions and deletions.
                    callBack?.invoke(helper.layoutPosition)
                 }
                 .setDelCameraOnClick {
                    // The photos left after a delete replace the agreement field, in updatePhotoView's comma-joined form.
                    item.authorizationAgreement = imageComponent.data?.joinToString(",") { it.img }
                 }
                 .show(9)
         if (!urls.isNullOrEmpty()) {
            imageComponent.addData(urls)
         }

         // The delete button appears only when there is more than one row, so the UI cannot remove
         // the last account.
         if (data.size > 1) {
            mDel.visible()
            mDel.text = "删除"
            mDel.setOnClickListener {
               if (it.doubleClick()) return@setOnClickListener
               SmallCommonDialog.Builder(mContext)
                       .setTitle("提示")
                       .setCancelVisible(true)
                       .setCancelText("取消")
                       .setConformText("确定")
                       .setTips("您是否确认要删除？", true)
                       .setOnClick {
                          // The position is read when the dialog is confirmed. -1 means the row is
                          // no longer laid out, so nothing is removed.
                          val adapterPosition = helper.layoutPosition
                          if (adapterPosition != -1) {
                             data.removeAt(adapterPosition)
                             notifyItemRemoved(adapterPosition)
                             // Rebinds the row before the removed one and every row after it, so
                             // titles, stored click positions and delete buttons match.
                             val start = (adapterPosition - 1).coerceAtLeast(0)
                             notifyItemRangeChanged(start, data.size - start)
                          }
                       }.show()
            }
         } else {
            mDel.gone()
         }
      }

      /**
       * i is the last index before the add, or 0 if the list is empty. Rebinding from there
       * updates the previous last row, for example showing its delete button once the size goes
       * from 1 to 2.
       */
      fun addArrangeData(bean: List<PostDictBean>) {
         val i = (data.size - 1).takeIf { it >= 0 } ?: 0
         data.add(PersonalPaymentAccount(postDictBean = bean.toMutableList()))
         notifyItemInserted(data.size - 1)
         notifyItemRangeChanged(i, itemCount - i)
      }


      // The watcher is kept in the view's tag so a recycled row drops the one bound to its previous item.
      private inline fun setWatcher(
              textView: AppCompatEditText,
              crossinline listener: (txt: String) -> Unit,
      ) {
         // Moves the cursor to the end on each change, then passes the full text to the listener.
         val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
               textView.setSelection(s.toString().length)
               listener(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
         }
         (textView.tag as? TextWatcher)?.apply { textView.removeTextChangedListener(this) }
         textView.addTextChangedListener(watcher)
         textView.tag = watcher
      }
   }

   class JobAdapter : BaseQuickAdapter<PostDictBean, BaseViewHolder>(R.layout.item_common_check) {
      var clickback: ((String, String) -> Unit)? = null
      override fun convert(helper: BaseViewHolder, item: PostDictBean) {
         var rbName = helper.getView<ShapeCheckBox>(R.id.rb_name)
         rbName.text = item.typeDesc ?: ""
         // The checkbox is disabled so taps reach the row's click listener, which controls the
         // check state.
         rbName.isEnabled = false
         rbName.isChecked = item.check
         helper.itemView.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Single choice: only the tapped position stays checked. Then notifyDataSetChanged
            // redraws every box.
            data.forEachIndexed { index, postDictBean ->
               postDictBean.check = index == helper.layoutPosition
            }
            // Null descriptions and values are passed on as empty strings.
            clickback?.invoke(item.typeDesc ?: "", item.typeValue ?: "")
            notifyDataSetChanged()
         }
      }
   }
}
