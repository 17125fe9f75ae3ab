/*
 * Single-method callback interface that hands a response String to the code that registered it.
 */
package com.pririfen.tlakapp.Utils;

public interface CallBack {
    void Response(String response);
}
