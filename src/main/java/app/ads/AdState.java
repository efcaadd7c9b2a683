package app.ads;

public abstract class AdState implements Provider {



    public final Object value;

    public AdState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
