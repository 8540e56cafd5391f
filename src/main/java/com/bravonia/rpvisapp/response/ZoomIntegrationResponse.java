/*
 * Holds the meeting account settings from the reply, with its status code and message, each
 * setting as a string.
 */
package com.bravonia.rpvisapp.response;

public class ZoomIntegrationResponse {
    public int StatusCode;
    public String Message;
    public String AccountEmailId;
    public String AccountPassword;
    public String APIKey;
    public String APISecret;
}
