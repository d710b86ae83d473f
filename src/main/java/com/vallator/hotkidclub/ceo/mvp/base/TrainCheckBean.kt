/*
 * The reply of the training checks (requestCheckHasVideo, requestCheckHasImageWant) that the
 * presenters forward; no page reads a field of it.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import java.io.Serializable

class TrainCheckBean : Serializable
