/*
 * Wraps a LinkPOP as a no-argument callable that, when invoked, passes the pop's name to one
 * download target.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

internal class LinkPopDownloadAction(
    private val pop: LinkPOP,
    private val workDownload: WorkDownloadView?,
    private val downLoadFile: ((String) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        pop.name?.let {
            // The view wins over the callback; if both are null, or the name is null, invoke does
            // nothing.
            when {
                workDownload != null -> {
                    workDownload.downLoad(it)
                }
                downLoadFile != null -> {
                    downLoadFile.invoke(it)
                }
            }
        }
    }
}
