// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): the answer to a request.
package com.tapsdk.bootstrap;

import com.tapsdk.bootstrap.exceptions.TapError;

public interface Callback<T> {
    void onSuccess(T result);

    void onFail(TapError error);
}
