/*
 * The sensitive-word scan the evaluation screen runs (off the main thread) before sending a
 * comment.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.utils.SensitiveFilterUtil

/**
 * The words of the app's sensitive word list that text contains, each once, in the order they
 * are first found; empty when there is none.
 */
fun findSensitiveWords(text: String): List<String> = SensitiveFilterUtil.getInstance().checkTxt(text).distinct()
