package app.ads;

public final class GetEntityTask extends SafeRunnable {
    public final OwnerHolder owner;

    public GetEntityTask(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        OwnerHolder holder = this.owner;
        holder.target.getEntity();
    }
}
