// Stand-in for the Facebook SDK (not available here): the result callback that
// CallbackManager calls when the login screen returns.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
