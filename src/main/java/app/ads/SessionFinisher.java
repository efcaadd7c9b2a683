package app.ads;

public final class SessionFinisher implements Closeable3 {

    public final AdSession2 session;


    public SessionFinisher(AdSession2 bidsLog) {
        this.session = bidsLog;
    }


    @Override
    public final void onFinished() {
        session.setActive(false);
    }
}
