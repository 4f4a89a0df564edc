/*
 * Stand-in for the UC billing service's payment callback; the service is not rebuilt here.
 */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
