/*
 * Supplies the success callback for saving a contract, and the returned suspend lambda ignores the
 * response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse

internal fun ContractViewModel.saveUpdateContractSuccess(viewModel: ContractViewModel): suspend (ObjectContractDetailBeanResponse) -> Unit =
    { _ ->
    }
