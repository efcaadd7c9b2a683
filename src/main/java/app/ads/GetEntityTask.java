package app.ads;

public final class GetEntityTask extends SafeRunnable {
    public final OwnerHolder owner;

    public GetEntityTask(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void _run() {
        OwnerHolder holder = this.owner;
        holder.target.getEntity();
    }
}
