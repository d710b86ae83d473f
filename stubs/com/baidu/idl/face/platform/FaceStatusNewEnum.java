/*
 * Plain stand-in for Baidu's face liveness SDK (com.baidu.idl.face.platform.FaceStatusNewEnum): the outcome
 * of a liveness check.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK
}
