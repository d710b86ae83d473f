/*
 * Builds the ViewModel through a factory, then inflates a data-binding layout and binds that
 * ViewModel into it. It then passes the intent extras to the ViewModel. onCreate fixes the order
 * of these steps, and binding must follow ViewModel creation because the layout variable is set
 * from mRealVM.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.app.Application
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.vallator.hotkidclub.ceo.mvvm.interfaces.ViewState
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModelFactory

/**
 * 含ViewModel绑定、Binding绑定封装、ViewModel传参
 */
abstract class BaseVMRepositoryMActivity<VM : BaseRepositoryViewModel<*>, T : ViewDataBinding>(
    private val layoutId: Int
) : BaseMActivity(), ViewState {

    /**
     * Both fields are lateinit, so reading them before onCreate's init steps have run throws.
     */
    lateinit var mRealVM: VM
    lateinit var mBinding: T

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
        //传入参数
        mRealVM.setBundle(intent.extras ?: Bundle())
        // This runs after setBundle, so the model can read the extras; an intent without extras
        // yields an empty Bundle, not null.
        mRealVM.onModelBind()
        onEvent()
    }

    private fun initializeViewModel() {
        val clazz = getViewModel(application)
        val factory = BaseViewModelFactory(application, clazz)
        // The ViewModel store is keyed by the runtime class of getViewModel's instance; an
        // existing instance of that class, such as one kept across rotation, is reused.
        mRealVM = ViewModelProvider(this, factory).get(clazz.javaClass)
    }

    private fun initializeBinding() {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.run {
            // The lifecycle owner lets LiveData in the layout update the views;
            // executePendingBindings applies values immediately.
            lifecycleOwner = this@BaseVMRepositoryMActivity
            setVariable(mRealVM.id(), mRealVM)
            executePendingBindings()
        }
    }

    abstract fun getViewModel(app: Application): VM

    override fun beforeSetView() {
        //view初始化之前方法
    }

    override fun onViewInit() {
        //view初始化方法
    }

    override fun onEvent() {
        dialogState(mRealVM, this)
        finish(mRealVM, this)
    }

}
