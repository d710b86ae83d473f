/*
 * Declares one hook for scaling an implementer's animation speed by a factor.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

public interface Indeterminate {

    void setAnimationSpeed(float speedScale);
}
