/*
 * Fragment twin of BaseViewModelMActivity: gets its view model by class (from the activity's store
 * when ownerActivity is true), inflates a data-binding layout and binds the model into it, then, as
 * the activity does, runs onViewInit, hands the fragment arguments to the model, and runs
 * onModelBind and onEvent in that order.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.vallator.hotkidclub.ceo.mvvm.interfaces.ViewState
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

open class BaseViewModelMFragment<VM : BaseLayoutViewModel, T : ViewDataBinding>(
    private val layoutId: Int, //创建的布局ID
    private val viewModelClazz: Class<VM>, //反射获取VM
    private val ownerActivity: Boolean = false //ViewModel所有者是Activity还是Fragment
) : BaseMFragment(), ViewState {

    lateinit var mBinding: T

    lateinit var mRealVM: VM

    /** Call form of the property: pages call getMBinding(). */
    @JvmName("mBindingCall")
    fun getMBinding(): T = mBinding

    /** Call form of the property: pages call getMRealVM(). */
    @JvmName("mRealVMCall")
    fun getMRealVM(): VM = mRealVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeSetView()
        mRealVM = ViewModelProvider(if (ownerActivity) mActivity else this).get(viewModelClazz)
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(mRealVM.id(), mRealVM)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInit()
        mRealVM.setBundle(arguments ?: Bundle())
        mRealVM.onModelBind()
        onEvent()
    }

    override fun beforeSetView() {
    }

    override fun onViewInit() {
    }

    /**
     * Like BaseViewModelMActivity, nothing is wired here by default.
     */
    override fun onEvent() {
    }
}
