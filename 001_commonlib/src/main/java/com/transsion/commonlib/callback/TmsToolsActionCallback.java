/*
 * Generic callback that reports either a typed result or a failure message.
 */
package com.transsion.commonlib.callback;

public interface TmsToolsActionCallback<T>{
       void onSuccess(T t);

       void onFailed(String msg);
}
