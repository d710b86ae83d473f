/*
 * Base activity that gets its view model by class, sets a data-binding layout as its content and
 * binds the model into it, then hands the intent extras to the model before onModelBind.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vallator.hotkidclub.ceo.mvvm.interfaces.ViewState
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

/**
 * 基Activity
 */
open class BaseViewModelMActivity<VM : BaseLayoutViewModel, T : ViewDataBinding>(
        private val layoutId: Int, //创建的布局ID
        private val clazz: Class<VM> //反射获取VM
) : BaseMActivity(), ViewState {

    lateinit var mBinding: T

    lateinit var mRealVM: VM

    /** Call form of the property: pages call getMBinding(). */
    @JvmName("mBindingCall")
    fun getMBinding(): T = mBinding

    /** Call form of the property: pages call getMRealVM(). */
    @JvmName("mRealVMCall")
    fun getMRealVM(): VM = mRealVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetView()
        initializeViewModel()
        initializeBinding()
        onViewInit()
        // Falls back to an empty bundle so the model never sees null extras, and it is set before
        // onModelBind reads it.
        mRealVM.setBundle(intent.extras ?: Bundle())
        mRealVM.onModelBind()
        onEvent()
    }

    private fun initializeViewModel() {
        // Uses the default factory, so clazz needs a constructor it can call, and the same
        // instance comes back after a configuration change.
        mRealVM = ViewModelProvider(this).get(clazz)
    }

    private fun initializeBinding() {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.setVariable(mRealVM.id(), mRealVM)
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()
    }

    override fun beforeSetView() {
    }

    override fun onViewInit() {
    }

    /**
     * Unlike the fragment base, nothing is wired here by default.
     */
    override fun onEvent() {
    }
}
