/*
 * Holds one flag from the reply: whether fees are pending.
 */
package com.bravonia.rpvisapp.response;

public class PendingFeeStatusCheckResponse {
    public boolean IsPending;
}
