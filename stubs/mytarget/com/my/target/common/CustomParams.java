// Stand-in for the myTarget SDK (com.my.target.common.CustomParams): targeting parameters of a request.
package com.my.target.common;

public final class CustomParams {
}
