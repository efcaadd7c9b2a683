// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.pi.ACTD): the SDK's activity delegate.
package com.qq.e.comm.pi;

public interface ACTD {
}
