// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.init.MolocoInitParams): the SDK start-up parameters.
package com.moloco.sdk.publisher.init;

public final class MolocoInitParams {
}
