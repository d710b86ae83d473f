/*
 * Subclasses FileProvider without overrides, so it inherits all of FileProvider's behavior
 * unchanged.
 */
package com.vallator.hotkidclub.ceo.utils

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider() {

}
