/*
 * Holds the reply's status code and the remark text for the pending-fee popup.
 */
package com.bravonia.rpvisapp.response;

public class PendingFeesMessageResponse {
    public int statusCode;
    public String AppPendingFeePopupRemark;
}
