package app.ads;

public interface ResultCallback {
    void onFinished(Response response);

    void onFailed(Response response, String s);
}
