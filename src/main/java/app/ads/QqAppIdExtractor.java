package app.ads;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class QqAppIdExtractor implements ValueExtractor {
    public QqAppIdExtractor() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext context) {
        APPStatus status = (APPStatus) args.get(0);
        return status.getAPPID();
    }
}
