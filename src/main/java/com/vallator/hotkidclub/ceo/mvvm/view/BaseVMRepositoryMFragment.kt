/*
 * Base fragment that obtains a view model through a factory, inflates a data-binding layout and
 * binds that model into it, then runs setup hooks in a fixed order. In onCreateView the model is
 * created before the binding, because the binding stores the model as a layout variable. In
 * onViewCreated the order is onViewInit, then the model's onModelBind, then onEvent, and last
 * lazyInit. Subclasses supply the model instance through getViewModel.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vallator.hotkidclub.ceo.mvvm.interfaces.ViewState
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModelFactory

abstract class BaseVMRepositoryMFragment<VM : BaseRepositoryViewModel<*>, T : ViewDataBinding>(
        private val layoutId: Int, //创建的布局ID
        private val ownerActivity: Boolean = false //ViewModel所有者是Activity还是Fragment
) : BaseMFragment(), ViewState {

    lateinit var mBinding: T //用于绑定的类

    lateinit var mRealVM: VM //实际的ViewModel

    /** Call form of the property: pages call getMBinding(). */
    @JvmName("mBindingCall")
    fun getMBinding(): T = mBinding

    /** Call form of the property: pages call getMRealVM(). */
    @JvmName("mRealVMCall")
    fun getMRealVM(): VM = mRealVM

    private var isViewPrepared = false //是否已准备好

    private var hasFetchData = false //是否已经获取好数据

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeSetView()
        initializeViewModel()
        initializeBinding(inflater, container)
        return mBinding.root
    }

    //实例化ViewModel
    private fun initializeViewModel() {
        // The provider keys on the instance's class, so if a model of that class already exists in
        // the chosen store, that one is returned. When ownerActivity is true, fragments of one
        // activity share it.
        val viewModel = getViewModel(mActivity.application)
        mRealVM = ViewModelProvider(if (ownerActivity) mActivity else this, BaseViewModelFactory(
                mActivity.application,
                viewModel
        )
        ).get(viewModel.javaClass)
    }

    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(mRealVM.id(), mRealVM)
        // Applies the bound values at once, so the view is filled before it is returned.
        mBinding.executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInit()
        mRealVM.onModelBind()
        onEvent()
        isViewPrepared = true
        // Runs on every view creation, after the view, the model and the events are ready.
        lazyInit()
    }

    open fun lazyInit() {
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false
    }

    override fun beforeSetView() {
    }

    override fun onViewInit() {
    }

    /**
     * Subclasses that override this should call super to keep the dialog and finish handling for
     * the model.
     */
    override fun onEvent() {
        dialogState(mRealVM, mActivity)
        finish(mRealVM, mActivity)
    }

    /**
     * Called on each onCreateView, so it should return a new instance every time.
     */
    abstract fun getViewModel(app: Application): VM

}
