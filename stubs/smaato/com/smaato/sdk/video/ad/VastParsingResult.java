// Stand-in for the Smaato SDK (com.smaato.sdk.video.ad.VastParsingResult): the result of parsing a VAST document.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastParsingResult {
    public final VastScenario vastScenario;

    public VastParsingResult(VastScenario vastScenario) {
        this.vastScenario = vastScenario;
    }
}
