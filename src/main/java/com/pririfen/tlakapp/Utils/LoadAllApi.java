package com.pririfen.tlakapp.Utils;

/**
 * The loader that refreshes every cached API response in AppSession. It is LoadAllApiRefresh under
 * the name most callers use, so both names run the same LoadAllApi(Context).
 */
public class LoadAllApi extends LoadAllApiRefresh {
}
