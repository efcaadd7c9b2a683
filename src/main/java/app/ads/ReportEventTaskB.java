package app.ads;

import java.util.List;

public final class ReportEventTaskB extends AbstractTask {
	public final AdEventHandler handler;
	public final String event;
	public final List args;

	public ReportEventTaskB(AdEventHandler adEventImpl, String event, List args) {
		this.handler = adEventImpl;
		this.event = event;
		this.args = args;
	}

	@Override
	public final void execute() {
		List list = this.args;
		AdEventHandler.loadAdIfAvailable(this.handler, this.event, false, false, list);
	}
}
