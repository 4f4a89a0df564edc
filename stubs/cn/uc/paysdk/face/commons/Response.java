/*
 * Stand-in for the UC billing service's answer to a paid order; the service is not rebuilt here.
 */
package cn.uc.paysdk.face.commons;

public class Response {
}
