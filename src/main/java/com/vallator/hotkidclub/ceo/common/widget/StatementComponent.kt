/*
 * Builds a form view for a statement. A radio group picks one of two modes and shows or hides an
 * extra section. The form also has name and card-number fields, front and reverse photo slots, and
 * an image component that holds one head image. The binding is inflated lazily, so its first use
 * in init creates and attaches the layout before any other method touches views. Data comes in
 * through updateStatementInfo, through OCR results, or from callers passing compressed image paths
 * after their camera callbacks run. It goes out through the getters; the two photo paths are kept
 * as fields rather than read back from the views.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.databinding.ComponentStatementBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.OCRUtils

class StatementComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is added as this FrameLayout's child on first
     * access, and every later access reuses the same views.
     */
    private val mBinding: ComponentStatementBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_statement, this, true)
    }
    /**
     * Starts empty and changes only when a non-empty path is shown in the front slot;
     * getStatementFrontImg returns it.
     */
    private var statementFrontViewPhotoUrl: String = ""
    private var statementReverseViewPhotoUrl: String = ""

    /**
     * Created on first touch of the card-number field, not when the view is built.
     */
    private val mIdInput: SmallBIDNumberInputBottomDialog by lazy {
        SmallBIDNumberInputBottomDialog(context)
    }

    init {
        mBinding.executePendingBindings()
        mBinding.edStatementName.filters = arrayOf(InputFilterTxt())
        // TYPE_NULL keeps the soft keyboard from opening, so the card number comes from the dialog
        // shown on touch, or from OCR and updateStatementInfo, which set text directly.
        mBinding.edStatementCardNum.inputType = InputType.TYPE_NULL
        // Returning true consumes every touch event, so the EditText's own touch handling never
        // runs; focus is therefore requested here by hand before the dialog is shown with the
        // field.
        mBinding.edStatementCardNum.setOnTouchListener { v: View, event: MotionEvent ->
            //获取EditText的焦点
            v.isFocusable = true
            v.requestFocus()
            mIdInput.show(mBinding.edStatementCardNum)
            true
        }
        // Only the two known ids are handled: checking personal hides llStatement and checking
        // statement shows it; any other id changes nothing.
        mBinding.rgStatement.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                mBinding.radioPersonal.id -> {
                    updatePersonalView()
                }
                mBinding.radioStatement.id -> {
                    updateStatementView()
                }
            }
        }
        // Sets up the head-image slot with a single-image limit; tapping the example opens the
        // example dialog.
        mBinding.imageAdapterComponent.setTitle("财务正面照：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_example_thum_partner)
            .setRequireTip(true)
            .setNumberTip("")
            .setExampleOnClick {
                AfterExampleDialog
                    .Builder(context, 10)
                    .show()
            }
            .show(maxSize = 1)
    }

    private fun updatePersonalView() {
        mBinding.llStatement.gone()
    }

    private fun updateStatementView() {
        mBinding.llStatement.visible()
    }

    /**
     * Empty paths are dropped; a non-empty path is wrapped in a one-item list of UploadImage
     * before being passed on.
     */
    fun addData(compressPath: String) {
        if (compressPath.isEmpty()) {
            return
        }
        mBinding.imageAdapterComponent.addData(mutableListOf(UploadImage(compressPath, false)))
    }

    fun setNewData() {
        mBinding.imageAdapterComponent.setNewData()
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setCameraOnClick(cameraOnClick: (() -> Unit)?): StatementComponent {
        mBinding.imageAdapterComponent.setCameraOnClick(cameraOnClick)
        return this
    }

    fun setDelCameraOnClick(delCameraOnClick: (() -> Unit)?): StatementComponent {
        mBinding.imageAdapterComponent.setDelCameraOnClick(delCameraOnClick)
        return this
    }

    /**
     * Each call replaces both click listeners; a null callback makes that slot's click do nothing.
     */
    fun setCardPhotoOnClick(frontCameraOnClick: (() -> Unit)?, reverseCameraOnClick: (() -> Unit)?): StatementComponent {
        mBinding.imgStatementCardFront.setOnClickListener {
            frontCameraOnClick?.invoke()
        }
        mBinding.imgStatementCardReverse.setOnClickListener {
            reverseCameraOnClick?.invoke()
        }
        return this
    }

    /**
     * A null or empty path leaves both the image and the stored path as they were; otherwise the
     * slot gets a black background, loads the image and remembers the path.
     */
    fun recognizeStatementCardFrontPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) {
            return
        }
        mBinding.imgStatementCardFront.setBackgroundResource(R.color.black)
        mBinding.imgStatementCardFront.setLoadImg(compressPath)
        statementFrontViewPhotoUrl = compressPath
    }

    /**
     * Same steps as the front slot, but for the reverse image and its stored path.
     */
    fun recognizeStatementCardReversePhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) {
            return
        }
        mBinding.imgStatementCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgStatementCardReverse.setLoadImg(compressPath)
        statementReverseViewPhotoUrl = compressPath
    }

    /**
     * The first lambda shows the error as a toast. On success, a null result or a missing name or
     * number becomes "", which still overwrites both fields.
     */
    fun recognizedIdCardData(idCardSide: String, compressPath: String) {
        OCRUtils.recognizeIDCard(context, idCardSide, compressPath,{
            it.showToast()
        }) {
            val name: String = it?.name?.words ?: ""
            val cardNum: String = it?.idNumber?.words ?: ""
            mBinding.edStatementName.setText(name)
            mBinding.edStatementCardNum.setText(cardNum)
        }
    }


    fun getStatementNameEditTextView(): AppCompatEditText {
        return mBinding.edStatementName
    }

    /**
     * Maps the checked radio to "1" for personal or "2" for statement, and to null when neither is
     * checked; updateStatementInfo reads the same codes in reverse.
     */
    val statementJob: String?
        get() {
            when {
                mBinding.radioPersonal.isChecked -> {
                    return "1"
                }
                mBinding.radioStatement.isChecked -> {
                    return "2"
                }
                else -> return null
            }
        }

    fun getStatementFrontImg(): String {
        return statementFrontViewPhotoUrl
    }

    fun getStatementReverseImg(): String {
        return statementReverseViewPhotoUrl
    }

    /**
     * Reads the field's current text with surrounding whitespace trimmed.
     */
    fun getStatementName(): String {
        return mBinding.edStatementName.text.toString().trim()
    }

    fun getStatementCard(): String {
        return mBinding.edStatementCardNum.text.toString().trim()
    }

    fun getStatementPhone(): String {
        return mBinding.tvStatementPhone.text.toString().trim()
    }

    /**
     * Returns the img of the first entry, or "" when the data list is null or empty.
     */
    fun getStatementHeadImg(): String {
        return mBinding.imageAdapterComponent.data?.firstOrNull()?.img ?: ""
    }


    /**
     * Fills the whole form from saved values; empty photo or head-image paths are skipped by the
     * called methods, while the text fields are always overwritten.
     */
    fun updateStatementInfo(statementJob: String?, statementFrontImg: String, statementReverseImg: String,
                            statementName: String, statementCardNum: String, statementPhone: String, statementHeadImg: String) {
        mBinding.run {
            // Any value other than "1" or "2", null included, leaves the radio selection
            // untouched; a check that changes the selection fires the listener above, so
            // llStatement's visibility follows.
            if (statementJob.isNullOrEmpty().not() && statementJob in setOf("1", "2")) {
                rgStatement.check(if (statementJob == "1") radioPersonal.id else radioStatement.id)
            }
            recognizeStatementCardFrontPhotoView(statementFrontImg)
            recognizeStatementCardReversePhotoView(statementReverseImg)
            edStatementName.setText(statementName)
            edStatementCardNum.setText(statementCardNum)
            tvStatementPhone.setText(statementPhone)
            addData(statementHeadImg)
        }
    }

    /**
     * Applies one visibility value, such as View.GONE, to all five tip and label views together.
     */
    fun updateTipVisible(visibility: Int) {
        mBinding.run {
            tvChainRadioTip.visibility = visibility
            tvCardPhotoTip.visibility = visibility
            tvName.visibility = visibility
            tvCardNumTip.visibility = visibility
            tvPhoneTip.visibility = visibility
        }
    }
}
