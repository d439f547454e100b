/*
 * Callback pair through which ApiCollection reports a wrapped response or an error message.
 */
package com.velnolio.retropack;

public interface ApiResponse {
    void onSuccess(RetorCommonObject result);
    void onFaliure(String message);
}
