/*
 * Serializable holder pairing a title and its child entries with a LinkPOP link.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

import java.io.Serializable

data class ConfigureAttribute(
        val child: List<Child>,
        val linkPOP: LinkPOP,
        val title: String
): Serializable
