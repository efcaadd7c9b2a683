// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.constants.LoadAdParams): extra parameters of a load request.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
